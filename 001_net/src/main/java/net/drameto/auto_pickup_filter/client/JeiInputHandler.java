package net.drameto.auto_pickup_filter.client;

import dev.architectury.event.events.client.ClientTickEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.drameto.auto_pickup_filter.PickupFilterManager;

import org.lwjgl.glfw.GLFW;

/**
 * Handles I key input on JEI items to toggle auto-pickup blacklist
 */
public class JeiInputHandler {
    
    /**
     * Held as Object so this class loads even when JEI is absent; JEI types are reached only
     * through reflection.
     */
    private static Object jeiRuntime = null;
    /**
     * Key state from the previous tick, used to act on the press edge only.
     */
    private static boolean wasIPressed = false;
    /**
     * Once true, reflection never runs again, and after that only setJeiRuntime can supply the
     * runtime.
     */
    private static boolean hasTriedReflection = false;
    private static boolean jeiAvailable = false;
    
    static {
        // Check if JEI is available
        try {
            // Probes the public API interface once, when the class is first loaded.
            Class.forName("mezz.jei.api.runtime.IJeiRuntime");
            jeiAvailable = true;
        } catch (ClassNotFoundException e) {
            jeiAvailable = false;
        }
    }
    
    /**
     * Store the JEI runtime (ignored if JEI is not present)
     */
    public static void setJeiRuntime(Object runtime) {
        // With the probe failed, any runtime passed in is dropped and the tick handler was never
        // registered.
        if (!jeiAvailable) return; // Don't even try if JEI isn't present
        
        jeiRuntime = runtime;
    }
    
    /**
     * Register the handler - call this from client setup
     */
    public static void init() {
        // Only register tick handler if JEI is available
        if (!jeiAvailable) {
            return; // JEI not present, skip registration
        }
        
        // Check for I key press every tick and try to get JEI runtime if needed
        ClientTickEvent.CLIENT_POST.register(minecraft -> {
            if (minecraft.f_91074_ == null) return;
            
            // Try to get JEI runtime if we don't have it yet
            tryInitializeJeiRuntime();
            
            // Without a runtime the key isn't read, so wasIPressed isn't updated either.
            if (jeiRuntime == null) return;
            
            // Handle I key press for JEI items
            handleJeiItemClick(minecraft);
        });
    }
    
    /**
     * Try to initialize JEI runtime through reflection (only attempted once)
     */
    private static void tryInitializeJeiRuntime() {
        if (jeiRuntime != null) return;
        if (hasTriedReflection) return; // Only try once
        // Set before trying, so a thrown exception or a null field still counts as the single
        // attempt.
        hasTriedReflection = true;
        
        try {
            try {
                Class<?> internalClass = Class.forName("mezz.jei.library.runtime.JeiRuntime");
                
                // Try INSTANCE field first
                try {
                    Field instanceField = internalClass.getDeclaredField("INSTANCE");
                    instanceField.setAccessible(true);
                    Object runtime = instanceField.get(null);
                    if (runtime != null) {
                        jeiRuntime = runtime;
                        return;
                    }
                } catch (NoSuchFieldException e) {
                    // INSTANCE field doesn't exist
                }
                
                // Fall back to "instance"
                try {
                    // Reached when INSTANCE is missing or holds null; if this field is missing
                    // too, the search stops.
                    Field instanceField = internalClass.getDeclaredField("instance");
                    instanceField.setAccessible(true);
                    Object runtime = instanceField.get(null);
                    if (runtime != null) {
                        jeiRuntime = runtime;
                        return;
                    }
                } catch (NoSuchFieldException e2) {
                    // Neither field exists
                    return;
                }
            } catch (ClassNotFoundException e) {
                // Class not found - JEI internals not present
                return;
            }
        } catch (Exception e) {
            // Silent fail - JEI might not be fully initialized yet
        }
    }
    
    /**
     * Handle I key press when hovering over JEI ingredient
     */
    private static void handleJeiItemClick(Minecraft minecraft) {
        // Check if I key is pressed
        long windowHandle = minecraft.m_91268_().m_85439_();
        boolean isIPressed = GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_I) == GLFW.GLFW_PRESS;
        
        // Detect key press (not held)
        if (isIPressed && !wasIPressed) {
            // Try to get item from JEI using reflection
            tryToggleItemFromJei();
        }
        
        wasIPressed = isIPressed;
    }
    
    /**
     * Try to get hovered item from JEI using reflection and toggle blacklist
     */
    private static void tryToggleItemFromJei() {
        try {
            if (jeiRuntime == null) return;
            
            // Get the overlay
            Class<?> runtimeClass = Class.forName("mezz.jei.api.runtime.IJeiRuntime");
            // Methods are looked up on the API interfaces, so they resolve whatever class
            // implements them.
            Method getOverlayMethod = runtimeClass.getMethod("getIngredientListOverlay");
            Object overlay = getOverlayMethod.invoke(jeiRuntime);
            
            if (overlay == null) return;
            
            // Check if overlay is displayed
            Class<?> overlayClass = Class.forName("mezz.jei.api.runtime.IIngredientListOverlay");
            Method isDisplayedMethod = overlayClass.getMethod("isListDisplayed");
            Boolean isDisplayed = (Boolean) isDisplayedMethod.invoke(overlay);
            
            // A null Boolean counts as not displayed.
            if (isDisplayed == null || !isDisplayed) {
                return; // Overlay not displayed, skip
            }
            
            // Get item under mouse
            Class<?> vanillaTypesClass = Class.forName("mezz.jei.api.constants.VanillaTypes");
            Field itemStackField = vanillaTypesClass.getField("ITEM_STACK");
            Object itemStackType = itemStackField.get(null);
            
            Method getIngredientMethod = overlayClass.getMethod("getIngredientUnderMouse", 
                Class.forName("mezz.jei.api.ingredients.IIngredientType"));
            // Anything that isn't an ItemStack, null included, is ignored by the check below.
            Object hoveredItem = getIngredientMethod.invoke(overlay, itemStackType);
            
            if (hoveredItem instanceof ItemStack stack) {
                if (!stack.m_41619_()) {
                    // Only toggle if hovering over item (not empty space)
                    PickupFilterManager.toggleBlacklist(stack.m_41720_());
                }
            }
            
        } catch (Exception e) {
            // Silent fail - JEI might not be fully initialized or item not hovered
        }
    }
}
