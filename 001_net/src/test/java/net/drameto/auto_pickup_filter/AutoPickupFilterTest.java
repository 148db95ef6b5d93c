/*
 * Drives the auto-pickup filter end to end inside a running game. It seeds the filter's JSON file
 * before the game starts, then checks the client list, the server's per-player copy, the tooltip,
 * the key bindings and the pickup of dropped items. Key presses reach the real window through the
 * external xdotool program, and each press is followed by a few client ticks. All tests share one
 * game and one file, so reset after each test restores the keys, the open menu, the file and the
 * loaded list. The potion blending stand supplies an open container screen.
 */
package net.drameto.auto_pickup_filter;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.cytevia.potion_blending.client.screen.PotionBlendingStandScreen;
import dev.architectury.event.events.client.ClientPlayerEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class AutoPickupFilterTest {
    /**
     * The filter's list is a JSON array of item ids in the config directory; the tests read and
     * rewrite this file directly.
     */
    static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("auto_pickup_filter.json");
    static Loader.Game game;

    @BeforeAll
    static void start() throws Exception {
        // The file has to exist before Loader.start, so the first load already finds one listed
        // item.
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[\"minecraft:blaze_powder\"]");
        game = Loader.start();
    }

    @AfterEach
    void reset() throws Exception {
        // The order matters here. Held keys are released first, so an override cannot carry into
        // the next test. Then the menu closes and the file goes back to its one entry. The join
        // event rereads the file, and a tick follows it.
        key("keyup", "shift", "i");
        game.serverPlayer().closeContainer();
        Files.writeString(FILE, "[\"minecraft:blaze_powder\"]");
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(game.player());
        game.tick();
    }

    /** Presses or releases keys in the game's real window, then lets the client tick until it has seen them. */
    static void key(String action, String... keys) throws Exception {
        // xdotool addresses the game's X11 window by its id. A non-zero exit code fails the test
        // at once.
        List<String> command = new java.util.ArrayList<>(List.of("xdotool", action, "--window", "" + game.client().m_91268_().x11Window()));
        command.addAll(List.of(keys));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        // Five ticks 20 ms apart give the client about 100 ms to see the keyboard change before
        // the caller checks anything.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            game.tick();
        }
    }

    /**
     * Answers for one player's list on the server side, and the result takes that player's
     * override into account.
     */
    static boolean serverBlocks(ServerPlayer player, ItemStack stack) {
        return PickupFilterManager.isBlacklistedForPlayer(player, stack);
    }

    @Test
    void startLoadsTheListAndSendsItToTheServer() {
        assertTrue(PickupFilterManager.isBlacklisted(Items.f_42593_));
        assertTrue(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42593_)));
    }

    @Test
    void togglingRewritesTheFileAndJoiningRereadsIt() throws Exception {
        PickupFilterManager.toggleBlacklist(Items.f_42414_);
        assertTrue(Files.readString(FILE).contains("\"minecraft:f_42414_\""));
        assertTrue(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42414_)));
        PickupFilterManager.toggleBlacklist(Items.f_42414_);
        assertFalse(Files.readString(FILE).contains("f_42414_"));
        assertFalse(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42414_)));

        // Writing the file alone changes nothing until a join event rereads it. The new list
        // replaces the old one rather than adding to it, so Items.f_42593_ stops being blocked.
        Files.writeString(FILE, "[\"minecraft:f_42047_\"]");
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(game.player());
        assertEquals(java.util.Set.of("minecraft:f_42047_"), PickupFilterManager.getBlacklistedItems());
        assertTrue(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42047_)));
        assertFalse(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42593_)));

        // A file that is not valid JSON leaves the list that was loaded before it in place.
        Files.writeString(FILE, "{bad");
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(game.player());
        assertEquals(java.util.Set.of("minecraft:f_42047_"), PickupFilterManager.getBlacklistedItems(), "a malformed file keeps the list");
    }

    @Test
    void pressingIOverAnItemInJeisListTogglesIt() throws Exception {
        // Finds the index of the Items.f_42518_ entry in JEI's ingredient list and hovers it, so
        // the key press has an item under the cursor.
        int entry = game.jei().ingredients.indexOf(game.jei().ingredients.stream()
                .filter(i -> ((ItemStack) i).m_150930_(Items.f_42518_)).findFirst().orElseThrow());
        game.jei().hover(entry);
        key("key", "i");
        assertFalse(PickupFilterManager.isBlacklisted(Items.f_42518_), "no screen open: JEI's list is hidden");

        // Once the stand screen is open, each press flips the hovered item: the first press lists
        // it and the second unlists it.
        openStand();
        key("key", "i");
        assertTrue(PickupFilterManager.isBlacklisted(Items.f_42518_));
        key("key", "i");
        assertFalse(PickupFilterManager.isBlacklisted(Items.f_42518_));
    }

    @Test
    void tooltipMarksListedItemsOnly() {
        List<String> listed = new ItemStack(Items.f_42593_).getTooltipLines(TooltipFlag.NORMAL).stream().map(c -> c.getString()).toList();
        // The marker is the last tooltip line of a listed item. An unlisted item has only one
        // line.
        assertEquals("\u26d4 Auto-Pickup: DISABLED", listed.get(listed.size() - 1));
        assertEquals(1, new ItemStack(Items.f_42414_).getTooltipLines(TooltipFlag.NORMAL).size());
    }

    @Test
    void shiftIHeldOverridesTheFilterOnlyWithNoScreenOpen() throws Exception {
        // While shift and i are held with no screen open, the override is on and the server lets
        // the listed item through. Releasing the keys blocks it again.
        key("keydown", "shift", "i");
        assertTrue(PickupFilterManager.isTemporaryOverrideActive());
        assertFalse(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42593_)));
        key("keyup", "shift", "i");
        assertFalse(PickupFilterManager.isTemporaryOverrideActive());
        assertTrue(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42593_)));

        // With a container screen open, the same keys leave the override off.
        openStand();
        key("keydown", "shift", "i");
        assertFalse(PickupFilterManager.isTemporaryOverrideActive());
        assertTrue(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42593_)));
    }

    @Test
    void listsAreKeptPerPlayerOnTheServer() {
        ServerPlayer other = new ServerPlayer(game.level(), new GameProfile(UUID.randomUUID(), "Other"));
        assertFalse(serverBlocks(other, new ItemStack(Items.f_42593_)), "a player who never sent a list picks up everything");
        // Setting another player's override does not unblock the main player, which shows that
        // overrides are kept per UUID.
        PickupFilterManager.setServerOverride(other.m_20148_(), true);
        assertTrue(serverBlocks(game.serverPlayer(), new ItemStack(Items.f_42593_)));
    }

    @Test
    void listedItemsStayOnTheGround() throws Exception {
        // Both stacks drop at the same spot. After one tick only the unlisted stack is gone, and
        // its 2 items are counted in inventory slots 0 to 35. The listed stack keeps all 3 until
        // the override is held.
        int before = count(new ItemStack(Items.f_42414_));
        ItemEntity listed = drop(new ItemStack(Items.f_42593_, 3));
        ItemEntity other = drop(new ItemStack(Items.f_42414_, 2));
        game.tick();
        assertFalse(listed.isRemoved());
        assertEquals(3, listed.m_32055_().m_41613_());
        assertTrue(other.isRemoved());
        assertEquals(before + 2, count(new ItemStack(Items.f_42414_)));

        key("keydown", "shift", "i");
        game.tick();
        assertTrue(listed.isRemoved(), "the override lets everything through");
    }

    static void openStand() {
        // Puts the stand at (0, 0, 2) and uses it as the server player, then requires the client
        // to show the stand's screen.
        BlockPos pos = new BlockPos(0, 0, 2);
        game.level().setBlock(pos, ForgeRegistries.BLOCKS.get(new ResourceLocation("potion_blending:potion_blending_stand")).defaultBlockState());
        game.serverPlayer().useBlock(pos);
        assertInstanceOf(PotionBlendingStandScreen.class, game.client().f_91080_);
    }

    static int count(ItemStack wanted) {
        // Adds up the counts of matching stacks over slots 0 to 35 only, so no other slot is
        // counted.
        return java.util.stream.IntStream.range(0, 36).mapToObj(game.serverPlayer().m_150109_()::m_8020_)
                .filter(s -> s.m_150930_(wanted.m_41720_())).mapToInt(ItemStack::m_41613_).sum();
    }

    static ItemEntity drop(ItemStack stack) {
        ItemEntity item = new ItemEntity(game.level(), 0, 0, 0.5, stack);
        game.level().m_7967_(item);
        return item;
    }
}
