// Stand-in for Architectury's ClientTooltipEvent (not served).
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public interface ClientTooltipEvent {
    /**
     * Architectury declares further tooltip events besides ITEM.
     */
    Event<Item> ITEM = new Event<>(Item.class);

    interface Item { void append(ItemStack stack, List<Component> lines, TooltipFlag flag); }
}
