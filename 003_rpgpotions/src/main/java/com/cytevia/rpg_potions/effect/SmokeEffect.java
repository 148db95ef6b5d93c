/*
 * Defines a neutral grey effect whose work happens in m_19461_. On the server side it spawns one
 * SmokeEmitterEntity at the affected entity's x, y and z, lasting SMOKE_DURATION ticks. m_8093_
 * returning true is part of the effect's contract with MobEffect.
 */
package com.cytevia.rpg_potions.effect;

import com.cytevia.rpg_potions.entity.SmokeEmitterEntity;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Leaves a smoke emitter where the drinker stands.
 */
public class SmokeEffect extends MobEffect {

    /**
     * Ticks the smoke lasts; at 20 ticks per second this is 10 seconds.
     */
    private static final int SMOKE_DURATION = 200;

    public SmokeEffect() {
        super(MobEffectCategory.NEUTRAL, 0x808080);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        // Nothing is spawned when the level's f_46443_ flag is set, so only one side creates the
        // emitter.
        if (!entity.m_9236_().f_46443_) {
            entity.m_9236_().m_7967_(new SmokeEmitterEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SMOKE_DURATION));
        }
    }
}
