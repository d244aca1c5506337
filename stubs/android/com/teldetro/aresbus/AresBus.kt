// Stand-in for the Ares SDK's event bus (not served): hands each Ares event to the listeners
// registered under a name.
package com.teldetro.aresbus

import java.util.concurrent.ConcurrentHashMap

object AresBus {
    private val listeners = ConcurrentHashMap<String, BaseAresListener>()

    fun register(name: String, listener: BaseAresListener) {
        listeners[name] = listener
    }

    fun unregister(name: String) {
        listeners.remove(name)
    }

    fun post(event: Any) {
        listeners.values.forEach { it.listener(event) }
    }
}
