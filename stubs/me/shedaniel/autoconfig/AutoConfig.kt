// Stands in for Cloth Config's AutoConfig: register loads the settings and writes them back.
package me.shedaniel.autoconfig

import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer

interface ConfigData

class ConfigHolder<T>(val config: T)

object AutoConfig {
    private val holders = mutableMapOf<Class<*>, ConfigHolder<*>>()

    fun <T : ConfigData> register(configClass: Class<T>, factory: (Config, Class<T>) -> GsonConfigSerializer<T>) {
        val serializer = factory(configClass.getAnnotation(Config::class.java), configClass)
        // Registering a class twice replaces its holder here; AutoConfig throws instead.
        holders[configClass] = ConfigHolder(serializer.deserialize().also(serializer::serialize))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ConfigData> getConfigHolder(configClass: Class<T>) = holders.getValue(configClass) as ConfigHolder<T>
}
