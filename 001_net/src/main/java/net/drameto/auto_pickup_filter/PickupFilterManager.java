package net.drameto.auto_pickup_filter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.drameto.auto_pickup_filter.network.NetworkHandler;

/**
 * Keeps two kinds of state: the local blacklist saved to JSON, and server-side per-player copies
 * and override flags keyed by UUID.
 */
public class PickupFilterManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Registry IDs stored as strings in "namespace:path" form, which is also the form written to
     * the JSON file.
     */
    private static final Set<String> blacklistedItems = new HashSet<>();
    
    // Server-side: per-player blacklists (UUID -> set of item IDs)
    private static final ConcurrentHashMap<UUID, Set<String>> serverBlacklists = new ConcurrentHashMap<>();
    
    // Server-side: per-player override states (UUID -> boolean)
    private static final ConcurrentHashMap<UUID, Boolean> serverOverrides = new ConcurrentHashMap<>();
    
    private static Path configPath;
    /**
     * Volatile so a write from the tick handler is visible to any thread that reads it.
     */
    private static volatile boolean temporaryOverride = false;
    
    /**
     * Set temporary override state (client-side only, synced to server)
     */
    public static void setTemporaryOverride(boolean override) {
        temporaryOverride = override;
        // Sync to server
        try {
            // The local flag is set before the send, so if sending fails the client still bypasses
            // the filter while the server keeps its last state.
            NetworkHandler.sendOverrideToServer(override);
        } catch (Exception e) {
            // Silent fail
        }
    }
    
    /**
     * Check if temporary override is active (client-side only)
     */
    public static boolean isTemporaryOverrideActive() {
        return temporaryOverride;
    }
    
    /**
     * Check if blacklist should be bypassed (client-side only)
     */
    private static boolean shouldBypassBlacklist() {
        return temporaryOverride;
    }

    /**
     * If the directory can't be created, configPath stays null and both load() and save() do
     * nothing for the rest of the session.
     */
    public static void init(Path configDir) {
        try {
            Files.createDirectories(configDir);
            configPath = configDir.resolve("auto_pickup_filter.json");
            load();
        } catch (IOException e) {
            // Silent fail
        }
    }
    
    public static void reload() {
        load();
    }

    public static boolean isBlacklisted(ItemStack stack) {
        // If temporary override is active, allow all items
        if (shouldBypassBlacklist()) {
            return false;
        }
        if (stack.m_41619_()) return false;
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        return blacklistedItems.contains(itemId.toString());
    }

    public static boolean isBlacklisted(Item item) {
        // If temporary override is active, allow all items
        if (shouldBypassBlacklist()) {
            return false;
        }
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(item);
        return blacklistedItems.contains(itemId.toString());
    }

    public static void addToBlacklist(Item item) {
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(item);
        // Set.add returns false for a duplicate, so an unchanged list triggers no file write and
        // no network sync.
        if (blacklistedItems.add(itemId.toString())) {
            save();
            syncToServer();
        }
    }
    
    public static void removeFromBlacklist(Item item) {
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(item);
        if (blacklistedItems.remove(itemId.toString())) {
            save();
            syncToServer();
        }
    }
    
    /**
     * Sync blacklist to server
     */
    private static void syncToServer() {
        try {
            NetworkHandler.sendBlacklistToServer();
        } catch (Exception e) {
            // Silent fail
        }
    }

    public static void toggleBlacklist(Item item) {
        if (blacklistedItems.contains(BuiltInRegistries.f_257033_.m_7981_(item).toString())) {
            removeFromBlacklist(item);
        } else {
            addToBlacklist(item);
        }
    }

    public static Set<String> getBlacklistedItems() {
        // Returns a copy, so callers can't change the live set.
        return new HashSet<>(blacklistedItems);
    }

    private static void load() {
        // With no file, the current in-memory set is left as it is.
        if (configPath == null || !Files.exists(configPath)) {
            // Don't create file here - wait for first save() call
            return;
        }

        try (FileReader reader = new FileReader(configPath.toFile())) {
            Type setType = new TypeToken<Set<String>>(){}.getType();
            Set<String> loaded = GSON.fromJson(reader, setType);
            // Gson returns null for an empty file, which keeps the existing entries instead of
            // clearing them.
            if (loaded != null) {
                blacklistedItems.clear();
                blacklistedItems.addAll(loaded);
            }
        } catch (IOException | JsonParseException e) {
            // Silent fail
        }
    }

    private static void save() {
        if (configPath == null) {
            // If config path not set, don't crash - just return
            return;
        }
        
        // Rewrites the whole file on every change, not just the added or removed entry.
        try (FileWriter writer = new FileWriter(configPath.toFile())) {
            GSON.toJson(blacklistedItems, writer);
        } catch (IOException e) {
            // Silent fail
        }
    }
    
    /**
     * Set server-side blacklist for a player
     */
    public static void setServerBlacklist(UUID playerUUID, Set<String> items) {
        // Copies the incoming set and replaces any previous list, so later changes to the caller's
        // set don't leak in.
        serverBlacklists.put(playerUUID, new HashSet<>(items));
    }
    
    /**
     * Set server-side override state for a player
     */
    public static void setServerOverride(UUID playerUUID, boolean override) {
        // Only true is stored; false removes the entry, so the map holds just the players whose
        // override is active.
        if (override) {
            serverOverrides.put(playerUUID, true);
        } else {
            serverOverrides.remove(playerUUID);
        }
    }
    
    /**
     * Check if item is blacklisted for a specific player (server-side)
     */
    public static boolean isBlacklistedForPlayer(Player player, ItemStack stack) {
        // Client-side: use local blacklist
        if (player.m_9236_().f_46443_) {
            return isBlacklisted(stack);
        }
        
        // Server-side: use per-player blacklist
        UUID playerUUID = player.m_20148_();
        
        // Check if player has override active
        Boolean playerOverride = serverOverrides.get(playerUUID);
        // Unboxes only after the null check, because an absent entry means no override.
        if (playerOverride != null && playerOverride) {
            return false; // Override active, allow all items
        }
        
        // Get player's blacklist
        Set<String> playerBlacklist = serverBlacklists.get(playerUUID);
        // A player whose client never sent a list picks up everything.
        if (playerBlacklist == null) {
            return false; // No blacklist = allow all items
        }
        
        if (stack.m_41619_()) return false;
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        return playerBlacklist.contains(itemId.toString());
    }
}
