/*
 * Displays a web page inside the app, loading the URL and toolbar title passed as navigation
 * arguments. JavaScript and DOM storage are enabled, and pages load inside the embedded WebView.
 * The toolbar arrow and the system back button both step back through the page history first. When
 * no history is left, a sign-in flow returns to sign-in and any other visit navigates up. Each
 * start reports the screen name to Firebase.
 */
package com.alrefen.vpn.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrefen.util.FirebaseUtils
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseFragment
import com.alrefen.vpn.databinding.FragmentWebViewBinding
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.HomeViewModel
import com.alrefen.vpn.ui.signin.SignInActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment<FragmentWebViewBinding, HomeViewModel>() {

    override val vm: HomeViewModel by viewModel()
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * Cached localization strings bound to the layout; nullable, so the layout sees null when
     * nothing was cached.
     */
    private var localization: Localization? = null
    /**
     * Copied from the arguments in initWebView and cleared once used to leave, so later back
     * presses take the plain navigate-up path.
     */
    private var isSignIn: Boolean = false

    override fun initPresenter() {
        vm.setPresenter(this)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        localization =
            cacheManager.readObject(clazz = Localization::class.java)
        binding.lang = LanguageKeys()
        binding.localization = localization
        initWebView()
    }

    private fun initWebView() {
        with(binding.webView) {
            settings.run {
                // Wide viewport with overview mode scales pages to the screen width; DOM storage
                // lets pages use localStorage.
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            binding.tvWebViewTitle.text = args.title
            webViewClient = CustomWebViewClient()
            isSignIn = args.isSignIn
            // A null URL leaves the WebView blank while the title is still shown.
            if (args.url != null) {
                Log.d("UrlSelected", args.url!!)
                loadUrl(args.url!!)
            }
        }
    }

    /**
     * Setting any WebViewClient keeps link navigation inside this WebView instead of handing it to
     * a browser; both overrides only defer to the base class.
     */
    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    override fun initListener() {
        binding.toolbarWebView.setNavigationOnClickListener {
            // Page history is checked before anything else, so leaving the screen only happens on
            // the first page.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else if (isSignIn) {
                isSignIn = false
                val activity = requireActivity()
                val intent = Intent(activity, SignInActivity::class.java)
                // The new sign-in task clears activities above it, and finishing the current
                // activity means back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }

        // Tied to the view lifecycle so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else if (isSignIn) {
                isSignIn = false
                // Tells HomeActivity whether the privacy page was left from sign-in (true) or from
                // normal navigation (false); the cast requires HomeActivity as host.
                HomeActivity.isPrivacyFetched = true
                (requireActivity() as HomeActivity).onBackPressed()
            } else {
                HomeActivity.isPrivacyFetched = false
                findNavController().navigateUp()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs it again.
        FirebaseUtils.setCurrentScreen(
            requireActivity(),
            requireContext(),
            WebViewFragment::class.java.simpleName
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_view
}
