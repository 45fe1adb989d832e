// Stands in for Fabric API's Event: the listeners, in the order they were registered.
package net.fabricmc.fabric.api.event

class Event<T> : ArrayList<T>() {
    fun register(listener: T) = add(listener)
}
