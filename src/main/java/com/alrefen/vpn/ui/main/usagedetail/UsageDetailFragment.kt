/*
 * Shows the user's data quota and per-period usage history, loaded through HomeViewModel with a
 * key derived from the device's Android ID. initUI attaches the observers, then initData sends
 * both requests. The observers render the results: usage fills the text fields and rebuilds a
 * 30-slot bar, and history rebuilds the list of rows. The key is cached under "auth_val", and
 * onResume reloads with it once a "logout" flag is set. A null usage result opens a
 * non-cancellable dialog whose only button leaves the screen.
 */
package com.alrefen.vpn.ui.main.usagedetail

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.alrefen.remote.model.response.usage.Usage
import com.alrefen.remote.model.request.usage.UsageRequest
import com.alrefen.remote.model.response.usagehistory.UsageHistory
import com.alrefen.util.CommonUtils
import com.alrefen.util.FirebaseUtils
import com.alrefen.util.extensions.toMD5
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseFragment
import com.alrefen.vpn.databinding.FragmentUsageDetailBinding
import com.alrefen.vpn.ui.main.HomeActivity
import com.alrefen.vpn.ui.main.HomeViewModel
import com.alrefen.vpn.ui.main.home.HomeFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UsageDetailFragment : BaseFragment<FragmentUsageDetailBinding, HomeViewModel>() {
    /**
     * Set in initUI and reused on resume, on back navigation and in onDestroy to switch the status
     * bar.
     */
    private var activityInstance: HomeActivity? = null
    private var localization: Localization? = null

    override val vm: HomeViewModel by lazy { getViewModel<HomeViewModel>() }
    override fun getLayoutId(): Int = R.layout.fragment_usage_detail

    override fun initPresenter() {
        vm.setPresenter(this)
    }

    override fun initUI(
        view: View,
        state: Bundle?,
    ) {
        // This cast throws if the host is not a HomeActivity, while initAds uses a safe cast.
        activityInstance = requireActivity() as HomeActivity
        activityInstance?.hasNeedLightStatusBarWithColor = true
        activityInstance?.setOpenStatusBar()

        observeViewModel()
        localization = cacheManager.readObject(clazz = Localization::class.java)

        binding.lang = LanguageKeys()
        binding.localization = localization
        binding.vm = vm

        initData()
        initAds()
    }

    private fun initAds() {
        val activity = activity as? HomeActivity
        activity?.showAd()
    }

    override fun onResume() {
        super.onResume()
        activityInstance?.setOpenStatusBar()
        // The flag is cleared after the reload, so it triggers a reload on only one resume. If the
        // cached key is empty, initData falls back to the Android ID key.
        if (cacheManager.read("logout", false)) {
            val newMd5 = cacheManager.read("auth_val", "")
            initData(newMd5)
            cacheManager.write("logout", false)
        }
    }


    /**
     * A null or empty newMd5 yields the key MD5(Android ID) + "_vpn". The chosen key is cached and
     * used for both the usage request and the history request.
     */
    private fun initData(newMd5: String? = null) {
        var androidIdMD5 = newMd5

        if (androidIdMD5.isNullOrEmpty()) {
            val androidId = CommonUtils.getAndroidId(requireContext())
            androidIdMD5 = androidId.toMD5() + "_vpn"
        }
        // Written on every call, so a later onResume reload reads the key used here.
        cacheManager.write("auth_val", androidIdMD5)
        vm.getUsage(UsageRequest(androidIdMD5))
        vm.getUsageHistory(UsageRequest(androidIdMD5))
    }

    // region [UIListener] - Listener of the UI elements
    override fun initListener() {
        binding.toolbarUsage.setNavigationOnClickListener {
            activityInstance?.setCloseStatusBar()
            HomeFragment.isHomeScreen = false
            findNavController().navigateUp()
        }
        binding.ivRefresh.setOnClickListener {
            // Refresh passes no key, so it always rebuilds the key from the Android ID.
            initData()
        }
    }
    // endregion

    // region Private Methods
    private fun observeViewModel() {
        vm.isLoading.observe(viewLifecycleOwner, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        // A null result shows an error with the cached tryAgain text, or the LanguageKeys default
        // when no localization is cached.
        vm.usage.observe(viewLifecycleOwner, { usageModel ->
            if (usageModel == null) {
                val localization =
                    cacheManager.readObject(clazz = Localization::class.java)
                showError(-1, localization?.tryAgain ?: LanguageKeys().tryAgain)
                return@observe
            }
            updateUsageView(usageModel)
        })

        vm.usageHistory.observe(viewLifecycleOwner, {
            it?.let { updateUsageHistoryView(it) }
            // Loading is hidden even when the history result is null.
            hideLoading()
        })
    }

    override fun showError(code: Int, message: String) {
        val localization =
            cacheManager.readObject(clazz = Localization::class.java)
        val cancelButton = localization?.btnClose ?: LanguageKeys().close
        // A message mapped from the code takes priority, and the passed message is used when the
        // mapping gives null.
        val desc = getMessageFromStatusCode(code) ?: message

        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage(desc)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(cancelButton) { dialog, _ ->
            dialog.dismiss()
            // Dismissing also navigates up, so the user cannot stay on a screen without data.
            findNavController().navigateUp()
        }
        alertDialog.show()
    }

    private fun updateUsageView(usageModel: Usage) {
        val date = Date()
        // The timestamp is treated as seconds and scaled to milliseconds. When it is null, today's
        // date is shown.
        usageModel.quotaWillBeResetAt?.let { date.time = it * 1000 }
        // With no locale given, the device's default locale is used.
        val dateText = SimpleDateFormat("dd.MM.yyyy").format(date)

        binding.usagePercentageTV.text =
            "%" + usageModel.byteTotalUsagePercentage
        binding.quotaResetDateTV.text = dateText
        binding.totalQuotaTV.text = usageModel.byteQuota
        binding.totalDownloadTV.text = usageModel.byteIntervalReceived
        binding.totalUploadTV.text = usageModel.byteIntervalSent
        binding.totalTV.text = usageModel.byteIntervalTotal
        updateSeekBarView(usageModel)
    }

    private fun updateSeekBarView(usageModel: Usage) {
        // Clearing the old views first keeps repeated updates from stacking bars, and the views
        // stay hidden until rebuilt.
        binding.usageDetailRootLayout.visibility = View.GONE
        binding.seekbarLL.removeAllViews()
        binding.seekbarLL.visibility = View.GONE
        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Example: a 1080 px wide screen gives 1040 px, and 1040 / 30 = 34 in integer division, so
        // each bar is 33 px wide.
        val width = size.x - 40
        val numberBarTotal = 30

        val newBarWidth = (width / numberBarTotal) - 1

        // The percentage's share of the bars before the marker is the count of active bars.
        val barNumberActive = (usageModel.byteTotalUsagePercentage!! * (numberBarTotal - 1) / 100).toInt()

        // toInt truncates, so 12% gives 12 * 29 / 100 = 3.48, which becomes 3. At 0% no active bar
        // is added. The !! above throws if the percentage is null.
        if (barNumberActive > 0) {
            for (i in 1..barNumberActive) {
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.seekbar_active, null, false)
                val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    newBarWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.layoutParams = param
                binding.seekbarLL.addView(view)
            }
        }
        // The marker is added exactly once, between the active and passive bars.
        val usageValueView =
            LayoutInflater.from(requireContext()).inflate(R.layout.seekbar_value, null, false)
        val usageValueLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            newBarWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        usageValueView.layoutParams = usageValueLayoutParams
        binding.seekbarLL.addView(usageValueView)

        // Example: at 12%, 3 active + 1 marker + 26 passive = 30 bars. At 100%, 29 active and no
        // passive bars.
        val barNumberPassive = (numberBarTotal - barNumberActive) - 1
        // The guard skips passive bars when the active count reaches 29 or more.
        if (barNumberPassive > 0) {
            for (i in 1..barNumberPassive) {
                val view =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.seekbar_passive, null, false)
                val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    newBarWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view.layoutParams = param
                binding.seekbarLL.addView(view)
            }
        }
        binding.usageDetailRootLayout.visibility = View.VISIBLE
        binding.seekbarLL.visibility = View.VISIBLE
    }

    /**
     * GONE removes every row and hides the section. VISIBLE appends itemView when one is given and
     * shows the section.
     */
    private fun updateUsageDataView(visibilityStatus: Int, itemView: View? = null) {
        if (visibilityStatus == View.GONE) {
            binding.usageDataLL.removeAllViews()
        } else if (itemView != null) {
            binding.usageDataLL.addView(itemView)
        }
        binding.monthlyUsageTV.visibility = visibilityStatus
        binding.monthlyUsageRL.visibility = visibilityStatus
        binding.usageDataLL.visibility = visibilityStatus
    }

    private fun updateUsageHistoryView(usageHistoryList: ArrayList<UsageHistory>) {
        // An empty list leaves the section hidden with no rows.
        if (usageHistoryList.isEmpty()) {
            updateUsageDataView(View.GONE)
        } else {
            // Clear the previous rows once, then add one row per history entry
            updateUsageDataView(View.GONE)
            for (usageHistories in usageHistoryList) {
                val itemView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_usage_data, null,
                        false)

                val monthTV = itemView.findViewById<TextView>(R.id.monthTV)
                val downloadTV = itemView.findViewById<TextView>(R.id.downloadTV)
                val uploadTV = itemView.findViewById<TextView>(R.id.uploadTV)
                val monthTotalTV = itemView.findViewById<TextView>(R.id.monthTotalTV)

                monthTotalTV.text = usageHistories.total
                uploadTV.text = usageHistories.sent
                downloadTV.text = usageHistories.received
                // Timestamps are in seconds, and a null value becomes the epoch.
                val logStartedDate: Long = (usageHistories.logStartedDate ?: 0L) * 1000
                val logEndedDate: Long = (usageHistories.logEndedDate ?: 0L) * 1000
                val logStartedDateDate = Date()
                val logEndedDateDate = Date()
                logStartedDateDate.time = logStartedDate
                logEndedDateDate.time = logEndedDate
                // The device locale sets the month names, for example "01 Mar / 31 Mar".
                val format = SimpleDateFormat("dd MMM", Locale.getDefault())
                val startDateFormat = format.format(logStartedDateDate)
                val endDateFormat = format.format(logEndedDateDate)
                val dateText = "$startDateFormat / $endDateFormat"
                monthTV.text = dateText
                // Each row is appended and the section is shown again, so the section stays
                // visible once the first row exists.
                updateUsageDataView(View.VISIBLE, itemView)
            }
        }
    }

    override fun onDestroy() {
        // The status bar is closed before super.onDestroy runs.
        activityInstance?.setCloseStatusBar()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen to Firebase by class simple name each time the fragment starts.
        FirebaseUtils.setCurrentScreen(requireActivity(), requireContext(),
            UsageDetailFragment::class.java.simpleName)
    }
}
