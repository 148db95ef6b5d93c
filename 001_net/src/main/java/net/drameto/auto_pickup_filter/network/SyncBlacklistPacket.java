/*
 * Wire format for the client's item blacklist: a count written with m_130130_, then each entry
 * with m_130070_; read pulls the count with m_130242_ and each entry with m_130277_, so the two
 * methods must change together. Entries go into a new HashSet, so duplicates collapse and order is
 * not kept.
 */
package net.drameto.auto_pickup_filter.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record SyncBlacklistPacket(Set<String> blacklistedItems) {
    public static final ResourceLocation ID = new ResourceLocation("auto_pickup_filter", "sync_blacklist");
    
    public static void write(FriendlyByteBuf buf, SyncBlacklistPacket packet) {
        buf.m_130130_(packet.blacklistedItems.size());
        for (String item : packet.blacklistedItems) {
            buf.m_130070_(item);
        }
    }
    
    public static SyncBlacklistPacket read(FriendlyByteBuf buf) {
        int size = buf.m_130242_();
        Set<String> items = new HashSet<>();
        for (int i = 0; i < size; i++) {
            items.add(buf.m_130277_());
        }
        return new SyncBlacklistPacket(items);
    }
}
