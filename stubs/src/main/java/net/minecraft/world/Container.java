// Stand-in for the game's Container (not served).
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Lacks the game's per-slot place and take checks and item-counting helpers.
 */
public interface Container {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int slot);

    ItemStack m_7407_(int slot, int amount);

    ItemStack m_8016_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    boolean m_6542_(Player player);

    void m_6211_();

    default int m_6893_() { return 64; }

    default void m_5856_(Player player) { }

    default void m_5785_(Player player) { }

    static boolean m_272074_(BlockEntity entity, Player player) {
        if (entity.m_58904_() == null || entity.m_58904_().m_7702_(entity.m_58899_()) != entity) return false;
        double dx = entity.m_58899_().m_123341_() + 0.5 - player.m_20185_();
        double dy = entity.m_58899_().m_123342_() + 0.5 - player.m_20186_();
        double dz = entity.m_58899_().m_123343_() + 0.5 - player.m_20189_();
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }
}
