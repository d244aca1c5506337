/*
 * Extends the base presenter with one call that takes a nullable login response.
 */
package com.alrefen.vpn.ui.splash

import com.alrefen.remote.model.response.base.BaseGaldenorResponse
import com.alrefen.vpn.base.IBasePresenter

interface ISignInPresenter : IBasePresenter {
    fun openNextActivity(loginAccountResponse: BaseGaldenorResponse?)

}
