/*
 * Runs the sign-in flow: the button starts the web login, and the resulting token is cached and
 * sent to the premium check while a loading dialog shows. A premium answer caches the returned
 * data and chains into the subscription check. Success there opens Home in a fresh task and
 * finishes this screen, while an error from either check opens the subscription dialog over it.
 * The loading dialog is held in a companion field until onDestroy dismisses and clears it.
 */
package com.alrefen.vpn.ui.signin

import android.content.Intent
import com.alrefen.remote.model.response.base.BaseGaldenorResponse
import com.alrefen.vpn.R
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.databinding.ActivitySignInBinding
import com.alrefen.vpn.extensions.dismissDialog
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.splash.ISignInPresenter
import com.alrefen.vpn.ui.subscription.SubscriptionDialogActivity
import com.alrefen.widget.ProgressLoadingDialog
import com.galdenor.weblogin_android_sdk.GaldenorUtils.Environment
import com.galdenor.weblogin_android_sdk.GaldenorWebLoginManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Signs in on the web, then checks the premium state of the token and the subscription of its
 * subscriber: Home when both pass, the subscription dialog otherwise. "has_error" opens that
 * dialog at once.
 */
class SignInActivity : BaseActivity<ActivitySignInBinding, SignInViewModel>(), ISignInPresenter {

    override val vm: SignInViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.activity_sign_in

    override fun initUI() {
        vm.setPresenter(this)
        observeViewModel()
        // A missing intent or extra counts as false, since only an exact true passes.
        if (intent?.getBooleanExtra("has_error", false) == true) openSubscriptionDialog()
    }

    override fun initListener() {
        binding.btnSignIn.setOnClickListener {
            // The key, redirect URL and domain come from string resources; the token reaches
            // checkToken through the callback.
            GaldenorWebLoginManager.Builder()
                .setPublicKey(getString(R.string.galdenor_public_key))
                .setRedirectUrl(getString(R.string.galdenor_redirect_url))
                .setDomainAddress(getString(R.string.galdenor_domain))
                .setEnvironment(Environment.PRODUCTION)
                .build()
                .start(this, this) { token -> checkToken(token) }
        }
    }

    private fun checkToken(token: String) {
        cacheManager.write("web_token", token)
        startSubscriptionDialog = ProgressLoadingDialog(R.layout.lottie_loading_dialog, this).apply { toggle(true) }
        vm.checkUserPremium(token)
    }

    private fun observeViewModel() {
        vm.signInPremiumStateLiveData.observe(this) { response ->
            cacheManager.write("user_premium_checked", true)
            // Null data skips the caching, but the subscription check below still runs, with an
            // empty subscriber id.
            response.data?.let { data ->
                cacheManager.writeObject("galdenor_data", data)
                // A null subscriberId is stored as an empty string, which SplashActivity's route
                // treats as no cached subscriber.
                cacheManager.write("subscriber_id", data.subscriberId ?: "")
                data.premiumExpireTime?.let { cacheManager.write("expire_time", it) }
            }
            vm.checkSubscription(response.data?.subscriberId ?: "")
        }
        // Errors open the dialog but do not finish this activity, so this screen stays under it.
        vm.errorPremiumStateLiveData.observe(this) { openSubscriptionDialog() }
        vm.signInSubscriptionStateLiveData.observe(this) { openNextActivity(it) }
        vm.errorSubscriptionStateLiveData.observe(this) { openSubscriptionDialog() }
    }

    override fun openNextActivity(loginAccountResponse: BaseGaldenorResponse?) {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        finish()
    }

    private fun openSubscriptionDialog() {
        startActivity(Intent(this, SubscriptionDialogActivity::class.java))
    }

    override fun onDestroy() {
        // dismissDialog only dismisses a showing dialog; clearing the static field drops its
        // reference to this activity's dialog.
        startSubscriptionDialog?.dismissDialog()
        startSubscriptionDialog = null
        super.onDestroy()
    }

    companion object {
        /** The loading dialog shown while the premium and subscription checks run. */
        var startSubscriptionDialog: ProgressLoadingDialog? = null
    }
}
