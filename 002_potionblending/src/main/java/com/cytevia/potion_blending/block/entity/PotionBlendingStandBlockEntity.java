/*
 * Holds the server-side state and logic of the potion blending stand: five item slots (three
 * inputs, one fuel, one output), a brew countdown and a fuel counter. Each tick, serverTick
 * refuels from the fuel slot and starts a 400-tick brew when canBrew holds. When the brew
 * completes, it calls brew, which uses createBlendedPotion to merge the input potions' effects and
 * average their colors into one output item. Saving and the update tag share m_183515_, changes
 * are pushed out as block updates, and dataAccess exposes both counters to the menu.
 */
package com.cytevia.potion_blending.block.entity;

import com.cytevia.potion_blending.block.ModBlockEntities;
import com.cytevia.potion_blending.menu.PotionBlendingStandMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PotionBlendingStandBlockEntity extends BlockEntity implements Container, MenuProvider {
    /**
     * Slots 0 to 2 are the inputs. getPotionCount and getMixedColor loop over indices 0..2, so
     * they rely on the inputs being contiguous from zero.
     */
    private static final int SLOT_INPUT_1 = 0;
    private static final int SLOT_INPUT_2 = 1;
    private static final int SLOT_INPUT_3 = 2;
    private static final int SLOT_FUEL = 3;
    private static final int SLOT_OUTPUT = 4;
    private static final int NUM_SLOTS = 5;
    
    /**
     * Brew duration in ticks, counted down by one per tick in serverTick.
     */
    private static final int BREW_TIME = 400;
    
    private NonNullList<ItemStack> items = NonNullList.m_122780_(NUM_SLOTS, ItemStack.f_41583_);
    /**
     * brewTime is the remaining countdown and is 0 when idle. fuel is the number of brew starts
     * left, and each fuel item adds 20.
     */
    private int brewTime;
    private int fuel;
    
    /**
     * Exposes the counters to the menu by index: 0 is brewTime and 1 is fuel. Other indexes read
     * 0, writes to them are ignored, and m_6499_ reports two entries.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> PotionBlendingStandBlockEntity.this.brewTime;
                case 1 -> PotionBlendingStandBlockEntity.this.fuel;
                default -> 0;
            };
        }
        
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> PotionBlendingStandBlockEntity.this.brewTime = value;
                case 1 -> PotionBlendingStandBlockEntity.this.fuel = value;
            }
        }
        
        public int m_6499_() {
            return 2;
        }
    };
    
    public PotionBlendingStandBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.POTION_BLENDING_STAND.get(), pos, state);
    }
    
    /**
     * Writes all five slots plus the BrewTime and Fuel keys. m_5995_ reuses this method, so update
     * data matches saved data.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128405_("BrewTime", brewTime);
        tag.m_128405_("Fuel", fuel);
    }
    
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt before reading so that slots missing from the tag come back empty
        // instead of keeping stale stacks.
        items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        brewTime = tag.m_128451_("BrewTime");
        fuel = tag.m_128451_("Fuel");
        
        // After loading, if a level is attached and its f_46443_ flag is set, a block update is
        // issued with identical old and new state so listeners see the loaded contents.
        if (f_58857_ != null && f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }
    
    /**
     * Each tick runs refueling first, then the brew countdown. Example: fuel 0, one fuel item
     * present and valid inputs. Fuel becomes 20 and the item shrinks by one, then the idle branch
     * spends one unit (fuel 19) and sets brewTime to 400. Four hundred ticks later the countdown
     * reaches 0 and brew runs.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, PotionBlendingStandBlockEntity blockEntity) {
        ItemStack fuelStack = blockEntity.items.get(SLOT_FUEL);
        
        // Refueling happens only once the counter is spent, so further fuel items wait in the slot
        // until all 20 units are used.
        if (blockEntity.fuel <= 0 && !fuelStack.m_41619_() && fuelStack.m_150930_(Items.f_42593_)) {
            blockEntity.fuel = 20;
            fuelStack.m_41774_(1);
            m_155232_(level, pos, state);
            blockEntity.syncToClient(level, pos);
        }
        
        // canBrew is evaluated before the countdown changes, so it reflects the inputs as they
        // stand on this tick.
        boolean canBrew = blockEntity.canBrew();
        boolean isBrewing = blockEntity.brewTime > 0;
        
        if (isBrewing) {
            blockEntity.brewTime--;
            boolean justFinished = blockEntity.brewTime == 0;
            
            // Because the idle branch is an else, the next brew can start no earlier than the
            // following tick.
            if (justFinished && canBrew) {
                blockEntity.brew();
                m_155232_(level, pos, state);
                blockEntity.syncToClient(level, pos);
            } else if (!canBrew) {
                blockEntity.brewTime = 0;
                m_155232_(level, pos, state);
                blockEntity.syncToClient(level, pos);
            } else if (blockEntity.brewTime % 20 == 0) {
                blockEntity.syncToClient(level, pos);
            }
        } else if (canBrew && blockEntity.fuel > 0) {
            blockEntity.fuel--;
            blockEntity.brewTime = BREW_TIME;
            m_155232_(level, pos, state);
            blockEntity.syncToClient(level, pos);
        }
    }
    
    /**
     * The checks run in this order: at least one input is non-empty; at least two inputs pass
     * isPotion; all of those potions are the same item; the output is below its max stack size;
     * the blended result is non-empty; and the output is empty or passes m_150942_ against that
     * result. Non-potion stacks in input slots are ignored rather than blocking the brew.
     */
    private boolean canBrew() {
        ItemStack input1 = this.items.get(SLOT_INPUT_1);
        ItemStack input2 = this.items.get(SLOT_INPUT_2);
        ItemStack input3 = this.items.get(SLOT_INPUT_3);
        ItemStack output = this.items.get(SLOT_OUTPUT);
        
        if (input1.m_41619_() && input2.m_41619_() && input3.m_41619_()) {
            return false;
        }
        
        int potionCount = 0;
        if (isPotion(input1)) potionCount++;
        if (isPotion(input2)) potionCount++;
        if (isPotion(input3)) potionCount++;
        
        if (potionCount < 2) {
            return false;
        }
        
        if (!areSamePotionType(input1, input2, input3)) {
            return false;
        }
        
        if (!output.m_41619_() && output.m_41613_() >= output.m_41741_()) {
            return false;
        }
        
        // The full result is built here only to test whether it merges with the output, so every
        // canBrew call repeats the whole blend.
        ItemStack result = createBlendedPotion();
        if (result.m_41619_()) {
            return false;
        }
        
        return output.m_41619_() || ItemStack.m_150942_(output, result);
    }
    
    /**
     * Runs only after canBrew succeeded on the same tick, so the output is either empty or merges
     * with the result. One item is taken from each input slot holding a potion, and other input
     * stacks are left untouched.
     */
    private void brew() {
        ItemStack result = createBlendedPotion();
        ItemStack output = this.items.get(SLOT_OUTPUT);
        
        if (output.m_41619_()) {
            this.items.set(SLOT_OUTPUT, result);
        } else if (ItemStack.m_150942_(output, result)) {
            output.m_41769_(1);
        }
        
        if (isPotion(this.items.get(SLOT_INPUT_1))) this.items.get(SLOT_INPUT_1).m_41774_(1);
        if (isPotion(this.items.get(SLOT_INPUT_2))) this.items.get(SLOT_INPUT_2).m_41774_(1);
        if (isPotion(this.items.get(SLOT_INPUT_3))) this.items.get(SLOT_INPUT_3).m_41774_(1);
    }
    
    /**
     * The result's item type comes from the first potion in slot order 1, 2, 3; areSamePotionType
     * has already made sure the other potions share it.
     */
    private ItemStack createBlendedPotion() {
        ItemStack input1 = this.items.get(SLOT_INPUT_1);
        ItemStack input2 = this.items.get(SLOT_INPUT_2);
        ItemStack input3 = this.items.get(SLOT_INPUT_3);
        
        ItemStack potionType = null;
        if (isPotion(input1)) {
            potionType = input1;
        } else if (isPotion(input2)) {
            potionType = input2;
        } else if (isPotion(input3)) {
            potionType = input3;
        }
        
        if (potionType == null) {
            return ItemStack.f_41583_;
        }
        
        // Effects are keyed by MobEffect, so the same effect from several inputs collapses into
        // one entry through mergeEffect.
        Map<MobEffect, MobEffectInstance> effectMap = new HashMap<>();
        int totalRed = 0, totalGreen = 0, totalBlue = 0;
        int colorCount = 0;
        
        if (isPotion(input1)) {
            List<MobEffectInstance> effects = PotionUtils.m_43547_(input1);
            effects.forEach(effect -> mergeEffect(effectMap, effect));
            int color = PotionUtils.m_43575_(input1);
            // Splits the packed RGB int into its three 8-bit channels and adds each to its running
            // total.
            totalRed += (color >> 16) & 0xFF;
            totalGreen += (color >> 8) & 0xFF;
            totalBlue += (color) & 0xFF;
            colorCount++;
        }
        
        if (isPotion(input2)) {
            List<MobEffectInstance> effects = PotionUtils.m_43547_(input2);
            effects.forEach(effect -> mergeEffect(effectMap, effect));
            int color = PotionUtils.m_43575_(input2);
            totalRed += (color >> 16) & 0xFF;
            totalGreen += (color >> 8) & 0xFF;
            totalBlue += (color) & 0xFF;
            colorCount++;
        }
        
        if (isPotion(input3)) {
            List<MobEffectInstance> effects = PotionUtils.m_43547_(input3);
            effects.forEach(effect -> mergeEffect(effectMap, effect));
            int color = PotionUtils.m_43575_(input3);
            totalRed += (color >> 16) & 0xFF;
            totalGreen += (color >> 8) & 0xFF;
            totalBlue += (color) & 0xFF;
            colorCount++;
        }
        
        // -1 means no color. Averaged channels leave the top byte zero, so a real blend never
        // equals -1. Example: 0xFF0000 and 0x0000FF give red 255/2=127, green 0 and blue 127,
        // which is 0x7F007F; the integer division truncates.
        int blendedColor = -1;
        if (colorCount > 0) {
            int avgRed = totalRed / colorCount;
            int avgGreen = totalGreen / colorCount;
            int avgBlue = totalBlue / colorCount;
            blendedColor = (avgRed << 16) | (avgGreen << 8) | avgBlue;
        }
        
        List<MobEffectInstance> allEffects = new ArrayList<>(effectMap.values());
        
        // Starts from a single new item of the first potion's type, which then receives the merged
        // effect list.
        ItemStack result = new ItemStack(potionType.m_41720_());
        PotionUtils.m_43552_(result, allEffects);
        
        if (blendedColor != -1) {
            // The averaged color is written straight into the stack tag under CustomPotionColor.
            result.m_41784_().m_128405_("CustomPotionColor", blendedColor);
        }
        
        // Every blend gets the same translatable display name, whatever its effects.
        result.m_41714_(Component.m_237115_("item.potion_blending.blended_potion"));
        
        return result;
    }
    
    /**
     * When the effect is already in the map, the durations add and the higher amplifier wins. The
     * last three constructor arguments come from the entry already stored. Example: 600 ticks at
     * amplifier 0 plus 1200 ticks at amplifier 1 gives 1800 ticks at amplifier 1.
     */
    private void mergeEffect(Map<MobEffect, MobEffectInstance> effectMap, MobEffectInstance newEffect) {
        MobEffect effectType = newEffect.m_19544_();
        if (effectMap.containsKey(effectType)) {
            MobEffectInstance existing = effectMap.get(effectType);
            int newDuration = existing.m_19557_() + newEffect.m_19557_();
            int maxAmplifier = Math.max(existing.m_19564_(), newEffect.m_19564_());
            effectMap.put(effectType, new MobEffectInstance(
                effectType, 
                newDuration, 
                maxAmplifier, 
                existing.m_19571_(), 
                existing.m_19572_(), 
                existing.m_19575_()
            ));
        } else {
            effectMap.put(effectType, new MobEffectInstance(newEffect));
        }
    }
    
    /**
     * A stack counts as a potion whenever its effect list is non-empty, whatever its item.
     */
    private boolean isPotion(ItemStack stack) {
        return !PotionUtils.m_43547_(stack).isEmpty();
    }
    
    /**
     * Takes the first potion in slot order as the reference and requires every other potion to be
     * that same item, skipping non-potion stacks. Returns false when no slot holds a potion or any
     * potion differs from the reference.
     */
    private boolean areSamePotionType(ItemStack stack1, ItemStack stack2, ItemStack stack3) {
        ItemStack firstPotion = null;
        if (isPotion(stack1)) {
            firstPotion = stack1;
        } else if (isPotion(stack2)) {
            firstPotion = stack2;
        } else if (isPotion(stack3)) {
            firstPotion = stack3;
        }
        
        if (firstPotion == null) {
            return false;
        }
        
        if (isPotion(stack1) && !stack1.m_150930_(firstPotion.m_41720_())) {
            return false;
        }
        if (isPotion(stack2) && !stack2.m_150930_(firstPotion.m_41720_())) {
            return false;
        }
        if (isPotion(stack3) && !stack3.m_150930_(firstPotion.m_41720_())) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Spawns each non-empty stack at the block position; the slot list itself is left unchanged.
     */
    public void dropContents(Level level, BlockPos pos) {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
            }
        }
    }
    
    @Override
    public int m_6643_() {
        return NUM_SLOTS;
    }
    
    /**
     * True only when all five slots are empty.
     */
    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Out-of-range slots return the empty stack instead of throwing.
     */
    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }
    
    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return ContainerHelper.m_18969_(items, slot, amount);
    }
    
    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }
    
    /**
     * Out-of-range slots are ignored. After storing the stack, m_6596_ runs. Then, when f_46443_
     * is false, the update goes through syncToClient; otherwise the same block update is issued
     * directly.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < items.size()) {
            items.set(slot, stack);
            m_6596_();
            if (f_58857_ != null) {
                if (!f_58857_.f_46443_) {
                    syncToClient(f_58857_, f_58858_);
                } else {
                    f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3 | 8);
                }
            }
        }
    }
    
    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }
    
    @Override
    public void m_6211_() {
        items.clear();
    }
    
    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.potion_blending.potion_blending_stand");
    }
    
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new PotionBlendingStandMenu(containerId, playerInventory, this, dataAccess);
    }
    
    public boolean isBrewing() {
        return brewTime > 0;
    }
    
    /**
     * Counts input slots 0..2 that pass isPotion.
     */
    public int getPotionCount() {
        int count = 0;
        for (int i = 0; i < 3; i++) {
            if (isPotion(items.get(i))) {
                count++;
            }
        }
        return count;
    }
    
    /**
     * Uses the same channel averaging as createBlendedPotion but reads the current inputs, and
     * returns -1 when no input holds a potion.
     */
    public int getMixedColor() {
        int totalRed = 0, totalGreen = 0, totalBlue = 0;
        int colorCount = 0;
        
        for (int i = 0; i < 3; i++) {
            ItemStack stack = items.get(i);
            if (isPotion(stack)) {
                int color = PotionUtils.m_43575_(stack);
                totalRed += (color >> 16) & 0xFF;
                totalGreen += (color >> 8) & 0xFF;
                totalBlue += (color) & 0xFF;
                colorCount++;
            }
        }
        
        if (colorCount == 0) {
            return -1;
        }
        
        int avgRed = totalRed / colorCount;
        int avgGreen = totalGreen / colorCount;
        int avgBlue = totalBlue / colorCount;
        
        return (avgRed << 16) | (avgGreen << 8) | avgBlue;
    }
    
    /**
     * The update tag is the full save data, so receivers get the items and both counters.
     */
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
    
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    
    /**
     * Does nothing unless f_46443_ is false; otherwise it issues a block update at pos with
     * unchanged state and flags 3|8.
     */
    private void syncToClient(Level level, BlockPos pos) {
        if (!level.f_46443_) {
            level.m_7260_(pos, m_58900_(), m_58900_(), 3 | 8);
        }
    }
    
    /**
     * Returns the packet built by getUpdatePacket.
     */
    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
