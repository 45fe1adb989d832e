/*
 * Mod settings saved by AutoConfig, grouped into nested objects that the config screen shows as
 * collapsible sections.
 */
package dev.belnodex.simplechat.client.config

import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.annotation.ConfigEntry

/**
 * AutoConfig uses this name for the saved config file.
 */
@Config(name = "simplechat")
class ModConfig : ConfigData {

    @ConfigEntry.Gui.CollapsibleObject
    var chatHistorySettings: ChatHistorySettings = ChatHistorySettings()

    @ConfigEntry.Gui.CollapsibleObject
    var chatClearSettings: ChatClearSettings = ChatClearSettings()


    class ChatHistorySettings {
        var enabled: Boolean = true
        var maxMessages: Int = 500
    }

    class ChatClearSettings {
        /**
         * Checked by ChatHud on each client tick and HUD render; false hides the clear button and
         * skips click checks.
         */
        var enabled: Boolean = true
    }

}
