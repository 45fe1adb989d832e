// Stands in for Minecraft 1.21 under its intermediary names: a GLFW window, no renderer.
package net.minecraft

import org.lwjgl.glfw.GLFW.*

class class_310 private constructor() { // MinecraftClient
    private val window = class_1041()
    val field_1705 = class_329()
    val field_1772 = class_327()
    val field_1729 = class_312(window.method_4490())

    fun method_22683() = window

    companion object {
        private val instance = class_310()
        fun method_1551() = instance
    }
}

class class_329 { // InGameHud
    private val chatHud = class_338()

    fun method_1743() = chatHud
}

class class_338 { // ChatHud
    val lines = mutableListOf<String>()
    val history = mutableListOf<String>()
    var open = false

    /**
     * A plain flag here; Minecraft checks for the open chat screen.
     */
    fun method_1819() = open

    fun method_1808(clearHistory: Boolean) {
        lines.clear()
        if (clearHistory) history.clear()
    }
}

class class_1041 { // Window
    private val handle = glfwInit().let {
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API)
        glfwCreateWindow(854, 480, "simplechat", 0, 0)
    }

    fun method_4490() = handle
    /**
     * Fixed here; Minecraft derives scale and scaled size (427 by 240) from the framebuffer and
     * GUI scale.
     */
    fun method_4495() = 2.0
    fun method_4486() = 427
    fun method_4502() = 240
}

class class_312(private val window: Long) { // Mouse, in window pixels
    private fun cursor() = Array(2) { DoubleArray(1) }.also { glfwGetCursorPos(window, it[0], it[1]) }

    fun method_1603() = cursor()[0][0]
    fun method_1604() = cursor()[1][0]
}

class class_327 // TextRenderer

class class_9779 // RenderTickCounter

class class_332 { // DrawContext, recording what is drawn
    val drawn = mutableListOf<String>()

    fun method_25294(x1: Int, y1: Int, x2: Int, y2: Int, color: Int) = drawn.add("fill $x1,$y1 $x2,$y2 #%08x".format(color))

    fun method_25303(textRenderer: class_327, text: String, x: Int, y: Int, color: Int) = drawn.add("text $text $x,$y")
}
