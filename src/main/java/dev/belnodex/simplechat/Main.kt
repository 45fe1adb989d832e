/*
 * Common Fabric entry point; its initializer does no setup.
 */
package dev.belnodex.simplechat

import net.fabricmc.api.ModInitializer

class Main : ModInitializer {

    override fun onInitialize() {

    }
}
