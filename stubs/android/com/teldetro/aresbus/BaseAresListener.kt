// Stand-in for the Ares SDK's event bus (not served): a listener of Ares events.
package com.teldetro.aresbus

interface BaseAresListener {
    fun listener(event: Any) {}
}
