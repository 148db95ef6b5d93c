package net.drameto.auto_pickup_filter;

import net.drameto.auto_pickup_filter.network.NetworkHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Auto-Pickup Filter Mod
 * Allows players to blacklist items from being automatically picked up
 */
public final class Auto_pickup_filter {
    public static final String MOD_ID = "auto_pickup_filter";
    /**
     * Logger named after the mod ID, so log lines are tagged with the same string.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Only networking is set up here; other handlers are initialised elsewhere.
     */
    public static void init() {
        // Initialize network handlers for server-client communication
        NetworkHandler.init();
    }
}
