package com.cytevia.rpg_potions.client;

import com.cytevia.rpg_potions.init.ModEntities;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only: the game needs a renderer for every entity type.
 */
@Mod.EventBusSubscriber(modid = "rpg_potions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.DECOY.get(), DecoyRenderer::new);
        // The emitter only sends particles; the entity itself is never drawn.
        event.registerEntityRenderer(ModEntities.SMOKE_EMITTER.get(), NoopRenderer::new);
    }
}
