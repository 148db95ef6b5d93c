// Stand-in for the game's BlockAndTintGetter (not served).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockAndTintGetter { BlockEntity m_7702_(BlockPos pos); }
