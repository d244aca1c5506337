/*
 * Decides the first screen. initUI attaches the observers before starting the network init. The
 * ready signal then requests the language keys, sends the push token and, after vm.setDelay,
 * routes. Routing shows the intro while its flag reads true, checks a cached subscriber's
 * subscription (Home on success, sign-in with has_error on failure), or else opens sign-in. Every
 * exit goes through openActivity, which clears the task and finishes.
 */
package com.alrefen.vpn.ui.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alrefen.util.FirebaseUtils
import com.alrefen.util.PrefUtils
import com.alrefen.util.constants.OS
import com.alrefen.util.extensions.deviceId
import com.alrefen.util.extensions.showErrorDialog
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.databinding.ActivitySplashBinding
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.intro.IntroActivity
import com.alrefen.vpn.ui.signin.SignInActivity
import com.teldetro.ares.network.NetworkFactory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Starts the Ares init call; once it is ready, caches the language keys, sends the push token and
 * routes: intro on the first open, a cached subscriber's subscription check, else sign-in.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), ISplashPresenter {

    override val vm: SplashViewModel by viewModel()
    private val networkFactory: NetworkFactory by inject()

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun initUI() {
        vm.setPresenter(this)
        observeViewModel()
        networkFactory.init()
    }

    override fun initListener() {}

    private fun observeViewModel() {
        vm.ready.observe(this) {
            vm.getLanguageKeys(PrefUtils.getLastLanguageCode())
            sendPushToken()
            lifecycleScope.launch { vm.setDelay { route() } }
        }
        vm.language.observe(this) {
            cacheManager.writeObject(obj = vm.convertLanguageStaticKeys(it))
            cacheManager.setLanguage(PrefUtils.getLastLanguageCode())
        }
        vm.aresFailed.observe(this) {
            val localization = cacheManager.readObject<Localization>()
            // Falls back to the default LanguageKeys text when no Localization is cached or its
            // tryAgain is empty, since ifEmpty turns "" into null.
            showErrorDialog(
                activity = this,
                isNeedRecreate = true,
                tryAgainText = localization?.tryAgain?.ifEmpty { null } ?: LanguageKeys().tryAgain,
                message = it.aresErrorMessage
            ) {}
        }
        vm.splashStateLiveData.observe(this) {
            // The expiry is cached only when the reply carries one; Home opens either way.
            it.data?.premiumExpireTime?.let { expireTime -> cacheManager.write("expire_time", expireTime) }
            openActivity(Intent(this, HomeActivity::class.java))
        }
        vm.errorStateLiveData.observe(this) {
            // has_error true makes SignInActivity open the subscription dialog as soon as it
            // starts.
            openActivity(Intent(this, SignInActivity::class.java).putExtra("has_error", true))
        }
    }

    private fun route() {
        val subscriberId = cacheManager.read("subscriber_id", "")
        when {
            // The intro flag defaults to true, so a fresh install sees the intro first, ahead of
            // any cached subscriber.
            cacheManager.read(IntroActivity.INTRO_STATE, true) -> openActivity(Intent(this, IntroActivity::class.java))
            // subscriber_id is empty unless sign-in stored one; the check's answer arrives through
            // splashStateLiveData or errorStateLiveData.
            subscriberId.isNotEmpty() -> vm.checkSecondSubscription(subscriberId)
            else -> openSignInActivity()
        }
    }

    private fun sendPushToken() {
        if (PrefUtils.hasPushTokenSent()) return
        FirebaseUtils.getToken { token, _ ->
            token?.let {
                // Runs only for a non-null token; a null device id is sent as an empty string.
                PrefUtils.saveNotificationToken(it)
                vm.sendPushToken(
                    mapOf("token" to it, "device_id" to (deviceId() ?: ""), "os" to OS, "language" to PrefUtils.getLastLanguageCode())
                )
            }
        }
    }

    override fun openSignInActivity() {
        // has_error false means the sign-in screen waits for the button instead of opening the
        // dialog.
        openActivity(Intent(this, SignInActivity::class.java).putExtra("has_error", false))
    }

    /** A second answer of the same check finds this screen finishing and starts nothing. */
    private fun openActivity(intent: Intent) {
        if (isFinishing) return
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
