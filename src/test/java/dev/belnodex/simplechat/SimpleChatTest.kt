/*
 * Exercises the mod through the stub host: the companion writes a partial config and runs load()
 * once before any test, then the drawing and clicking tests call tick() and check the recorded
 * draw calls and remaining chat lines, with clicks sent by an AWT Robot.
 */
package dev.belnodex.simplechat

import com.google.gson.JsonParser
import dev.belnodex.simplechat.client.MainClient
import dev.belnodex.simplechat.client.config.ModConfig
import me.shedaniel.autoconfig.AutoConfig
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.awt.Robot
import java.awt.event.InputEvent.BUTTON1_DOWN_MASK
import java.io.File

class SimpleChatTest {
    companion object {
        val settings = File("config/simplechat.json")

        init {
            settings.parentFile.mkdirs()
            // Only maxMessages is written, so the first test can see load() fill in the other
            // settings.
            settings.writeText("""{"chatHistorySettings":{"maxMessages":300}}""")
            load()
        }
    }

    private val chatHud = class_310.method_1551().field_1705.method_1743()
    private val config = AutoConfig.getConfigHolder(ModConfig::class.java).config
    private val robot = Robot()

    @Test
    fun loadsEntrypointsAndFillsInDefaults() {
        assertNotNull(MainClient.instance)
        val all = JsonParser.parseString("""{"chatHistorySettings":{"enabled":true,"maxMessages":300},"chatClearSettings":{"enabled":true}}""")
        // JsonElement equality ignores key order and pretty-printing.
        assertEquals(all, JsonParser.parseString(settings.readText()))
    }

    @Test
    fun drawsButtonWhileChatIsOpen() {
        chatHud.open = false
        assertEquals(listOf<String>(), tick().drawn)
        chatHud.open = true
        assertEquals(listOf("fill 412,211 425,224 #aa222222", "text c 416,213"), tick().drawn)
    }

    private fun mouse(x: Int, y: Int, press: Boolean) {
        robot.mouseMove(x, y)
        if (press) robot.mousePress(BUTTON1_DOWN_MASK) else robot.mouseRelease(BUTTON1_DOWN_MASK)
        // Two sleep-and-tick rounds let GLFW report the pointer change before the caller asserts.
        repeat(2) { Thread.sleep(50); tick() }
    }

    @Test
    fun leftClickOnButtonClearsChatOnce() {
        chatHud.open = true
        chatHud.lines += "hi"
        chatHud.history += "hi"
        tick()
        // At the window's 2.0 scale, 700,300 is 350,150, outside the 412..425 by 211..224 button;
        // 830,430 below is 415,215, inside it.
        mouse(700, 300, true)
        mouse(700, 300, false)
        assertEquals(listOf("hi", "hi"), chatHud.lines + chatHud.history)
        mouse(830, 430, true)
        assertEquals(listOf<String>(), chatHud.lines + chatHud.history)
        // Ticking with a new line while still held checks that one press clears only once.
        chatHud.lines += "held"
        tick()
        mouse(830, 430, false)
        assertEquals(listOf("held"), chatHud.lines)

        config.chatClearSettings.enabled = false
        assertEquals(listOf<String>(), tick().drawn)
        mouse(830, 430, true)
        mouse(830, 430, false)
        assertEquals(listOf("held"), chatHud.lines)
        config.chatClearSettings.enabled = true
        chatHud.open = false
        mouse(830, 430, true)
        mouse(830, 430, false)
        assertEquals(listOf("held"), chatHud.lines)
    }
}
