// Stand-in for the VPN engine's IKEv2 daemon service (the native daemon is not rebuilt): takes the
// stored profile and drives VpnStateService through CONNECTING to CONNECTED, or to an error.
package com.alrefen.vpn.logic

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.alrefen.vpn.data.VpnProfile
import com.alrefen.vpn.data.VpnProfileDataSource
import com.alrefen.vpn.data.VpnType
import com.alrefen.vpn.logic.VpnStateService.ErrorState
import com.alrefen.vpn.logic.VpnStateService.State
import com.alrefen.vpn.security.LocalCertificateKeyStoreProvider

class CharonVpnService : VpnService(), VpnStateService.VpnStateListener {
    private val handler = Handler(Looper.getMainLooper())
    private var stateService: VpnStateService? = null
    private var bound = false
    /** the start request waiting for the state service to be bound */
    private var pending: Intent? = null
    private var handshake: Runnable? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            stateService = (binder as? VpnStateService.LocalBinder)?.service?.also { it.registerListener(this@CharonVpnService) }
            pending?.let { pending = null; connect(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            stateService = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        LocalCertificateKeyStoreProvider.useContext(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any non-null intent starts a connection here, whatever its action; the engine's service
        // ends the connection when the intent carries its disconnect action.
        if (intent != null) {
            if (stateService != null) {
                connect(intent)
            } else {
                pending = intent
                if (!bound) bound = bindService(Intent(this, VpnStateService::class.java), connection, BIND_AUTO_CREATE)
            }
        }
        return START_NOT_STICKY
    }

    /** CONNECTING now; after the handshake time CONNECTED, or DISABLED with the error found. */
    private fun connect(intent: Intent) {
        val service = stateService ?: return
        cancelHandshake()
        val dataSource = VpnProfileDataSource(this)
        dataSource.open()
        val profile = dataSource.getVpnProfile(intent.getLongExtra(VpnProfileDataSource.KEY_ID, -1))
        dataSource.close()
        Log.i(TAG, "connecting ${intent.getStringExtra(PROFILE_NAME)} to ${profile?.gateway}")
        service.state = State.CONNECTING
        val done = Runnable {
            handshake = null
            val error = check(profile, intent)
            if (error == null) service.state = State.CONNECTED else service.setError(error)
        }
        handshake = done
        handler.postDelayed(done, HANDSHAKE_MS)
    }

    /**
     * The error comes only from the stored profile, the extras and the CA certificate lookup; no
     * gateway is contacted, so wrong credentials or an unreachable gateway still end CONNECTED,
     * where the engine would report a failure.
     */
    private fun check(profile: VpnProfile?, intent: Intent): ErrorState? {
        if (profile == null) return ErrorState.NO_PROFILE
        if (profile.gateway.isNullOrBlank()) return ErrorState.NO_GATEWAY
        val userPass = intent.getBooleanExtra(PROFILE_REQUIRES_PASSWORD, profile.vpnType?.has(VpnType.VpnTypeFeature.USER_PASS) ?: false)
        val username = intent.getStringExtra(VpnProfileDataSource.KEY_USERNAME) ?: profile.username
        val password = intent.getStringExtra(VpnProfileDataSource.KEY_PASSWORD) ?: profile.password
        if (userPass && (username.isNullOrEmpty() || password.isNullOrEmpty())) return ErrorState.NO_CREDENTIALS
        val alias = profile.certificateAlias
        if (alias == null || TrustedCertificateManager.getInstance().getCACertificateFromAlias(alias) == null) return ErrorState.NO_CA_CERTIFICATE
        return null
    }

    private fun cancelHandshake() {
        handshake?.let { handler.removeCallbacks(it) }
        handshake = null
    }

    /** A disconnect (DISABLED) stops the tunnel and this service. */
    override fun stateChanged() {
        if (stateService?.state == State.DISABLED) {
            cancelHandshake()
            stopSelf()
        }
    }

    override fun onDestroy() {
        cancelHandshake()
        stateService?.let {
            it.unregisterListener(this)
            if (it.state != State.DISABLED) it.disconnect()
        }
        stateService = null
        if (bound) unbindService(connection)
        bound = false
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CharonVpnService"
        /** stands for the IKEv2 handshake with the gateway */
        const val HANDSHAKE_MS = 1000L
        // the extras the app's home screen adds to the start intent
        private const val PROFILE_NAME = "org.strongswan.android.MainActivity.PROFILE_NAME"
        private const val PROFILE_REQUIRES_PASSWORD = "org.strongswan.android.MainActivity.REQUIRES_PASSWORD"
    }
}
