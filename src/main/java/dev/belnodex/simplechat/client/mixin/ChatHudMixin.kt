/*
 * Swaps the literal 100 in the two targeted chat HUD methods for maxMessages when chat history
 * settings are enabled, else keeps 100.
 */
package dev.belnodex.simplechat.client.mixin

import dev.belnodex.simplechat.client.config.ModConfig
import me.shedaniel.autoconfig.AutoConfig
import net.minecraft.class_338
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.*

@Mixin(class_338::class)
class ChatHudMixin {

    @ModifyConstant(method = ["method_58744", "method_1815"], constant = [Constant(intValue = 100)])
    private fun maxMessages(limit: Int): Int {
        // Looked up per call, so edits apply immediately.
        val settings = AutoConfig.getConfigHolder(ModConfig::class.java).config.chatHistorySettings
        return if (settings.enabled) settings.maxMessages else limit
    }
}
