// Stand-in for the VPN engine's state service (the native IKEv2 engine is not rebuilt): the
// bound service that holds the tunnel's state and tells its listeners on the main thread.
package com.alrefen.vpn.logic

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

class VpnStateService : Service() {

    enum class State { DISABLED, CONNECTING, CONNECTED, DISCONNECTING }

    /** Why the last connection attempt ended in DISABLED. */
    enum class ErrorState { NO_ERROR, NO_PROFILE, NO_GATEWAY, NO_CREDENTIALS, NO_CA_CERTIFICATE }

    interface VpnStateListener {
        fun stateChanged()
    }

    inner class LocalBinder : Binder() {
        val service: VpnStateService
            get() = this@VpnStateService
    }

    private val binder = LocalBinder()
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<VpnStateListener>()

    /** Setting it tells every listener; a new CONNECTING clears the error. */
    var state = State.DISABLED
        set(value) {
            field = value
            if (value == State.CONNECTING) errorState = ErrorState.NO_ERROR
            notifyListeners()
        }

    var errorState = ErrorState.NO_ERROR
        private set

    override fun onBind(intent: Intent?): IBinder = binder

    fun registerListener(listener: VpnStateListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: VpnStateListener) {
        listeners.remove(listener)
    }

    /** Stops the tunnel: CharonVpnService listens for DISABLED and shuts down. */
    fun disconnect() {
        state = State.DISABLED
    }

    /** Ends a connection attempt with the error. */
    fun setError(error: ErrorState) {
        errorState = error
        state = State.DISABLED
    }

    private fun notifyListeners() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { notifyListeners() }
            return
        }
        // a copy: listeners may register, unregister or set the state while being told
        listeners.toList().forEach { it.stateChanged() }
    }
}
