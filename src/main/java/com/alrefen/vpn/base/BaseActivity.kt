/*
 * Gives activities built on AresViewModelActivity a shared setup. onCreate runs the parent setup,
 * builds the loading dialog, then calls the subclass hooks initUI and initListener, in that order.
 * The class also supplies the IBasePresenter callbacks for loading and errors, and a lookup from
 * status code to message using the cached Localization. It also handles status bar tinting and has
 * a logout routine that wipes the cached session through cacheManager.
 */
package com.alrefen.vpn.base

import android.os.Bundle
import android.os.CountDownTimer

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.jaeger.library.StatusBarUtil
import com.alrefen.remote.network.ErrorStatus
import com.alrefen.util.PrefUtils
import com.alrefen.util.extensions.showErrorDialog
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.ui.BadgeUtils
import com.alrefen.widget.ProgressLoadingDialog
import com.teldetro.ares.base.AresViewModel
import com.teldetro.ares.base.BaseNavigator
import com.teldetro.ares.base.extensions.AresViewModelActivity

abstract class BaseActivity <T : ViewDataBinding, VM : AresViewModel<BaseNavigator>> : IBasePresenter,
    AresViewModelActivity<T, BaseNavigator, VM>() {

    companion object {
         const val SESSION_FINISHED = "session_finished"
        const val SUBSCRIPTION_EXPIRED = "expired"
    }
    /**
     * Defaults to false, which makes initLightStatusBar do nothing. A subclass must override it to
     * true for tinting to apply.
     */
    open var hasNeedLightStatusBarWithColor = false
    protected abstract fun initUI()
    protected abstract fun initListener()
    private var progress : ProgressLoadingDialog?=null
    open var  EXPIRE_TIME: Long =0
    var timer : CountDownTimer ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created before initUI, so a showLoading call from subclass setup finds a
        // dialog rather than null.
        progress = ProgressLoadingDialog(R.layout.lottie_loading_dialog,this)
        initUI()
        initListener()
    }

    /**
     * Disconnects the service first, then resets each cached session key. It neither finishes the
     * activity nor navigates, so that is left to the caller.
     */
    protected fun logout(){
        CoreApp.mService?.disconnect()
        cacheManager.write("logout", true)
        cacheManager.write("subscriber_id", "")
        cacheManager.write("web_token", "")
        cacheManager.write("user_premium_checked", false)
        cacheManager.write("expire_time", 0L)
        cacheManager.clearObject("galdenor_data")
        cacheManager.clearObject("active_server")
        cacheManager.write("intro_state", false)
    }


    /**
     * Maps only NO_CONNECTION and TIMEOUT to text; any other code returns null. It prefers the
     * cached Localization and falls back to the LanguageKeys default when nothing is cached or the
     * field is null. For example, a TIMEOUT code with no cached Localization yields
     * LanguageKeys().timeOut.
     */
    fun getMessageFromStatusCode(code: Int): String? {
        var message: String? = null
        when {
            code == ErrorStatus.NO_CONNECTION.statusCode -> {
                message = cacheManager.readObject<Localization>()?.noConnection ?: LanguageKeys().noConnection
            }
            code == ErrorStatus.TIMEOUT.statusCode -> {
                message = cacheManager.readObject<Localization>()?.timeOut ?: LanguageKeys().timeOut
            }
        }

        return message
    }

    fun initLightStatusBar(statusBarColor: Int, isTransparent: Boolean = false) {
        if (hasNeedLightStatusBarWithColor) {
            saveStatusBarWithColorAsLight(statusBarColor, isTransparent)
        }
    }

    /**
     * Clear notification count
     */
    fun clearBadge()
    {
        // The stored count is reset to 0 and the launcher badge is cleared together, so the two
        // agree.
        PrefUtils.updateNotificationCount(0)
        BadgeUtils.clearBadge(this)
    }

    /**
     * statusBarColor is a color resource id, resolved through ContextCompat.getColor. The 0 passed
     * last to setColor is the alpha.
     */
    private fun saveStatusBarWithColorAsLight(statusBarColor: Int, isTransparent: Boolean = false) {
        StatusBarUtil.setDarkMode(this)
        if (isTransparent) StatusBarUtil.setTransparent(this) else StatusBarUtil.setColor(this, ContextCompat.getColor(this, statusBarColor), 0)
    }

    /**
     * The code is ignored here and the message is shown unchanged. The dialog is posted to the UI
     * thread, so this can be called from any thread.
     */
    override fun showError(code: Int, message: String ) {
        runOnUiThread {
            showErrorDialog(null, false, "", "", message){

            }
        }
    }

    override fun showSuccess(title: String, message: String) {
    }

    override fun showLoading() {
        progress?.toggle(true)
    }

    /**
     * Releases the dialog at once, whereas BaseFragment delays its release.
     */
    override fun hideLoading() {
        progress?.release()

    }

    /**
     * Empty override, so the back button does nothing on these screens unless a subclass overrides
     * onBackPressed again.
     */
    override fun onBackPressed() {}
}
