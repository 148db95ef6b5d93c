/*
 * Entity that, on each m_8119_ call in a ServerLevel, sends SMOKE_PARTICLE_DENSITY particles to
 * random points within SMOKE_RADIUS of itself. It calls m_146870_ once lifeTicks reaches duration.
 * Both counters are saved and loaded as ints.
 */
package com.cytevia.rpg_potions.entity;

import com.cytevia.rpg_potions.config.PotionConfig;
import com.cytevia.rpg_potions.init.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SmokeEmitterEntity extends Entity {

    private int lifeTicks = 0;
    /**
     * Stays 0 with the type-only constructor unless NBT is loaded, so the first m_8119_ call
     * already reaches m_146870_.
     */
    private int duration;

    public SmokeEmitterEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    public SmokeEmitterEntity(Level level, double x, double y, double z, int duration) {
        super(ModEntities.SMOKE_EMITTER.get(), level);
        this.m_6034_(x, y, z);
        this.duration = duration;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            int radius = PotionConfig.SMOKE_RADIUS.get();
            int density = PotionConfig.SMOKE_PARTICLE_DENSITY.get();

            // Uniform random points inside a sphere of the configured radius
            for (int i = 0; i < density; i++) {
                // Taking phi from acos(2u - 1) keeps points from bunching at the poles, and the
                // cube root spreads them by volume. For example, u = 0.125 gives r = radius / 2,
                // matching the eighth of the sphere's volume that lies within half the radius.
                double theta = this.f_19796_.m_188500_() * 2 * Math.PI;
                double phi = Math.acos(2 * this.f_19796_.m_188500_() - 1);
                double r = Math.cbrt(this.f_19796_.m_188500_()) * radius;

                double offsetX = r * Math.sin(phi) * Math.cos(theta);
                double offsetY = r * Math.sin(phi) * Math.sin(theta);
                double offsetZ = r * Math.cos(phi);

                serverLevel.m_8767_(
                    ParticleTypes.f_123777_,
                    this.m_20185_() + offsetX,
                    this.m_20186_() + offsetY,
                    this.m_20189_() + offsetZ,
                    1, // count
                    0, 0.05, 0, // spread
                    0.005 // speed
                );
            }
        }

        lifeTicks++;

        // The >= test also sends an emitter whose duration is 0 or negative to m_146870_ on its
        // first call.
        if (lifeTicks >= duration) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // Saved values of 200 and 150 leave 50 more m_8119_ calls after reload.
        this.lifeTicks = compound.m_128451_("LifeTicks");
        this.duration = compound.m_128451_("Duration");
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128405_("LifeTicks", this.lifeTicks);
        compound.m_128405_("Duration", this.duration);
    }
}
