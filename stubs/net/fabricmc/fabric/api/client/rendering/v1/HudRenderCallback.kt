// Stands in for Fabric API's HudRenderCallback.
package net.fabricmc.fabric.api.client.rendering.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

fun interface HudRenderCallback {
    fun onHudRender(drawContext: class_332, tickCounter: class_9779)

    companion object {
        // Unlike Fabric API's event, this one is a plain list with no invoker, so nothing here
        // calls registered listeners.
        val EVENT = Event<HudRenderCallback>()
    }
}
