/*
 * Harmful mob effect whose m_19461_ hook adds a push to the target's velocity. The push points
 * against the horizontal part of its lookAngle vector and upward, scaled by two PotionConfig
 * values read at each call.
 */
package com.cytevia.rpg_potions.effect;

import com.cytevia.rpg_potions.config.PotionConfig;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class KnockbackEffect extends MobEffect {

    public KnockbackEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF4400);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        if (!entity.m_9236_().f_46443_) {
            double strength = PotionConfig.KNOCKBACK_STRENGTH.get();
            double verticalMultiplier = PotionConfig.KNOCKBACK_VERTICAL_MULTIPLIER.get();

            Vec3 lookAngle = entity.m_20154_().m_82541_();
            // Example: strength 1.5, vertical multiplier 0.5 and lookAngle (0, 0, 1) give (0,
            // 0.75, -1.5). The y part of lookAngle is not used.
            Vec3 knockback = new Vec3(-lookAngle.f_82479_ * strength, verticalMultiplier * strength, -lookAngle.f_82481_ * strength);

            // Added to the current velocity, not replacing it.
            entity.m_20256_(entity.m_20184_().m_82549_(knockback));
            entity.f_19864_ = true;
        }
    }
}
