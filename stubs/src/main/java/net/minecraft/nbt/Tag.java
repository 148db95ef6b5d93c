// Stand-in for the game's NBT Tag (not served).
package net.minecraft.nbt;

public interface Tag { Tag copy(); }
