// Stand-in for the game's TooltipFlag (not served).
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL, ADVANCED
}
