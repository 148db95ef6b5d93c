/*
 * Registers the mod's eight mob effects in a deferred register under the mod id, giving names such
 * as rpg_potions:smoke and rpg_potions:heat_mark. Five effects are classes of their own. The other
 * three are anonymous MobEffect subclasses that only set a category and a colour. Each
 * RegistryObject holds no value until the register is attached to the mod bus and registration has
 * run.
 */
package com.cytevia.rpg_potions.init;

import com.cytevia.rpg_potions.RpgPotions;
import com.cytevia.rpg_potions.effect.DecoyEffect;
import com.cytevia.rpg_potions.effect.HeatMarkEffect;
import com.cytevia.rpg_potions.effect.KnockbackEffect;
import com.cytevia.rpg_potions.effect.ParalysisEffect;
import com.cytevia.rpg_potions.effect.SmokeEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, RpgPotions.MOD_ID);

    /**
     * The suppliers are constructor references, so each effect object is built only when the
     * registry asks for it.
     */
    public static final RegistryObject<MobEffect> SMOKE = MOB_EFFECTS.register("smoke", SmokeEffect::new);
    public static final RegistryObject<MobEffect> DECOY = MOB_EFFECTS.register("decoy", DecoyEffect::new);
    public static final RegistryObject<MobEffect> KNOCKBACK = MOB_EFFECTS.register("knockback", KnockbackEffect::new);
    public static final RegistryObject<MobEffect> PARALYSIS = MOB_EFFECTS.register("paralysis", ParalysisEffect::new);
    public static final RegistryObject<MobEffect> HEAT_MARK = MOB_EFFECTS.register("heat_mark", HeatMarkEffect::new);

    // These three carry their name and colour only; no behaviour is attached to them.
    public static final RegistryObject<MobEffect> PHANTOM_ARMOR = MOB_EFFECTS.register("phantom_armor",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x8A8AFF) {});
    public static final RegistryObject<MobEffect> PROJECTILE_REBOUND = MOB_EFFECTS.register("projectile_rebound",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x55FFFF) {});
    public static final RegistryObject<MobEffect> BLACK_STAIN = MOB_EFFECTS.register("black_stain",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x1A1A1A) {});
}
