/*
 * One-boolean packet from client to server; write and read each handle exactly one boolean, so the
 * payload is a single byte and both methods must change together.
 */
package net.drameto.auto_pickup_filter.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record SyncOverridePacket(boolean override) {
    public static final ResourceLocation ID = new ResourceLocation("auto_pickup_filter", "sync_override");
    
    public static void write(FriendlyByteBuf buf, SyncOverridePacket packet) {
        buf.writeBoolean(packet.override);
    }
    
    public static SyncOverridePacket read(FriendlyByteBuf buf) {
        return new SyncOverridePacket(buf.readBoolean());
    }
}
