/*
 * Client-only setup run once from the mod constructor: it gives PickupFilterManager the loader's
 * config directory, starts the JEI, keybind and tooltip handlers, and hooks the local player's
 * join. On each join the filter is reloaded and then the blacklist is sent to the server.
 */
package net.drameto.auto_pickup_filter.forge.client;

import dev.architectury.event.events.client.ClientPlayerEvent;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.drameto.auto_pickup_filter.PickupFilterManager;
import net.drameto.auto_pickup_filter.client.JeiInputHandler;
import net.drameto.auto_pickup_filter.client.KeybindHandler;
import net.drameto.auto_pickup_filter.client.TooltipHandler;
import net.drameto.auto_pickup_filter.network.NetworkHandler;

@Mod.EventBusSubscriber(modid = "auto_pickup_filter", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Auto_pickup_filterForgeClient {
    public static void init() {
        // 基础客户端初始化（由主类调用）
        PickupFilterManager.init(FMLPaths.CONFIGDIR.get());
        JeiInputHandler.init();
        KeybindHandler.init();
        TooltipHandler.init();

        // Registered once but fires on every join, so the server receives the list again each time
        // the player joins.
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(player -> {
            PickupFilterManager.reload();
            NetworkHandler.sendBlacklistToServer();
        });
    }
}
