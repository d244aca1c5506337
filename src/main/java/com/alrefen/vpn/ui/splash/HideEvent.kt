/*
 * Event carrying one hide flag, false unless the sender passes true.
 */
package com.alrefen.vpn.ui.splash

class HideEvent (val isHide : Boolean = false)
