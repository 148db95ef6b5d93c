// Stand-in for the game's player Inventory (not served).
package net.minecraft.world.entity.player;

import java.util.stream.IntStream;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) {
        super(41);
        this.f_35978_ = player;
    }

    /** Moves the stack into the main slots as a menu would; true when all of it went in. */
    public boolean add(ItemStack stack) {
        AbstractContainerMenu.moveInto(stack, IntStream.range(0, 36).mapToObj(i -> new Slot(this, i, 0, 0)).toList());
        return stack.m_41619_();
    }

    public Component getDisplayName() { return Component.m_237115_("container.inventory"); }
}
