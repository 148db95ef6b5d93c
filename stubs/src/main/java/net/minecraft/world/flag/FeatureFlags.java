// Stand-in for the game's FeatureFlags (not served).
package net.minecraft.world.flag;

public class FeatureFlags { public static final FeatureFlagSet f_244332_ = new FeatureFlagSet("vanilla"); }
