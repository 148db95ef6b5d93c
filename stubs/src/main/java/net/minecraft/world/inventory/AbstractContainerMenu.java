// Stand-in for the game's AbstractContainerMenu (not served).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private final List<ContainerData> data = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }
    protected static void m_38869_(Container container, int size) { if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size); }
    protected static void m_38886_(ContainerData data, int count) { if (data.m_6499_() < count) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + count); }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData values) { data.add(values); }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) { }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> range = new ArrayList<>(f_38839_.subList(start, end));
        if (reverse) Collections.reverse(range);
        return moveInto(stack, range);
    }

    /** Moves what it can of stack into the slots in order: first onto matching stacks, then into empty slots that take it. */
    public static boolean moveInto(ItemStack stack, List<Slot> slots) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (Slot slot : slots) {
                if (stack.m_41619_()) break;
                ItemStack current = slot.m_7993_();
                int limit = slot.getMaxStackSize(stack);
                if (pass == 0 && !current.m_41619_() && ItemStack.m_150942_(current, stack) && current.m_41613_() < limit) {
                    int count = Math.min(stack.m_41613_(), limit - current.m_41613_());
                    current.m_41769_(count);
                    stack.m_41774_(count);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && current.m_41619_() && slot.m_5857_(stack)) {
                    // This stub keeps filling further empty slots, while the game's move stops
                    // after filling the first empty slot.
                    slot.set(stack.split(limit));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public void syncTo(AbstractContainerMenu client) {
        for (int i = 0; i < f_38839_.size() && i < client.f_38839_.size(); i++) client.f_38839_.get(i).set(f_38839_.get(i).m_7993_().m_41777_());
        for (int d = 0; d < data.size() && d < client.data.size(); d++) { for (int i = 0; i < data.get(d).m_6499_(); i++) client.data.get(d).m_8050_(i, data.get(d).m_6413_(i)); }
    }
}
