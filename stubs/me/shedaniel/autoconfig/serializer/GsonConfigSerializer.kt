// Stands in for Cloth Config's GsonConfigSerializer: the settings as config/<name>.json.
package me.shedaniel.autoconfig.serializer

import com.google.gson.GsonBuilder
import me.shedaniel.autoconfig.annotation.Config
import java.io.File

class GsonConfigSerializer<T>(definition: Config, private val configClass: Class<T>) {
    /**
     * Relative to the working directory; Cloth Config uses Fabric's config folder.
     */
    private val file = File("config", definition.name + ".json")
    private val gson = GsonBuilder().setPrettyPrinting().create()

    fun serialize(config: T) {
        file.parentFile.mkdirs()
        file.writeText(gson.toJson(config))
    }

    fun deserialize(): T =
        if (file.exists()) gson.fromJson(file.readText(), configClass) else configClass.getDeclaredConstructor().newInstance()
}
