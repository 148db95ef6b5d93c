/*
 * Keeps the shared code independent of the loader. Blocks, block entities, menus, items and
 * creative tabs each go through a register method that takes a name and a supplier and returns a
 * supplier. The create methods build block entity and menu types from the two factory interfaces
 * at the end of the file, and those types can then be handed to the register methods. The three
 * query methods report the platform name, whether a mod is loaded and whether this is a
 * development run.
 */
package com.cytevia.potion_blending.platform.services;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What the common code needs from the mod loader: registration and a few facts about the platform.
 */
public interface IPlatformHelper {

    String getPlatformName();

    boolean isModLoaded(String modId);

    boolean isDevelopmentEnvironment();

    <T extends Block> Supplier<T> registerBlock(String name, Supplier<T> block);

    <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBlockEntity(String name, Supplier<BlockEntityType<T>> blockEntity);

    <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(BlockEntityFactory<T> factory, Block... blocks);

    <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(String name, Supplier<MenuType<T>> menuType);

    <T extends AbstractContainerMenu> MenuType<T> createMenuType(MenuFactory<T> factory);

    <T extends Item> Supplier<T> registerItem(String name, Supplier<T> item);

    <T> Supplier<T> registerCreativeTab(ResourceKey<? extends Registry<T>> registry, String name, Supplier<T> tab);

    /**
     * Has the shape of a block entity constructor taking position and state, so a constructor
     * reference can be passed to createBlockEntityType.
     */
    @FunctionalInterface
    interface BlockEntityFactory<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    /**
     * Has the shape of a menu constructor taking the container id and the opening player's
     * inventory, for createMenuType.
     */
    @FunctionalInterface
    interface MenuFactory<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory playerInventory);
    }
}
