/*
 * Registers a client tooltip listener that adds a red "Auto-Pickup: DISABLED" line under any item
 * in the local blacklist.
 */
package net.drameto.auto_pickup_filter.client;

import dev.architectury.event.events.client.ClientTooltipEvent;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.drameto.auto_pickup_filter.PickupFilterManager;

public class TooltipHandler {
    
    public static void init() {
        ClientTooltipEvent.ITEM.register((stack, lines, flag) -> {
            // isBlacklisted returns false for empty stacks and while the temporary override is
            // active, so the line is hidden during the override.
            if (PickupFilterManager.isBlacklisted(stack)) {
                lines.add(Component.m_237113_("\u26d4 Auto-Pickup: ")
                        .m_130940_(ChatFormatting.RED)
                        .m_7220_(Component.m_237113_("DISABLED")
                                .m_130944_(ChatFormatting.BOLD, ChatFormatting.RED)));
            }
        });
    }
}
