/*
 * Shows a list of languages and applies the one the user picks. The list comes from the cached
 * init response, and the cached localization is bound to the layout. A tap on an item saves the
 * language code and name to preferences, logs an analytics event and asks the view model for that
 * language's keys. When `vm.language` emits, the converted keys are cached, the default locale is
 * set, the activity's drawer is refreshed, a `LanguageChangeEvent` is posted and navigation moves
 * to the home fragment. The status bar is opened on init and resume, and closed on destroy or back
 * navigation.
 */
package com.alrefen.vpn.ui.main.language

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.alrefen.util.CacheUtils
import com.alrefen.util.FirebaseUtils
import com.alrefen.util.PrefUtils
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseFragment
import com.alrefen.vpn.databinding.FragmentLanguageBinding
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.HomeViewModel
import com.alrefen.vpn.ui.main.home.HomeFragment
import com.alrefen.vpn.ui.splash.LanguageChangeEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class LanguageFragment : BaseFragment<FragmentLanguageBinding, HomeViewModel>() {

    private var localization: Localization? = null

    override val vm: HomeViewModel by lazy {
        getViewModel()
    }

    override var hasNeedLightStatusBarWithColor = true

    private var adapter: LanguageAdapter = LanguageAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_language
    override fun initPresenter() {
        vm.setPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        setOpenStatusBar()
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        setOpenStatusBar()
        observeLoading()
        observeViewModel()
        // This may be null if no `Localization` object was cached; the layout binding receives it
        // as is.
        localization = cacheManager.readObject(clazz = Localization::class.java)
        binding.lang = LanguageKeys()
        binding.localization = localization
        binding.vm = vm
        binding.rvLanguage.adapter = adapter
        // This falls back to an empty list when nothing is cached under "init_response" or it has
        // no meta or languages.
        adapter.items = CacheUtils.get<InitResponse>("init_response")?.meta?.languages ?: arrayListOf()
    }

    override fun onDestroy() {
        setCloseStatusBar()
        super.onDestroy()
    }

    private fun observeLoading() {
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading()
            else hideLoading()
        }
    }

    override fun initListener() {
        binding.toolbarLanguage.setNavigationOnClickListener {
            // The home screen flag is cleared before leaving, so `HomeFragment` does not treat
            // this return as being on the home screen.
            HomeFragment.isHomeScreen = false
            setCloseStatusBar()
            findNavController().navigateUp()
        }

        // The code and name are saved first because the calls below read the code back from
        // `PrefUtils`. A null code saves "en" and a null name saves "English", so an item with
        // neither still applies English.
        adapter.onItemClick = { language ->
            language.code?.let {
                PrefUtils.saveLastLanguageCode(it)
            } ?: PrefUtils.saveLastLanguageCode("en")
            language.name?.let {
                PrefUtils.saveLastLanguageName(it)
            } ?: PrefUtils.saveLastLanguageName("English")

            FirebaseUtils.firebaseLogEvent(
                requireContext(), "selected_language", bundleOf(
                    "lang_name" to language.name,
                    "lang_code" to language.code
                )
            )
            cacheManager.setLanguage(PrefUtils.getLastLanguageCode())
            vm.getLanguageKeys(code = PrefUtils.getLastLanguageCode())
        }
    }

    private fun observeViewModel() {
        vm.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading()
            else hideLoading()
        }
        // This fires after `getLanguageKeys` loads keys, and completes the selection that the item
        // click started.
        vm.language.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so nothing is cached and no navigation happens.
            it ?: return@observe
            // The converted keys replace the cached object, so later cache reads use the new
            // language.
            cacheManager.writeObject(obj = vm.convertLanguageStaticKeys(it))
            cacheManager.setLanguage(PrefUtils.getLastLanguageCode())
            // The default JVM locale is built from the saved code, for example "en".
            Locale.setDefault(Locale(PrefUtils.getLastLanguageCode()))
            (activity as? HomeActivity)?.setDrawerAdapter()
            (activity as? HomeActivity)?.refreshVersionAndLanguage()
            // Other subscribers receive the new code together with the same converted keys.
            EventBus.getDefault().post(
                LanguageChangeEvent(PrefUtils.getLastLanguageCode(), vm.convertLanguageStaticKeys(it))
            )
            HomeFragment.isHomeScreen = false
            // This navigates by action id without an arguments bundle.
            findNavController()
                .navigate(R.id.action_languageFragment_to_homeFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen name is reported to Firebase on every start, including returns from the
        // background.
        FirebaseUtils.setCurrentScreen(requireActivity(), requireContext(), currentScreen = LanguageFragment::class.java.simpleName)
    }
}
