// Stand-in for the game's Window (not served): a real GLFW window without a rendering context; keys pressed in it are read with GLFW.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWNativeX11;
import org.lwjgl.system.MemoryUtil;

public class Window {
    private final long handle;
    public final int width = 854;
    public final int height = 480;

    public Window() {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display (DISPLAY, Xvfb)?");
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(width, height, "Minecraft* 1.20.1", MemoryUtil.NULL, MemoryUtil.NULL);
        if (handle == MemoryUtil.NULL) throw new IllegalStateException("GLFW could not open the window");
        GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
        GLFW.glfwShowWindow(handle);
        GLFW.glfwPollEvents();
    }

    public long m_85439_() { return handle; }
    public long x11Window() { return GLFWNativeX11.glfwGetX11Window(handle); }
    public void pollEvents() { GLFW.glfwPollEvents(); }
}
