// Stand-in for the game's Minecraft client (not served).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import dev.architectury.event.events.client.ClientTickEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Minecraft {
    private static Minecraft instance;
    private final Window window = new Window();
    public final Font font = new Font();
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public ClientLevel level;
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    public final Map<Block, BlockColor> blockColors = new HashMap<>();
    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return name -> TextureAtlasSprite.find(atlas, name); }

    public void setScreen(Screen screen) {
        if (screen == null && f_91074_ != null) f_91074_.containerMenu = null;
        f_91080_ = screen;
        if (screen != null) screen.init(this, window.width / 2, window.height / 2);
    }

    public void openMenu(MenuType<?> type, int containerId, Component title) {
        AbstractContainerMenu menu = type.create(containerId, f_91074_.m_150109_());
        f_91074_.containerMenu = menu;
        setScreen(MenuScreens.create(type, menu, f_91074_.m_150109_(), title));
    }

    /**
     * Only polls window events and fires CLIENT_POST, while the game's tick also advances the
     * level, screen and player and fires the pre-tick event.
     */
    public void tick() {
        window.pollEvents();
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }

    public int getBlockColor(BlockPos pos, int tintIndex) {
        BlockState state = level.getBlockState(pos);
        BlockColor color = blockColors.get(state.m_60734_());
        // Unlike the game's BlockColors, this also gives -1 for a block whose render shape is not
        // MODEL.
        if (color == null || state.m_60734_().m_7514_(state) != RenderShape.MODEL) return -1;
        return color.m_92566_(state, level, pos, tintIndex);
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> void renderBlockEntity(T entity, MultiBufferSource buffers) {
        BlockEntityRenderer<T> renderer = (BlockEntityRenderer<T>) blockEntityRenderers.get(entity.getType());
        // Partial tick 0 and full-bright light 0xF000F0 are fixed here, where the game passes the
        // current frame's values.
        if (renderer != null) renderer.m_6922_(entity, 0.0F, new PoseStack(), buffers, 0xF000F0, 0);
    }
}
