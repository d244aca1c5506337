/*
 * Shows the no-subscription dialog layout, with the home view model injected through Koin. Its one
 * action is the OK button, which calls logout, finishes this screen with its transition and opens
 * sign-in.
 */
package com.alrefen.vpn.ui.subscription

import android.content.Intent

import com.alrefen.vpn.R
import com.alrefen.vpn.base.BaseActivity
import com.alrefen.vpn.databinding.NoSubscriptionDialogLayoutBinding
import com.alrefen.vpn.ui.main.HomeViewModel
import com.alrefen.vpn.ui.signin.SignInActivity

import org.koin.android.ext.android.inject

class SubscriptionDialogActivity :
    BaseActivity<NoSubscriptionDialogLayoutBinding, HomeViewModel>() {

    override val vm: HomeViewModel by inject<HomeViewModel>()

    override fun initUI() {
        intent?.apply {
        }
    }

    override fun getLayoutResId(): Int = R.layout.no_subscription_dialog_layout


    override fun initListener() {
        binding.okeyButton.setOnClickListener {
            logout()
            finishAfterTransition()
            // The apply and also blocks add their flags to the same intent, so it carries
            // NEW_TASK, CLEAR_TASK and CLEAR_TOP together. CLEAR_TASK empties the existing task,
            // so sign-in becomes its only activity.
            Intent(this, SignInActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(it)
            }

        }
    }

    companion object {
        const val DIALOG_MESSAGE = "dialog_message"
        const val DIALOG_TITLE = "dialog_title"
    }
}
