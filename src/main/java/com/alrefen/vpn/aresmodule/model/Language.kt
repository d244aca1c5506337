/*
 * Holds a name and code that start null and can be set only inside the class.
 */
package com.alrefen.vpn.aresmodule.model

class Language {
    var name: String? = null
        private set
    var code: String? = null
        private set
}
