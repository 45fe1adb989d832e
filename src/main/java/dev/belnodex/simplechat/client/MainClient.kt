/*
 * Client entry point: stores itself as the shared instance, registers the Gson-backed config, then
 * starts the chat HUD.
 */
package dev.belnodex.simplechat.client

import dev.belnodex.simplechat.client.config.ModConfig
import dev.belnodex.simplechat.client.extra.ChatHud
import me.shedaniel.autoconfig.AutoConfig
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer
import net.fabricmc.api.ClientModInitializer

class MainClient : ClientModInitializer {

    companion object {
        /**
         * Set only inside onInitializeClient, so it is null until Fabric calls it.
         */
        var instance: MainClient? = null
            private set
    }

    override fun onInitializeClient() {
        instance = this

        AutoConfig.register(ModConfig::class.java) { definition , configClass ->
            GsonConfigSerializer(definition, configClass)
        }

        // Must follow the config registration, because ChatHud's initializer reads the registered
        // ModConfig holder.
        ChatHud.register()
    }
}
