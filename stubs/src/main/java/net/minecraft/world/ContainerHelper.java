// Stand-in for the game's ContainerHelper (not served).
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) {
                CompoundTag entry = new CompoundTag();
                entry.putByte("Slot", (byte) i);
                list.add(items.get(i).m_41739_(entry));
            }
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
        for (Tag entry : tag.m_128437_("Items", 10)) {
            int slot = ((CompoundTag) entry).m_128451_("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.m_41712_((CompoundTag) entry));
        }
    }

    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { return slot >= 0 && slot < items.size() && !items.get(slot).m_41619_() && amount > 0 ? items.get(slot).split(amount) : ItemStack.f_41583_; }
    public static ItemStack m_18966_(List<ItemStack> items, int slot) { return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_; }
}
