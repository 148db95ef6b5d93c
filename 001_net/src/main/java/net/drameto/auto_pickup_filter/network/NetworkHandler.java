/*
 * Client-to-server sync of the pickup filter. init registers two receivers, one per packet ID;
 * each client send method serialises a packet into a fresh buffer under the matching ID, and the
 * receiver decodes it and stores the result in PickupFilterManager keyed by the sender's m_20148_
 * value. Incoming packets are handled only after init has registered the receivers.
 */
package net.drameto.auto_pickup_filter.network;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.drameto.auto_pickup_filter.PickupFilterManager;

public class NetworkHandler {
    
    public static void init() {
        // 注册C2S黑名单包接收器
        NetworkManager.registerReceiver(NetworkManager.Side.C2S,
                SyncBlacklistPacket.ID,
                (buf, context) -> {
                    // The buffer is decoded at once, and only the decoded packet is captured by
                    // the task queued to the game thread.
                    SyncBlacklistPacket packet = SyncBlacklistPacket.read(buf);
                    context.queue(() -> {
                        Player player = context.getPlayer();
                        // The instanceof check also skips a null player, since instanceof is false
                        // for null.
                        if (player instanceof ServerPlayer serverPlayer) {
                            PickupFilterManager.setServerBlacklist(serverPlayer.m_20148_(), packet.blacklistedItems());
                        }
                    });
                });
        
        // 注册C2S覆盖模式包接收器
        NetworkManager.registerReceiver(NetworkManager.Side.C2S,
                SyncOverridePacket.ID,
                (buf, context) -> {
                    // Same decode-then-queue pattern as the blacklist receiver, storing one
                    // boolean instead of a set.
                    SyncOverridePacket packet = SyncOverridePacket.read(buf);
                    context.queue(() -> {
                        Player player = context.getPlayer();
                        if (player instanceof ServerPlayer serverPlayer) {
                            PickupFilterManager.setServerOverride(serverPlayer.m_20148_(), packet.override());
                        }
                    });
                });
    }
    
    public static void sendBlacklistToServer() {
        // Any exception while building or sending is caught and discarded, so callers such as the
        // join hook continue without error.
        try {
            SyncBlacklistPacket packet = new SyncBlacklistPacket(PickupFilterManager.getBlacklistedItems());
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            SyncBlacklistPacket.write(buf, packet);
            
            // 发送到服务器
            NetworkManager.sendToServer(SyncBlacklistPacket.ID, buf);
        } catch (Exception e) {
            // 在网络实现中静默处理错误
        }
    }
    
    /**
     * Sends a single boolean; the receiver stores it only for the player who sent it.
     */
    public static void sendOverrideToServer(boolean override) {
        try {
            SyncOverridePacket packet = new SyncOverridePacket(override);
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            SyncOverridePacket.write(buf, packet);
            
            // 发送到服务器
            NetworkManager.sendToServer(SyncOverridePacket.ID, buf);
        } catch (Exception e) {
            // 在网络实现中静默处理错误
        }
    }

}
