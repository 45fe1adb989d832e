// Stands in for the host: Fabric Loader calls the entrypoints, then the game ticks.
@file:JvmName("Main")

package net.minecraft

import com.google.gson.JsonParser
import net.fabricmc.api.*
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import org.lwjgl.glfw.GLFW.*

private val client = class_310.method_1551()
private val chatHud = client.field_1705.method_1743()
private val window = client.method_22683().method_4490()

fun load() {
    val entrypoints = JsonParser.parseString(class_310::class.java.getResource("/fabric.mod.json").readText()).asJsonObject["entrypoints"].asJsonObject
    // Both lists must be present here; Fabric Loader treats each as optional.
    for (name in entrypoints["main"].asJsonArray + entrypoints["client"].asJsonArray) {
        // Only plain class names work here, not Fabric's Class::member references.
        when (val entrypoint = Class.forName(name.asString).getDeclaredConstructor().newInstance()) {
            is ModInitializer -> entrypoint.onInitialize()
            is ClientModInitializer -> entrypoint.onInitializeClient()
        }
    }
}

fun tick(): class_332 {
    glfwPollEvents()
    if (glfwGetKey(window, GLFW_KEY_T) == GLFW_PRESS) chatHud.open = true
    if (glfwGetKey(window, GLFW_KEY_ESCAPE) == GLFW_PRESS) chatHud.open = false
    ClientTickEvents.END_CLIENT_TICK.forEach { it.onEndTick(client) }
    return class_332().also { frame -> HudRenderCallback.EVENT.forEach { it.onHudRender(frame, class_9779()) } }
}

fun main(args: Array<String>) {
    load()
    chatHud.lines += args
    chatHud.history += args
    var shown = ""
    while (!glfwWindowShouldClose(window)) {
        val now = "drawn ${tick().drawn}, chat ${chatHud.lines}"
        if (now != shown) println(now.also { shown = it })
        Thread.sleep(50)
    }
}
