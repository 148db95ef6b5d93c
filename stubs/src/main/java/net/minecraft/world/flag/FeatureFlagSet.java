// Stand-in for the game's FeatureFlagSet (not served).
package net.minecraft.world.flag;

public record FeatureFlagSet(String name) { }
