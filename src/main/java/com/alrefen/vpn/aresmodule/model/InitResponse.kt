/*
 * Extends AresInitResponse with nullable data and meta, which only this class itself can assign.
 */
package com.alrefen.vpn.aresmodule.model

import com.teldetro.ares.helper.AresInitResponse

class InitResponse : AresInitResponse() {
    var data: Data? = null
        private set

    var meta: Meta? = null
        private set
}
