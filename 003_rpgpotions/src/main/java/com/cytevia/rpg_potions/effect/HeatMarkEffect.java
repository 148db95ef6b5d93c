package com.cytevia.rpg_potions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class HeatMarkEffect extends MobEffect {

    /**
     * Harmful effect that sets a flag on the entity on every call, and clears it when it ends.
     */
    public HeatMarkEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        entity.m_146915_(true);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);
        entity.m_146915_(false);
    }

    /**
     * Unconditionally true; duration and amplifier are ignored.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
