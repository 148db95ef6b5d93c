// Stand-in for the game's MobCategory (not served).
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE, MISC
}
