/*
 * NeoForge version of the platform helper. It queues blocks, items, block entity types, menu types
 * and creative tabs on deferred registers under the "potion_blending" namespace. Each register
 * method returns a supplier that looks up the entry only when called. It also builds block entity
 * and menu types from factory interfaces.
 */
package com.cytevia.potion_blending.platform;

import com.cytevia.potion_blending.platform.services.IPlatformHelper;
import com.mojang.datafixers.types.Type;

import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NeoForgePlatformHelper implements IPlatformHelper {
    /**
     * Entries added here are only queued; they exist once the platform processes these registers.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "potion_blending");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "potion_blending");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "potion_blending");
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "potion_blending");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "potion_blending");

    @Override
    public String getPlatformName() {
        return "NeoForge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        // A non-production run counts as a development run.
        return !FMLLoader.isProduction();
    }

    @Override
    public <T extends Block> Supplier<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> obj = BLOCKS.register(name, block);
        // The supplier reads the RegistryObject each time it is called, so it must not be called
        // before registration has filled it in.
        return obj::get;
    }

    @Override
    public <T extends BlockEntity> Supplier<BlockEntityType<T>> registerBlockEntity(
            String name,
            Supplier<BlockEntityType<T>> blockEntity) {
        RegistryObject<BlockEntityType<T>> obj = BLOCK_ENTITIES.register(name, blockEntity);
        return obj::get;
    }

    @Override
    public <T extends BlockEntity> BlockEntityType<T> createBlockEntityType(
            IPlatformHelper.BlockEntityFactory<T> factory,
            Block... blocks) {

        // Uses a fixed id whatever blocks are passed, so every block entity type built here shares
        // the stand's data-fixer type.
        Type<?> type = Util.m_137456_(
                References.f_16781_,
                "potion_blending:potion_blending_stand");

        return BlockEntityType.Builder.m_155273_(factory::create, blocks)
                .m_58966_(type);
    }


    @Override
    public <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(
            String name,
            Supplier<MenuType<T>> menuType) {
        RegistryObject<MenuType<T>> obj = MENU_TYPES.register(name, menuType);
        return obj::get;
    }

    @Override
    public <T extends AbstractContainerMenu> MenuType<T> createMenuType(
            IPlatformHelper.MenuFactory<T> factory) {
        // Wraps the factory as the menu constructor, with a fixed feature flag set.
        return new MenuType<>(factory::create, FeatureFlags.f_244332_);
    }


    @Override
    public <T extends Item> Supplier<T> registerItem(String name, Supplier<T> item) {
        RegistryObject<T> obj = ITEMS.register(name, item);
        return obj::get;
    }

    @Override
    public <T> Supplier<T> registerCreativeTab(ResourceKey<? extends Registry<T>> registry, String name, Supplier<T> tab) {
        // Only the creative tab registry is accepted; this check is what makes the unchecked casts
        // below hold, and any other key fails with IllegalArgumentException.
        if (registry.m_135782_().equals(Registries.f_279569_.m_135782_())) {
            RegistryObject<CreativeModeTab> obj = CREATIVE_TABS.register(name, (Supplier<CreativeModeTab>) tab);
            return (Supplier<T>) (Supplier<CreativeModeTab>) obj::get;
        }
        throw new IllegalArgumentException("Unsupported registry: " + registry);
    }
}
