// Stand-in for Architectury's NetworkManager (not served).
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class NetworkManager {
    private static final Map<ResourceLocation, NetworkReceiver> C2S = new HashMap<>();
    /**
     * S2C receivers are dropped here.
     */
    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) { if (side == Side.C2S) C2S.put(id, receiver); }

    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        NetworkReceiver receiver = C2S.get(id);
        Minecraft client = Minecraft.m_91087_();
        if (receiver == null) throw new IllegalStateException("No receiver on the server for " + id);
        if (client == null || client.f_91074_ == null) throw new IllegalStateException("Not connected to a server");
        Player sender = client.f_91074_.connection;
        receiver.receive(buf.copy(), new PacketContext() {
            public Player getPlayer() { return sender; }
            // Runs the task at once, where Architectury defers it to the game thread.
            public void queue(Runnable task) { task.run(); }
        });
    }

    public enum Side { S2C, C2S }
    public interface NetworkReceiver { void receive(FriendlyByteBuf buf, PacketContext context); }

    public interface PacketContext {
        Player getPlayer();

        void queue(Runnable task);
    }
}
