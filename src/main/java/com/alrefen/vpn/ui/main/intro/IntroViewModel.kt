/*
 * Decides, when skip is pressed, whether the intro still has pages left or is done, and publishes
 * the result through LiveData for an observer.
 */
package com.alrefen.vpn.ui.main.intro

import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.alrefen.manager.manager.DataManager
import com.alrefen.vpn.base.BaseViewModel

class IntroViewModel(dataManager: DataManager) : BaseViewModel(dataManager) {

    var introSkippedMutableLiveData = MutableLiveData<IntroControlState>()

    fun introSkipControl(viewPager2: ViewPager2, pageCount: Int) {
        // With 3 pages, items 0 and 1 give OnIntroSkipped, while item 2 (the last) gives
        // OnIntroFinished.
        if ((viewPager2.currentItem + 1) < pageCount) {
            introSkippedMutableLiveData.value = IntroControlState.OnIntroSkipped
        } else {
            introSkippedMutableLiveData.value = IntroControlState.OnIntroFinished
        }
    }

    sealed class IntroControlState {
        object OnIntroSkipped : IntroControlState()
        object OnIntroFinished : IntroControlState()
    }
}
