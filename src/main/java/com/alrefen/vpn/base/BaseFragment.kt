/*
 * Gives data-binding fragments a shared lifecycle. onCreateView inflates the layout from
 * getLayoutId, binds it to the view lifecycle, calls initStatusBar, hands the binding to
 * setBinding and builds the loading dialog. onViewCreated then calls initUI followed by
 * initListener. The class also implements the IBasePresenter loading and error callbacks, mapping
 * known status codes to localized text from the cached Localization. It can recolor the status bar
 * from a hex string and logs each lifecycle step through Timber.
 */
package com.alrefen.vpn.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alrefen.remote.network.ErrorStatus
import com.alrefen.util.constants.LOADING_DURATION
import com.alrefen.util.extensions.showErrorDialog
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.widget.ProgressLoadingDialog
import com.teldetro.ares.base.AresViewModel
import com.teldetro.ares.base.BaseNavigator
import com.teldetro.ares.base.extensions.AresViewModelFragment

import timber.log.Timber

abstract class BaseFragment<DB : ViewDataBinding, VM : AresViewModel<BaseNavigator>> :
    IBasePresenter, AresViewModelFragment<DB, BaseNavigator, VM>() {

    /**
     * Stays null until onCreateView runs, so calls to showLoading or hideLoading before then do
     * nothing, because of the safe calls.
     */
    private var progress : ProgressLoadingDialog?=null
    private var rootView: View? = null
    open var hasNeedLightStatusBarWithColor = false

    protected abstract fun getLayoutId(): Int

    protected abstract fun initPresenter()

    protected open fun initStatusBar() {}

    protected abstract fun initUI(view: View, state: Bundle? = null)

    protected abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycleEvents("onCreate")
    }

    /**
     * make statusBar light
     * */
    fun initLightStatusBar(statusBarColor: String, isTransparent: Boolean = false) {
        // The flag cleared below exists only from API 23 (M). Below that, or when
        // hasNeedLightStatusBarWithColor is false, nothing changes.
        if (hasNeedLightStatusBarWithColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            saveStatusBarWithColorAsLight(statusBarColor, isTransparent)
        }
    }

    fun setOpenStatusBar(){
        initLightStatusBar("#687dff", false)
    }

    fun setCloseStatusBar(){
        initLightStatusBar("#393b4c", false)
    }


    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, so callers pass
     * values such as "#687dff". The and with inv() clears only the light-status-bar bit and keeps
     * every other flag, so the status bar icons are drawn light. For example,
     * LIGHT_STATUS_BAR|FULLSCREEN becomes FULLSCREEN.
     */
    private fun saveStatusBarWithColorAsLight(statusBarColor: String, isTransparent: Boolean = false) {
        if (isTransparent) {
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        } else {
            requireActivity().window.statusBarColor = Color.parseColor(statusBarColor)
        }
        requireActivity().window.run {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: DB =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Using viewLifecycleOwner ties the binding's observers to this view, which is destroyed
        // before the fragment when the fragment goes to the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        initStatusBar()
        setBinding(binding)
        progress = ProgressLoadingDialog(R.layout.lottie_loading_dialog,requireContext())

        rootView = binding.root

        // Cannot be null here, since it was assigned on the line above.
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logLifecycleEvents("onViewCreated")
        // Runs once the view and binding exist, so initUI can touch views. initListener follows,
        // so handlers attach to views that initUI has already prepared.
        initUI(view, savedInstanceState)
        initListener()
    }



    override fun showLoading() {
      progress?.toggle(true)

    }

    override fun hideLoading() {
        // The release is posted to the main looper after LOADING_DURATION milliseconds, so it runs
        // on the UI thread whichever thread calls hideLoading.
        Handler(Looper.getMainLooper()).postDelayed({
            progress?.release()
        }, LOADING_DURATION)

    }

    /**
     * Only NO_CONNECTION and TIMEOUT replace the given message; any other code shows the message
     * unchanged. requireActivity and requireContext throw IllegalStateException if the fragment is
     * no longer attached.
     */
    override fun showError(code: Int, message: String) {
        var msg = message
            getMessageFromStatusCode(code)?.let {
                msg = it
            }


        // The close label comes from the cached Localization, falling back to LanguageKeys().close
        // when nothing is cached or btnClose is null.
        var btn = cacheManager.readObject<Localization>()?.btnClose?:LanguageKeys().close

        requireActivity().runOnUiThread {
            requireContext().showErrorDialog(msg, btn){

            }
        }
    }

    /**
     * Same mapping as in BaseActivity: the cached Localization text first, the LanguageKeys
     * default next, and null for any other code.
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

    override fun showSuccess(title: String, message: String) {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        logLifecycleEvents("onAttach")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        logLifecycleEvents("onActivityCreated")
        // retainInstance keeps this fragment instance across configuration changes. Any exception
        // thrown while setting it is caught, and the fragment carries on without it.
        try {
            retainInstance = true
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        logLifecycleEvents("onStart")
    }

    override fun onResume() {
        super.onResume()
        logLifecycleEvents("onResume")
    }

    override fun onPause() {
        super.onPause()
        logLifecycleEvents("onPause")
    }

    override fun onStop() {
        super.onStop()
        logLifecycleEvents("onStop")
    }

    /** DEBUG */
    fun logLifecycleEvents(lifeCycleName: String) {
        // Logs the event name followed by this fragment's toString, which tells apart instances of
        // the same class.
        Timber.d("$lifeCycleName $this")
    }
}
