package dev.belnodex.simplechat.client.extra

import dev.belnodex.simplechat.client.config.ModConfig
import me.shedaniel.autoconfig.AutoConfig
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_9779
import org.lwjgl.glfw.GLFW

object ChatHud {
    private val client: class_310 = class_310.method_1551()
    /**
     * Read once when the object first loads, so AutoConfig.register must already have run by then.
     */
    private val config: ModConfig = AutoConfig.getConfigHolder(ModConfig::class.java).config

    // Property to track whether the button is visible
    var show = false

    // Properties tracking the button's position and size
    private var buttonX = 0
    private var buttonY = 0
    private val buttonWidth = 13
    private val buttonHeight = 13

    // Timestamp of when the button was clicked
    private var buttonClickedTime: Long = 0
    private val clickDuration = 100 // Duration in milliseconds

    // Variable to track the state of the left click button
    private var wasLeftClickPressed = false

    /**
     * Runs on first access to ChatHud, which is the register() call, so the render callback is
     * added exactly once.
     */
    init {
        HudRenderCallback.EVENT.register(HudRenderCallback { drawContext: class_332, tickCounter: class_9779? ->
            if (show && config.chatClearSettings.enabled) {
                renderButton(drawContext)
            }
        })
    }

    fun register() {
        // Register the tick event
        ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick { _ ->
            // Use the tick event to check whether the chat is open
            show = client.field_1705.method_1743().method_1819()

            // Check for mouse clicks only if the feature is enabled
            if (config.chatClearSettings.enabled) {
                checkClick()
            }
        })
    }

    /**
     * Also stores the position that checkMouseClick tests against, so no click can hit until a
     * frame has drawn the button.
     */
    private fun renderButton(drawContext: class_332) {
        // Draw a simple button in the chat area
        buttonX = client.method_22683().method_4486() - 15
        buttonY = client.method_22683().method_4502() - 29

        // Button color
        val color = if (System.currentTimeMillis() - buttonClickedTime < clickDuration) {
            0xAA666666.toInt() // Color when clicked
        } else {
            0xAA222222.toInt() // Normal color
        }

        // Draw the button with the current color
        drawContext.method_25294(buttonX, buttonY, buttonX + buttonWidth, buttonY + buttonHeight, color)

        // Add a label to the button (e.g., "c" for clear)
        drawContext.method_25303(client.field_1772, "c", buttonX + 4, buttonY + 2, 0xFFFFFFFF.toInt())
    }

    /**
     * Polled every tick. Remembering the last state keeps a held button from clearing the chat
     * again on each tick.
     */
    private fun checkClick() {
        // Check for mouse click using the left mouse button (GLFW key code for the left mouse button)
        val isLeftClickPressed = GLFW.glfwGetMouseButton(client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS

        // Handle click event
        if (show && isLeftClickPressed && !wasLeftClickPressed) { // Trigger only on button press
            checkMouseClick(client.field_1729.method_1603(), client.field_1729.method_1604())
        }

        // Update the state of the left mouse button
        wasLeftClickPressed = isLeftClickPressed
    }

    private fun checkMouseClick(mouseX: Double, mouseY: Double) {
        // Convert mouse position to GUI scale if needed
        val scaledMouseX = mouseX / client.method_22683().method_4495()
        val scaledMouseY = mouseY / client.method_22683().method_4495()

        // Check if click is within the button bounds
        if (scaledMouseX.toInt() in buttonX..buttonX + buttonWidth &&
            scaledMouseY.toInt() in buttonY..buttonY + buttonHeight) {
            onButtonClick() // Run the function when the button is clicked
        }
    }

    private fun onButtonClick() {
        // Set the timestamp of when the button was clicked
        buttonClickedTime = System.currentTimeMillis()

        // Clear the chat history
        client.field_1705.method_1743().method_1808(true)
        println("Cleared all messages from chat history.")

    }
}
