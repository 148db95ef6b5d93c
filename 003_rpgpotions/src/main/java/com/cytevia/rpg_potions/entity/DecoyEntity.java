/*
 * PathfinderMob that stands in for a player. Its Player constructor copies three values into
 * synced strings: the player's display name, a name from m_36316_(), and the UUID as text. It also
 * copies that player's equipment and inventory stacks into three fixed-size lists. m_6844_ and
 * m_8061_ read and write the hand and armor lists by slot index, and m_7380_ and m_7378_ write and
 * read every field with the same keys and slot order.
 */
package com.cytevia.rpg_potions.entity;

import com.cytevia.rpg_potions.init.ModEntities;

import java.util.UUID;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DecoyEntity extends PathfinderMob {

    private static final EntityDataAccessor<String> PLAYER_NAME = SynchedEntityData.m_135353_(DecoyEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> PLAYER_SKIN = SynchedEntityData.m_135353_(DecoyEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Holds the UUID as text, using the same serializer as the two name keys; getPlayerUUID parses
     * it back.
     */
    private static final EntityDataAccessor<String> PLAYER_UUID = SynchedEntityData.m_135353_(DecoyEntity.class, EntityDataSerializers.f_135030_);

    private int lifeTicks = 0;
    /**
     * Indexed by m_20749_() of ARMOR-type slots, as both m_6844_ and m_8061_ expect.
     */
    private final NonNullList<ItemStack> armorItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /**
     * Same scheme for HAND-type slots.
     */
    private final NonNullList<ItemStack> handItems = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private final NonNullList<ItemStack> inventoryItems = NonNullList.m_122780_(41, ItemStack.f_41583_); // 41 to match Player inventory size

    /**
     * Type-and-level constructor. The synced strings stay at the empty defaults from m_8097_, and
     * the item lists are filled only if m_7378_ later runs.
     */
    public DecoyEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public DecoyEntity(Level level, Player player) {
        super(ModEntities.DECOY.get(), level);
        this.f_19804_.m_135381_(PLAYER_NAME, player.m_7755_().getString());
        this.f_19804_.m_135381_(PLAYER_SKIN, player.m_36316_().getName());
        this.f_19804_.m_135381_(PLAYER_UUID, player.m_20148_().toString());
        this.m_6593_(player.m_7755_());
        this.m_20340_(false);

        // Only HAND and ARMOR slot types are copied; m_20749_() picks the index within the
        // matching list.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack item = player.m_6844_(slot).m_41777_();
            if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
                this.handItems.set(slot.m_20749_(), item);
            } else if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                this.armorItems.set(slot.m_20749_(), item);
            }
        }

        // Bounded by the player's m_6643_(), so player slot i lands at index i here.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            this.inventoryItems.set(i, player.m_150109_().m_8020_(i).m_41777_());
        }
    }

    /**
     * Super runs first, then each key gets an empty string. getPlayerUUID reads that empty value
     * as no UUID.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(PLAYER_NAME, "");
        this.f_19804_.m_135372_(PLAYER_SKIN, "");
        this.f_19804_.m_135372_(PLAYER_UUID, "");
    }

    /**
     * The single goal is a RandomStrollGoal with speed factor 1.0, so the decoy wanders.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22284_, 0.0)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    /**
     * Every slot adds one compound, left blank when stack.m_41619_() holds, so a list entry's
     * position equals its slot index. m_7378_ relies on that to put each stack back in the same
     * slot.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("LifeTicks", this.lifeTicks);
        compound.m_128359_("PlayerName", this.f_19804_.m_135370_(PLAYER_NAME));
        compound.m_128359_("PlayerSkin", this.f_19804_.m_135370_(PLAYER_SKIN));
        compound.m_128359_("PlayerUUID", this.f_19804_.m_135370_(PLAYER_UUID));


        ListTag armorList = new ListTag();
        for (ItemStack stack : this.armorItems) {
            CompoundTag tag = new CompoundTag();
            if (!stack.m_41619_()) {
                stack.m_41739_(tag);
            }
            armorList.add(tag);
        }
        compound.m_128365_("ArmorItems", armorList);

        ListTag handList = new ListTag();
        for (ItemStack stack : this.handItems) {
            CompoundTag tag = new CompoundTag();
            if (!stack.m_41619_()) {
                stack.m_41739_(tag);
            }
            handList.add(tag);
        }
        compound.m_128365_("HandItems", handList);

        ListTag inventoryList = new ListTag();
        for (ItemStack stack : this.inventoryItems) {
            CompoundTag tag = new CompoundTag();
            if (!stack.m_41619_()) {
                stack.m_41739_(tag);
            }
            inventoryList.add(tag);
        }
        compound.m_128365_("InventoryItems", inventoryList);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.lifeTicks = compound.m_128451_("LifeTicks");
        // Written through the synced accessors, so a reloaded decoy shows the same strings as a
        // freshly built one.
        this.f_19804_.m_135381_(PLAYER_NAME, compound.m_128461_("PlayerName"));
        this.f_19804_.m_135381_(PLAYER_SKIN, compound.m_128461_("PlayerSkin"));
        this.f_19804_.m_135381_(PLAYER_UUID, compound.m_128461_("PlayerUUID"));

        // Each loop stops at the shorter of the saved and fixed lists. With three saved armor
        // entries, indices 0 to 2 are set and index 3 keeps its current stack.
        if (compound.m_128425_("ArmorItems", 9)) {
            ListTag armorList = compound.m_128437_("ArmorItems", 10);
            for (int i = 0; i < armorList.size() && i < this.armorItems.size(); i++) {
                this.armorItems.set(i, ItemStack.m_41712_(armorList.m_128728_(i)));
            }
        }
        if (compound.m_128425_("HandItems", 9)) {
            ListTag handList = compound.m_128437_("HandItems", 10);
            for (int i = 0; i < handList.size() && i < this.handItems.size(); i++) {
                this.handItems.set(i, ItemStack.m_41712_(handList.m_128728_(i)));
            }
        }
        if (compound.m_128425_("InventoryItems", 9)) {
            ListTag inventoryList = compound.m_128437_("InventoryItems", 10);
            for (int i = 0; i < inventoryList.size() && i < this.inventoryItems.size(); i++) {
                this.inventoryItems.set(i, ItemStack.m_41712_(inventoryList.m_128728_(i)));
            }
        }
    }

    public String getPlayerName() {
        return this.f_19804_.m_135370_(PLAYER_NAME);
    }
    
    public String getPlayerSkin() {
        return this.f_19804_.m_135370_(PLAYER_SKIN);
    }

    /**
     * Returns null when the stored text is null, empty or rejected by UUID.fromString, so callers
     * must check for null.
     */
    public UUID getPlayerUUID() {
        String uuidStr = this.f_19804_.m_135370_(PLAYER_UUID);
        if (uuidStr == null || uuidStr.isEmpty()) {
            return null;
        }
        try {
            return UUID.fromString(uuidStr);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Slots of any type other than HAND or ARMOR always read as ItemStack.f_41583_.
     */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            return this.handItems.get(slot.m_20749_());
        } else if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            return this.armorItems.get(slot.m_20749_());
        } else {
            return ItemStack.f_41583_;
        }
    }

    /**
     * Stores the given stack itself; slots of other types are ignored.
     */
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            this.handItems.set(slot.m_20749_(), stack);
        } else if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            this.armorItems.set(slot.m_20749_(), stack);
        }
    }

    /**
     * Returns the live list, so edits through it change what m_6844_ returns and what m_7380_
     * saves.
     */
    public NonNullList<ItemStack> getArmorItems() {
        return this.armorItems;
    }

    public NonNullList<ItemStack> getHandItems() {
        return this.handItems;
    }

    /**
     * Also a live list; within this class only the constructor and m_7378_ fill it.
     */
    public NonNullList<ItemStack> getInventoryItems() {
        return this.inventoryItems;
    }
}
