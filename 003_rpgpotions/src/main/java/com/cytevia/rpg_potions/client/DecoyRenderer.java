/*
 * Renders the decoy with a player model and the shadow radius 0.5F. The texture comes from
 * DefaultPlayerSkin and is chosen by the UUID the decoy stores. A decoy that stores no UUID gets
 * the no-argument default instead.
 */
package com.cytevia.rpg_potions.client;

import com.cytevia.rpg_potions.entity.DecoyEntity;

import java.util.UUID;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the decoy as a player, with the skin of the player it copies.
 */
public class DecoyRenderer extends HumanoidMobRenderer<DecoyEntity, PlayerModel<DecoyEntity>> {

    public DecoyRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(DecoyEntity entity) {
        UUID playerUUID = entity.getPlayerUUID();
        // A null UUID takes the branch that needs no UUID, so a decoy without one still gets a
        // texture.
        return playerUUID == null ? DefaultPlayerSkin.m_118626_() : DefaultPlayerSkin.m_118627_(playerUUID);
    }
}
