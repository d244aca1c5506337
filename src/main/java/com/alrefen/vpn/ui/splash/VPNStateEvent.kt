/*
 * Event carrying a VPN service state; the destroyed flag, text and background drawable are
 * optional.
 */
package com.alrefen.vpn.ui.splash

import android.graphics.drawable.Drawable

import com.alrefen.vpn.logic.VpnStateService

class VPNStateEvent  constructor(val state : VpnStateService.State, val isDestroyed : Boolean = false, val text: String = "", val backgroundDrawable: Drawable? = null) {
}
