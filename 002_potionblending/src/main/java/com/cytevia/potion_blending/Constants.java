/*
 * Shared mod identifier, display name and a single SLF4J logger named after the display name.
 */
package com.cytevia.potion_blending;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "potion_blending";
    public static final String MOD_NAME = "Potion Blending";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
