// Stand-in for the game's ItemEntity (not served).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() { return item; }

    /**
     * This stub ignores pickup delay and owner checks, which the game's item entity applies before
     * a pickup.
     */
    public void m_6123_(Player player) {
        if (m_9236_().f_46443_ || item.m_41619_()) return;
        int count = item.m_41613_();
        player.m_150109_().add(item);
        player.m_7938_(this, count);
        if (item.m_41619_()) m_146870_();
    }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7378_(CompoundTag tag) { item = ItemStack.m_41712_(tag.getCompound("Item")); }
    @Override
    protected void m_7380_(CompoundTag tag) { tag.m_128365_("Item", item.m_41739_(new CompoundTag())); }
}
