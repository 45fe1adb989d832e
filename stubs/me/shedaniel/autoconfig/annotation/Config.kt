// Stands in for Cloth Config's AutoConfig annotations.
package me.shedaniel.autoconfig.annotation

annotation class Config(val name: String)

interface ConfigEntry {
    interface Gui {
        annotation class CollapsibleObject
    }
}
