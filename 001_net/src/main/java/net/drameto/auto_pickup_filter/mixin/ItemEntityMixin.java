/*
 * Runs at the head of ItemEntity's m_6123_, which takes a Player, and cancels that call when
 * PickupFilterManager reports the entity's m_32055_ value as blacklisted for that player.
 */
package net.drameto.auto_pickup_filter.mixin;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.drameto.auto_pickup_filter.PickupFilterManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public class ItemEntityMixin {
    @Inject(
        method = "m_6123_(Lnet/minecraft/world/entity/player/Player;)V",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onPlayerTouch(Player player, CallbackInfo ci) {
        // Cast through Object because the compiler types this as the mixin class, while at run
        // time it is an ItemEntity.
        ItemEntity itemEntity = (ItemEntity)(Object)this;
        if (PickupFilterManager.isBlacklistedForPlayer(player, itemEntity.m_32055_())) {
            ci.cancel();
        }
    }
}
