/*
 * Client-only subscriber on the mod event bus that wires up how the stand looks. It binds the
 * stand menu type to its screen, attaches a block entity renderer and registers a block color
 * handler. Each handler reads its object through the Supplier getters in ModMenuTypes,
 * ModBlockEntities and ModBlocks. Those suppliers must already be filled by registration when
 * these events fire.
 */
package com.cytevia.potion_blending;

import com.cytevia.potion_blending.block.ModBlockEntities;
import com.cytevia.potion_blending.block.ModBlocks;
import com.cytevia.potion_blending.block.ModMenuTypes;
import com.cytevia.potion_blending.client.PotionBlendingStandColors;
import com.cytevia.potion_blending.client.renderer.PotionBlendingStandRenderer;
import com.cytevia.potion_blending.client.screen.PotionBlendingStandScreen;
import com.cytevia.potion_blending.menu.PotionBlendingStandMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = Constants.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PotionBlendingClient {
    
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The screen binding runs inside enqueueWork so it executes on the main thread rather than
        // on the parallel setup worker.
        event.enqueueWork(() -> {
            // The factory lambda builds a new screen for each opened menu from the menu, the
            // player inventory and the title.
            MenuScreens.<PotionBlendingStandMenu, PotionBlendingStandScreen>m_96206_(
                ModMenuTypes.POTION_BLENDING_STAND.get(),
                (menu, inv, title) -> new PotionBlendingStandScreen(menu, inv, title)
            );
        });
    }
    
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
            ModBlockEntities.POTION_BLENDING_STAND.get(),
            PotionBlendingStandRenderer::new
        );
    }
    
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Only the stand block gets this color handler.
        event.register(new PotionBlendingStandColors(), ModBlocks.POTION_BLENDING_STAND.get());
    }
}
