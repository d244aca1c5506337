/*
 * Extends the base presenter with a single call to open sign-in.
 */
package com.alrefen.vpn.ui.splash

import com.alrefen.vpn.base.IBasePresenter

interface ISplashPresenter : IBasePresenter {
    fun openSignInActivity()

}
