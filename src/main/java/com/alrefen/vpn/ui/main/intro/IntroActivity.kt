/*
 * Shows the intro pager and then hands off to sign-in. onCreate sets INTRO_STATE to true, loads
 * Localization from the cache, subscribes to the view model, builds and fills the pager, and only
 * then sets the skip listener, which needs the adapter to exist. A skip press calls
 * vm.introSkipControl with the pager and the page count. The view model answers with either
 * OnIntroSkipped, which moves ahead one page, or OnIntroFinished, which clears the flag and opens
 * SignInActivity.
 */
package com.alrefen.vpn.ui.main.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alrefen.vpn.R
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.databinding.ActivityIntroBinding
import com.alrefen.vpn.ui.main.intro.model.IntroViewPagerModel
import com.alrefen.vpn.ui.signin.SignInActivity
import org.koin.android.ext.android.getKoin

class IntroActivity : BaseActivity<ActivityIntroBinding, IntroViewModel>() {
  private var introPagerAdapter: IntroPagerAdapter? = null

  private var localization: Localization? = null

  override val vm by lazy {
    getKoin().get(IntroViewModel::class)
  }

  override fun getLayoutResId(): Int {
    return R.layout.activity_intro
  }

  override var hasNeedLightStatusBarWithColor: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The flag is set back to false only in onIntroFinished, so it stays true if the user leaves
    // before finishing.
    cacheManager.write(INTRO_STATE, true)

    this.initLightStatusBar()
    this.initLocalization()
    this.observeUI()
    this.initUI()
    this.initListener()
  }

  private fun initLocalization() {
    // This can be null when nothing is cached; fillData then falls back to empty strings for every
    // text.
    localization = cacheManager.readObject(clazz = Localization::class.java)
  }

  override fun initUI() {
    this.initViewPager()
  }

  private fun initLightStatusBar() {
    this.initLightStatusBar(R.color.charcoal_grey, false)
  }

  override fun initListener() {
    // The adapter hands this lambda to each view holder when the holder is created, so setting it
    // after the adapter is attached still works. The Int the adapter passes in is ignored, and the
    // page count is read live, which gives 4 once fillData has run.
    introPagerAdapter?.skipListener = {
      vm.introSkipControl(binding.introViewPager, introPagerAdapter?.introPagerList?.size ?: 0)
    }
  }

  private fun observeUI() {
    vm.introSkippedMutableLiveData.observe(this) { this.onStateChanged(it) }
  }

  private fun onStateChanged(state: IntroViewModel.IntroControlState) {
    when (state) {
      is IntroViewModel.IntroControlState.OnIntroSkipped -> this.skipCurrentPage()
      is IntroViewModel.IntroControlState.OnIntroFinished -> this.onIntroFinished()
    }
  }

  private fun onIntroFinished() {
    cacheManager.write(INTRO_STATE, false)
    // NEW_TASK with CLEAR_TOP starts sign-in on top of a cleared stack.
    startActivity(Intent(this, SignInActivity::class.java).apply {
      putExtra("has_error", false)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    })
    // Finishing removes the intro, so Back from sign-in does not come back here.
    finish()
  }

  private fun skipCurrentPage() {
    this.binding.introViewPager.currentItem += 1
  }

  /**
   * Pages are added in this order, which sets their positions 0 to 3.
   */
  private fun fillData() {
    introPagerAdapter?.addData(
      IntroViewPagerModel(
        R.raw.lock,
        localization?.intro1Head ?: "",
        R.drawable.intro_1,
        localization?.intro1Body ?: "",
        localization?.intro1Button ?: ""
      )
    )
    introPagerAdapter?.addData(
      IntroViewPagerModel(
        R.raw.ghost,
        localization?.intro2Head ?: "",
        R.drawable.intro_2,
        localization?.intro2Body ?: "",
        localization?.intro2Button ?: ""
        ))
    introPagerAdapter?.addData(
      IntroViewPagerModel(
        R.raw.rocket,
        localization?.intro3Head ?: "",
        R.drawable.intro_3, localization?.intro3Body ?: "",
        localization?.intro3Button ?: ""
      )
    )
    introPagerAdapter?.addData(
      IntroViewPagerModel(
        R.raw.vpn,
        localization?.intro4Head ?: "",
        R.drawable.intro_4,
        localization?.intro4Body ?: "",
        localization?.intro4Button ?: ""
      )
    )
  }

  private fun initViewPager() {
    // The adapter keeps the pager so its view holders can act on it.
    introPagerAdapter = IntroPagerAdapter(binding.introViewPager)

    fillData()

    binding.introViewPager.apply {
      clipToPadding = false
      // A limit of 4 with 4 pages keeps every page alive, so pages are not rebuilt while swiping.
      offscreenPageLimit = 4
      clipChildren = false
      // Child 0 of a ViewPager2 is its internal RecyclerView; turning its overscroll off removes
      // the edge glow.
      getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
      adapter = introPagerAdapter
    }
  }

  companion object {
    const val INTRO_STATE = "intro_state"
  }
}
