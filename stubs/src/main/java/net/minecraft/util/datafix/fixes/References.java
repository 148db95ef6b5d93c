// Stand-in for the game's data-fixer References (not served).
package net.minecraft.util.datafix.fixes;

public class References { public static final String f_16781_ = "block_entity"; }
