/*
 * Entry point the mod loader builds for mod id auto_pickup_filter: its constructor runs the shared
 * initialisation first and then, through DistExecutor, the client-only setup, which is skipped on
 * a dedicated server.
 */
package net.drameto.auto_pickup_filter.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.drameto.auto_pickup_filter.Auto_pickup_filter;
import net.drameto.auto_pickup_filter.forge.client.Auto_pickup_filterForgeClient;

@Mod("auto_pickup_filter")
public final class Auto_pickup_filterForge {
    public Auto_pickup_filterForge() {
        // 初始化通用逻辑
        Auto_pickup_filter.init();

        // 仅在客户端时执行客户端专属初始化
        DistExecutor.unsafeRunWhenOn (Dist.CLIENT, () -> Auto_pickup_filterForgeClient::init);
    }
}
