/*
 * Beneficial mob effect with an m_19461_ hook. When the target is a Player and the level's
 * f_46443_ is unset, it builds one DecoyEntity from that player and adds it to the level at the
 * player's coordinates.
 */
package com.cytevia.rpg_potions.effect;

import com.cytevia.rpg_potions.entity.DecoyEntity;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DecoyEffect extends MobEffect {

    public DecoyEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFAA00);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        // Other living entities get nothing, since the DecoyEntity constructor copies from a
        // Player.
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            DecoyEntity decoy = new DecoyEntity(entity.m_9236_(), player);
            decoy.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
            entity.m_9236_().m_7967_(decoy);
        }
    }
}
