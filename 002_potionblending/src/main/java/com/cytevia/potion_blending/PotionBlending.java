/*
 * Mod entry point. On construction it takes the mod event bus, attaches the five deferred
 * registers held by NeoForgePlatformHelper to it, and then runs CommonClass.init() for shared
 * setup.
 */
package com.cytevia.potion_blending;

import com.cytevia.potion_blending.platform.NeoForgePlatformHelper;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Constants.MOD_ID)
public class PotionBlending {

    public PotionBlending() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // The registers are attached here in the constructor so they are on the bus before its
        // registration events fire.
        NeoForgePlatformHelper.BLOCKS.register(bus);
        NeoForgePlatformHelper.ITEMS.register(bus);
        NeoForgePlatformHelper.BLOCK_ENTITIES.register(bus);
        NeoForgePlatformHelper.MENU_TYPES.register(bus);
        NeoForgePlatformHelper.CREATIVE_TABS.register(bus);

        CommonClass.init();
    }
}
