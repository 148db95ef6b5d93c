package com.cytevia.potion_blending.platform;

import com.cytevia.potion_blending.platform.services.IPlatformHelper;

/**
 * The platform helper in force. This build runs on Forge, so it is the Forge implementation.
 */
public class Services {
    public static final IPlatformHelper PLATFORM = new NeoForgePlatformHelper();
}
