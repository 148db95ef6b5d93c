/*
 * Creates the mod's deferred potion register and registers eight potions on it, each holding one
 * MobEffectInstance of the matching ModEffects entry. The suppliers build each Potion only when
 * the register runs, so the ModEffects entries they read with get() must already be registered by
 * then.
 */
package com.cytevia.rpg_potions.init;

import com.cytevia.rpg_potions.RpgPotions;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One potion per effect. Instant effects get a duration of 1; the others last the ticks given.
 */
public class ModPotions {
    /**
     * Each name passed to register below becomes the path of a registry id in the
     * RpgPotions.MOD_ID namespace.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, RpgPotions.MOD_ID);

    public static final RegistryObject<Potion> SMOKE = POTIONS.register("smoke",
            () -> new Potion(new MobEffectInstance(ModEffects.SMOKE.get(), 1)));
    public static final RegistryObject<Potion> DECOY = POTIONS.register("decoy",
            () -> new Potion(new MobEffectInstance(ModEffects.DECOY.get(), 1)));
    public static final RegistryObject<Potion> KNOCKBACK = POTIONS.register("knockback",
            () -> new Potion(new MobEffectInstance(ModEffects.KNOCKBACK.get(), 1)));
    /**
     * Durations are in ticks, at 20 to a second: 3600 lasts three minutes, 200 lasts ten seconds
     * and 600 lasts thirty seconds.
     */
    public static final RegistryObject<Potion> PHANTOM_ARMOR = POTIONS.register("phantom_armor",
            () -> new Potion(new MobEffectInstance(ModEffects.PHANTOM_ARMOR.get(), 3600)));
    public static final RegistryObject<Potion> PARALYSIS = POTIONS.register("paralysis",
            () -> new Potion(new MobEffectInstance(ModEffects.PARALYSIS.get(), 200)));
    public static final RegistryObject<Potion> PROJECTILE_REBOUND = POTIONS.register("projectile_rebound",
            () -> new Potion(new MobEffectInstance(ModEffects.PROJECTILE_REBOUND.get(), 3600)));
    public static final RegistryObject<Potion> HEAT_MARK = POTIONS.register("heat_mark",
            () -> new Potion(new MobEffectInstance(ModEffects.HEAT_MARK.get(), 600)));
    public static final RegistryObject<Potion> BLACK_STAIN = POTIONS.register("black_stain",
            () -> new Potion(new MobEffectInstance(ModEffects.BLACK_STAIN.get(), 600)));
}
