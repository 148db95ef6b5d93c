/*
 * Server and client menu for the blending stand. It lays out three single-potion input slots, a
 * fuel slot, an output slot, and the player's inventory. Shift-click moves go through m_7648_,
 * which routes stacks by slot range and item. Brew time and fuel come from a shared two-value data
 * holder that the screen reads through getBrewTime and getFuel.
 */
package com.cytevia.potion_blending.menu;

import com.cytevia.potion_blending.block.ModMenuTypes;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PotionBlendingStandMenu extends AbstractContainerMenu {
    /**
     * These are container indices; because the five slots are added first, they are also the
     * menu's slot indices.
     */
    private static final int SLOT_INPUT_1 = 0;
    private static final int SLOT_INPUT_2 = 1;
    private static final int SLOT_INPUT_3 = 2;
    private static final int SLOT_FUEL = 3;
    private static final int SLOT_OUTPUT = 4;

    private final Container container;
    private final ContainerData data;

    public PotionBlendingStandMenu(int containerId, Inventory playerInventory) {
        // Starts with an empty 5-slot container and 2 zeroed data values, for when no real stand
        // storage is passed in.
        this(containerId, playerInventory, new SimpleContainer(5), new SimpleContainerData(2));
    }

    public PotionBlendingStandMenu(int containerId, Inventory playerInventory,
                                   Container container, ContainerData data) {
        super(ModMenuTypes.POTION_BLENDING_STAND.get(), containerId);

        m_38869_(container, 5);
        m_38886_(data, 2);

        this.container = container;
        this.data = data;

        container.m_5856_(playerInventory.f_35978_);

        // Adding order fixes menu indices: 0-4 stand slots, then 5-31 main inventory, then 32-40
        // hotbar, which the range checks in m_7648_ depend on.
        this.m_38897_(new PotionSlot(container, SLOT_INPUT_1, 56, 17));
        this.m_38897_(new PotionSlot(container, SLOT_INPUT_2, 79, 10));
        this.m_38897_(new PotionSlot(container, SLOT_INPUT_3, 102, 17));
        this.m_38897_(new FuelSlot(container, SLOT_FUEL, 17, 37));
        this.m_38897_(new OutputSlot(container, SLOT_OUTPUT, 79, 58));

        for(int j = 0; j < 3; ++j) {
            for(int k = 0; k < 9; ++k) {
                // Main inventory rows start at inventory index 9: j = 1, k = 0 gives index 18,
                // drawn at y = 102.
                this.m_38897_(new Slot(playerInventory, k + j * 9 + 9, 8 + k * 18, 84 + j * 18));
            }
        }

        for(int l = 0; l < 9; ++l) {
            this.m_38897_(new Slot(playerInventory, l, 8 + l * 18, 142));
        }

        this.m_38884_(data);
    }

    /**
     * Returns a copy of the stack as it was before the move, or empty when nothing could move,
     * which ends repeated shift-click moves.
     */
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            itemStack = slotStack.m_41777_();

            if (index == SLOT_OUTPUT) {
                // Sends output to player slots 5-40, filling from the end, so the hotbar is tried
                // first.
                if (!this.m_38903_(slotStack, 5, 41, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(slotStack, itemStack);
            } else if (index >= 5 && index < 41) {
                // Potions go to inputs 0-2 and blaze powder to fuel slot 3. Anything else moves
                // between the main inventory and the hotbar.
                if (this.isPotion(slotStack)) {
                    // End index is exclusive, so this targets input slots 0-2 only; each holds one
                    // item.
                    if (!this.m_38903_(slotStack, SLOT_INPUT_1, SLOT_FUEL, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (slotStack.m_150930_(Items.f_42593_)) {
                    // Targets only slot 3, the fuel slot.
                    if (!this.m_38903_(slotStack, SLOT_FUEL, SLOT_OUTPUT, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index >= 5 && index < 32) {
                    // Any other item in the main inventory goes to the hotbar, and a hotbar item
                    // goes back to the main inventory.
                    if (!this.m_38903_(slotStack, 32, 41, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index >= 32 && index < 41) {
                    if (!this.m_38903_(slotStack, 5, 32, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            } else {
                // Stand input and fuel slots empty into the whole player inventory.
                if (!this.m_38903_(slotStack, 5, 41, false)) {
                    return ItemStack.f_41583_;
                }
            }

            if (slotStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, so the move reports empty.
            if (slotStack.m_41613_() == itemStack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(player, slotStack);
        }

        return itemStack;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.container.m_5785_(player);
    }

    /**
     * Index 0 is brew time and index 1 is fuel; the data holder's order must match this.
     */
    public int getBrewTime() {
        return this.data.m_6413_(0);
    }

    public int getFuel() {
        return this.data.m_6413_(1);
    }

    /**
     * Must accept the same items as PotionSlot, or shift-click would try to move stacks the slots
     * refuse.
     */
    private boolean isPotion(ItemStack stack) {
        return stack.m_150930_(Items.f_42589_) ||
                stack.m_150930_(Items.f_42736_) ||
                stack.m_150930_(Items.f_42739_);
    }

    static class PotionSlot extends Slot {
        public PotionSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        public boolean m_5857_(ItemStack stack) {
            return stack.m_150930_(Items.f_42589_) ||
                    stack.m_150930_(Items.f_42736_) ||
                    stack.m_150930_(Items.f_42739_);
        }

        public int m_6641_() {
            // One item per input slot.
            return 1;
        }
    }

    static class FuelSlot extends Slot {
        public FuelSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        public boolean m_5857_(ItemStack stack) {
            return stack.m_150930_(Items.f_42593_);
        }

        public int m_6641_() {
            return 64;
        }
    }

    static class OutputSlot extends Slot {
        public OutputSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        public boolean m_5857_(ItemStack stack) {
            // Refuses every placement, so players can only take from this slot.
            return false;
        }
    }
}
