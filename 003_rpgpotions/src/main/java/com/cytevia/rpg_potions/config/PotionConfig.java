/*
 * Builds the common config spec once, in the static block. The spec has a knockback section with
 * strength and vertical multiplier, and a smoke section with radius and particle density. Each
 * value has a default and an allowed range, for example a radius of 5 within 1 to 32. SPEC is what
 * gets registered, and the four value fields are handles into it.
 */
package com.cytevia.rpg_potions.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config, read from config/rpg_potions-common.toml.
 */
public class PotionConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue KNOCKBACK_STRENGTH;
    public static final ForgeConfigSpec.DoubleValue KNOCKBACK_VERTICAL_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue SMOKE_RADIUS;
    public static final ForgeConfigSpec.IntValue SMOKE_PARTICLE_DENSITY;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // push and pop bracket a section, so the keys are grouped as knockback.strength,
        // knockback.verticalMultiplier, smoke.radius and smoke.particleDensity.
        builder.push("knockback");
        KNOCKBACK_STRENGTH = builder
                .comment("How far the knockback potion pushes the drinker")
                .defineInRange("strength", 1.5, 0.0, 10.0);
        KNOCKBACK_VERTICAL_MULTIPLIER = builder
                .comment("Lift of the push, as a fraction of its strength")
                .defineInRange("verticalMultiplier", 0.5, 0.0, 5.0);
        builder.pop();

        builder.push("smoke");
        SMOKE_RADIUS = builder
                .comment("Radius in blocks of the smoke cloud")
                .defineInRange("radius", 5, 1, 32);
        SMOKE_PARTICLE_DENSITY = builder
                .comment("Smoke particles sent each tick")
                .defineInRange("particleDensity", 20, 1, 500);
        builder.pop();

        // build runs after every define, so SPEC covers all four values.
        SPEC = builder.build();
    }
}
