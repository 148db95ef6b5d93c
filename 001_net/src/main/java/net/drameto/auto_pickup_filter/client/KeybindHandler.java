package net.drameto.auto_pickup_filter.client;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.client.Minecraft;
import net.drameto.auto_pickup_filter.PickupFilterManager;

import org.lwjgl.glfw.GLFW;

public class KeybindHandler {
    
    public static void init() {
        // Register tick event for temporary override
        ClientTickEvent.CLIENT_POST.register(minecraft -> {
            if (minecraft.f_91074_ == null) return;
            handleTemporaryOverride(minecraft);
        });
    }
    
    private static void handleTemporaryOverride(Minecraft minecraft) {
        // Don't override if a screen is open - Shift+I only works when no screen is open
        if (minecraft.f_91080_ != null) {
            PickupFilterManager.setTemporaryOverride(false);
            return;
        }
        
        // Either Shift key counts.
        long windowHandle = minecraft.m_91268_().m_85439_();
        // Check if Shift is pressed
        boolean shiftPressed = GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS ||
                               GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
        
        // Check if I is currently pressed
        boolean iPressed = GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_I) == GLFW.GLFW_PRESS;
        
        // If both shift and I are pressed, enable temporary override
        PickupFilterManager.setTemporaryOverride(shiftPressed && iPressed);
    }
}
