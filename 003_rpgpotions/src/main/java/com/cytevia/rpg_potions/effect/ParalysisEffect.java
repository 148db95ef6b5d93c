/*
 * Harmful effect that slows the target in two ways: an attribute modifier on Attributes.f_22279_,
 * and a 0.3 scale on horizontal velocity each time m_6742_ runs.
 */
package com.cytevia.rpg_potions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ParalysisEffect extends MobEffect {

    public ParalysisEffect() {
        super(MobEffectCategory.HARMFUL, 0xAAFF);

        // MULTIPLY_TOTAL with -0.7 multiplies the final value by 0.3, so 0.25 becomes 0.075. The
        // fixed UUID identifies the modifier.
        this.m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.7, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_20256_(entity.m_20184_().m_82542_(0.3, 1.0, 0.3));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
