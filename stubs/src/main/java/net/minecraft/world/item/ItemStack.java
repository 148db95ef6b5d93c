// Stand-in for the game's ItemStack (not served).
package net.minecraft.world.item;

import dev.architectury.event.events.client.ClientTooltipEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, count);
        ItemStack part = m_41777_();
        part.count = taken;
        count -= taken;
        return part;
    }

    public int m_41741_() { return m_41720_().getMaxStackSize(); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag getTag() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().getCompound("display");
        display.m_128359_("Name", name.toJson());
        tag.m_128365_("display", display);
        return this;
    }

    public Component getHoverName() {
        if (tag != null && tag.getCompound("display").contains("Name")) { return Component.fromJson(tag.getCompound("display").m_128461_("Name")); }
        // In this stub every item's name is its plain description id, while the game's potion
        // items add the stored potion's name to it.
        return Component.m_237115_(m_41720_().getDescriptionId());
    }

    public List<Component> getTooltipLines(TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        // Only the hover name is added before the event in this stub, while the game's ItemStack
        // also adds lore, enchantment and other lines.
        lines.add(getHoverName());
        ClientTooltipEvent.ITEM.invoker().append(this, lines, flag);
        return lines;
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) { return m_41720_().finishUsingItem(this, level, entity); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
        out.putByte("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.contains("tag")) stack.tag = in.getCompound("tag").copy();
        return stack;
    }
}
