/*
 * Supplies the tint colour for the blending stand. When a potion blending stand block entity sits
 * at the queried position and reports a mixed colour, that colour is returned with full alpha.
 * Otherwise the fixed RGB value 0x3F76E4 is returned.
 */
package com.cytevia.potion_blending.client;

import com.cytevia.potion_blending.block.entity.PotionBlendingStandBlockEntity;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PotionBlendingStandColors implements BlockColor {
    @Override
    public int m_92566_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        // Either argument may be null, so the lookup is skipped and the default is returned.
        if (level != null && pos != null) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof PotionBlendingStandBlockEntity pot) {
                int color = pot.getMixedColor();
                // -1 means no mixed colour. Any other value, for example 0x00AA33, becomes
                // 0xFF00AA33.
                if (color != -1) {
                    return color | 0xFF000000; // force full alpha
                }
            }
        }

        return 0x3F76E4;
    }
}
