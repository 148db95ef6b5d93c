// Stand-in for the game's BlockHitResult (not served).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos pos) { }
