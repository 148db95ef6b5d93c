/*
 * Checks the potion blending stand inside a running game. The tests cover registration of the
 * block, item, block entity, menu and creative tab. They also cover the blend produced after 400
 * server ticks, the cases where nothing brews, opening, shift-click routing, dropping on break,
 * saving and client sync, and drawing the screen, tint and overlays. Every test builds its stands
 * through the stand helper, which reuses three positions in turn. Two test effects with pure
 * colours are registered so that blended colours and merged effects can be checked against known
 * numbers.
 */
package com.cytevia.potion_blending;

import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.potion_blending.block.PotionBlendingStandBlock;
import com.cytevia.potion_blending.block.entity.PotionBlendingStandBlockEntity;
import com.cytevia.potion_blending.client.screen.PotionBlendingStandScreen;
import com.cytevia.potion_blending.menu.PotionBlendingStandMenu;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class PotionBlendingTest {
    static final ResourceLocation ID = new ResourceLocation("potion_blending:potion_blending_stand");
    /**
     * RED is a beneficial effect coloured 0xFF0000 and BLUE a harmful one coloured 0x0000FF, which
     * makes averaged colours easy to trace.
     */
    static final MobEffect RED = BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation("test:red"), new MobEffect(MobEffectCategory.BENEFICIAL, 0xFF0000) {});
    static final MobEffect BLUE = BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation("test:blue"), new MobEffect(MobEffectCategory.HARMFUL, 0x0000FF) {});
    static Loader.Game game;
    /**
     * Counts the stands placed so far. The helper turns this count into x = 1, 2 or 3.
     */
    static int placed;

    @BeforeAll
    static void start() throws Exception {
        game = Loader.start();
    }

    static ItemStack potion(MobEffect effect, int duration, int amplifier) {
        // Builds a plain potion bottle that carries one effect instance with the given duration
        // and amplifier.
        return PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(effect, duration, amplifier)));
    }

    /** Places a stand next to the player, fills its slots in order and ticks the server the given times. */
    static PotionBlendingStandBlockEntity stand(int ticks, ItemStack... slots) {
        // placed++ % 3 gives 0, 1, 2, 0, ..., so x runs 1, 2, 3, 1, ... and a fourth stand
        // replaces the first one's block.
        BlockPos pos = new BlockPos(1 + placed++ % 3, 0, 0);
        game.level().setBlock(pos, BuiltInRegistries.BLOCK.get(ID).defaultBlockState());
        PotionBlendingStandBlockEntity stand = (PotionBlendingStandBlockEntity) game.level().m_7702_(pos);
        // Slots fill from 0 in argument order. The tests use 0 to 2 for potions, 3 for powder and
        // 4 for the output.
        for (int i = 0; i < slots.length; i++) stand.m_6836_(i, slots[i]);
        for (int i = 0; i < ticks; i++) game.tick();
        return stand;
    }

    @Test
    void startRegistersTheStandAndItsTab() {
        assertInstanceOf(PotionBlendingStandBlock.class, BuiltInRegistries.BLOCK.get(ID));
        assertNotNull(BuiltInRegistries.f_257033_.get(ID));
        assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ID));
        assertNotNull(BuiltInRegistries.MENU.get(ID));
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation("potion_blending:potion_blending"));
        assertEquals("Potion Blending", tab.getDisplayName().getString());
        assertSame(BuiltInRegistries.f_257033_.get(ID), tab.getIconItem().m_41720_());
        assertEquals(List.of(BuiltInRegistries.f_257033_.get(ID)), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void threePotionsAndPowderBlendIntoOneAfter400Ticks() {
        ItemStack powder = new ItemStack(Items.f_42593_, 2);
        PotionBlendingStandBlockEntity stand = stand(400, potion(RED, 3600, 0), potion(RED, 1800, 1), potion(BLUE, 100, 0), powder);
        // At exactly 400 ticks the output is still empty. One powder has already become 20 brews
        // of fuel, one of which is spent, and the blend appears on the next tick.
        assertTrue(stand.m_8020_(4).m_41619_());
        assertEquals(19, stand.saveWithoutMetadata().m_128451_("Fuel"), "one powder gives 20 brews; this one spent one");
        assertEquals(1, powder.m_41613_());
        game.tick();
        ItemStack out = stand.m_8020_(4);
        assertTrue(out.m_150930_(Items.f_42589_));
        assertEquals("Blended Potion", out.getHoverName().getString());
        // 0xAA0055 is the average of the three potion colours. For red, (255 + 255 + 0) / 3 = 170
        // = 0xAA. For blue, (0 + 0 + 255) / 3 = 85 = 0x55.
        assertEquals(0xAA0055, PotionUtils.m_43575_(out));
        List<MobEffectInstance> effects = PotionUtils.m_43547_(out);
        assertEquals(2, effects.size());
        MobEffectInstance red = effects.stream().filter(e -> e.m_19544_() == RED).findFirst().orElseThrow();
        // The two red instances merge into one, with durations adding to 3600 + 1800 = 5400 and
        // the amplifier coming out as 1.
        assertEquals(5400, red.m_19557_());
        assertEquals(1, red.m_19564_());
        assertTrue(stand.m_8020_(0).m_41619_() && stand.m_8020_(1).m_41619_() && stand.m_8020_(2).m_41619_());
    }

    @Test
    void nothingBrewsWithoutTwoPotionsOfOneKindFuelAndRoom() {
        ItemStack powder = new ItemStack(Items.f_42593_);
        // Each stand gets 401 ticks, one more than a brew needs, and still nothing brews. The four
        // cases are a lone potion, a potion with a splash potion of the same effect, two potions
        // with no powder, and an output slot that already holds a stack. That last stack must
        // remain the very same object.
        assertTrue(stand(401, potion(RED, 100, 0), ItemStack.f_41583_, ItemStack.f_41583_, powder.m_41777_()).m_8020_(4).m_41619_());
        ItemStack splash = PotionUtils.m_43552_(new ItemStack(Items.f_42736_), List.of(new MobEffectInstance(RED, 100)));
        assertTrue(stand(401, potion(RED, 100, 0), splash, ItemStack.f_41583_, powder.m_41777_()).m_8020_(4).m_41619_());
        assertTrue(stand(401, potion(RED, 100, 0), potion(RED, 100, 0)).m_8020_(4).m_41619_());
        ItemStack full = potion(BLUE, 5, 0);
        assertSame(full, stand(401, potion(RED, 100, 0), potion(RED, 100, 0), ItemStack.f_41583_, powder.m_41777_(), full).m_8020_(4));
    }

    @Test
    void standOpensItsMenuAndScreenAndDropsItsContentsWhenBroken() {
        PotionBlendingStandBlockEntity stand = stand(0, potion(RED, 100, 0));
        // The client already has its own block entity for a stand placed with no ticks.
        assertNotNull(game.client().level.m_7702_(stand.m_58899_()));
        game.serverPlayer().useBlock(stand.m_58899_());
        assertInstanceOf(PotionBlendingStandMenu.class, game.serverPlayer().containerMenu);
        assertInstanceOf(PotionBlendingStandScreen.class, game.client().f_91080_);
        // Breaking the block spills the potion as an item entity, and the server player's menu is
        // gone one tick later.
        game.level().destroyBlock(stand.m_58899_());
        assertTrue(game.level().getEntities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(Items.f_42589_)));
        game.tick();
        assertNull(game.serverPlayer().containerMenu, "the menu closes with its block gone");
    }

    @Test
    void shiftClickRoutesPotionsFuelOutputAndOtherItems() {
        PotionBlendingStandBlockEntity stand = stand(0);
        game.serverPlayer().useBlock(stand.m_58899_());
        PotionBlendingStandMenu menu = (PotionBlendingStandMenu) game.serverPlayer().containerMenu;
        var inventory = game.serverPlayer().m_150109_();
        // The menu lists the stand's five slots first, so menu slot n is inventory slot n + 4:
        // menu 5 is inventory 9, 6 is 10 and 7 is 11. Potions go to stand slots 0 then 1 and
        // powder to slot 3. Other items move into slots 0 to 8, and the output moves back to the
        // player.
        inventory.m_6836_(9, potion(RED, 100, 0));
        menu.m_7648_(game.serverPlayer(), 5);
        inventory.m_6836_(9, potion(BLUE, 100, 0));
        menu.m_7648_(game.serverPlayer(), 5);
        assertTrue(stand.m_8020_(0).m_41613_() == 1 && stand.m_8020_(1).m_41613_() == 1 && inventory.m_8020_(9).m_41619_());
        inventory.m_6836_(10, new ItemStack(Items.f_42593_, 10));
        menu.m_7648_(game.serverPlayer(), 6);
        assertEquals(10, stand.m_8020_(3).m_41613_());
        inventory.m_6836_(11, new ItemStack(Items.f_42414_, 5));
        menu.m_7648_(game.serverPlayer(), 7);
        assertTrue(inventory.m_8020_(11).m_41619_() && java.util.stream.IntStream.range(0, 9).anyMatch(i -> inventory.m_8020_(i).m_150930_(Items.f_42414_)));
        stand.m_6836_(4, potion(RED, 7, 0));
        menu.m_7648_(game.serverPlayer(), 4);
        assertTrue(stand.m_8020_(4).m_41619_());
        assertFalse(menu.f_38839_.get(4).m_5857_(potion(RED, 7, 0)), "the output takes nothing in");
    }

    @Test
    void contentsSaveLoadAndReachTheClient() {
        PotionBlendingStandBlockEntity stand = stand(1, potion(RED, 100, 0), potion(RED, 100, 0), ItemStack.f_41583_, new ItemStack(Items.f_42593_));
        // Saving, loading into a fresh block entity and saving again must give equal tags. After
        // one tick with two matching potions and powder, BrewTime reads 400.
        CompoundTag tag = stand.saveWithoutMetadata();
        PotionBlendingStandBlockEntity loaded = new PotionBlendingStandBlockEntity(stand.m_58899_(), stand.m_58900_());
        loaded.m_142466_(tag);
        assertEquals(tag, loaded.saveWithoutMetadata());
        assertEquals(400, tag.m_128451_("BrewTime"));
        // The client's copy of the block entity must carry an equal tag, which shows the contents
        // reach the client.
        PotionBlendingStandBlockEntity client = (PotionBlendingStandBlockEntity) game.client().level.m_7702_(stand.m_58899_());
        assertEquals(tag, client.saveWithoutMetadata());
    }

    @Test
    void screenDrawsBackgroundFuelBubblesAndSplitTitle() {
        PotionBlendingStandBlockEntity stand = stand(1, potion(RED, 100, 0), potion(RED, 100, 0), ItemStack.f_41583_, new ItemStack(Items.f_42593_));
        game.serverPlayer().useBlock(stand.m_58899_());
        game.tick();
        GuiGraphics graphics = new GuiGraphics();
        // Renders the open screen into a recording GuiGraphics. Each draw call is flattened to
        // kind, target, x, y and its extra numbers so the expected draws can be matched as
        // strings.
        game.client().f_91080_.m_88315_(graphics, 0, 0, 0);
        List<String> drawn = graphics.drawn.stream().map(d -> d.kind() + " " + d.what() + " " + d.x() + " " + d.y() + " " + java.util.Arrays.toString(d.more())).toList();
        assertTrue(drawn.contains("blit potion_blending:texture/gui/potion_blending_stand.png 125 37 [0, 0, 176, 166]"), drawn::toString);
        assertTrue(drawn.contains("blit minecraft:textures/gui/container/brewing_stand.png 180 101 [176, 29, 18, 4]"), "fuel bar");
        assertTrue(drawn.contains("text Potion 39 6 [4210752]") && drawn.contains("text Combiner 99 6 [4210752]"), drawn::toString);
    }

    @Test
    void blockIsTintedAndTheRendererOverlaysEachFilledSlot() {
        PotionBlendingStandBlockEntity empty = stand(0);
        // An empty stand tints 0x3F76E4. Red plus blue gives 0xFF7F007F, the per-channel average
        // (255 + 0) / 2 = 127 = 0x7F for red and blue, at full alpha.
        assertEquals(0x3F76E4, game.client().getBlockColor(empty.m_58899_(), 0));
        PotionBlendingStandBlockEntity stand = stand(1, potion(RED, 100, 0), potion(BLUE, 100, 0), ItemStack.f_41583_, new ItemStack(Items.f_42593_));
        assertEquals(0xFF7F007F, game.client().getBlockColor(stand.m_58899_(), 0));
        MultiBufferSource buffers = new MultiBufferSource();
        var client = game.client().level.m_7702_(stand.m_58899_());
        game.client().level.particles.clear();
        for (int frame = 0; frame < 60; frame++) game.client().renderBlockEntity(client, buffers);
        // Each of the 60 frames adds 32 vertices, so the first buffer must hold 60 × 32 = 1920.
        assertEquals(60 * 32, buffers.buffers.values().iterator().next().vertices.size());
        assertFalse(game.client().level.particles.isEmpty(), "particles while brewing");
    }
}
