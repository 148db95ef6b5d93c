/*
 * Mixin accessor: casting an AbstractContainerScreen to this interface lets code read its field
 * f_97734_, typed as Slot.
 */
package net.drameto.auto_pickup_filter.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("f_97734_")
    Slot getHoveredSlot();
}
