// Stand-in for the game's Block (not served).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    public static final Block AIR = new Block(Properties.m_284310_());
    /**
     * One property-less state per block, unlike the game's state definitions.
     */
    private final BlockState defaultState = new BlockState(this);
    public Block(Properties properties) { super(properties); }
    public BlockState defaultBlockState() { return defaultState; }
    @Override
    public Item asItem() { return Item.byBlock(this); }
}
