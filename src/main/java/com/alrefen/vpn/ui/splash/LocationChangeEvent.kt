/*
 * Event carrying one changed flag, false unless the sender sets it.
 */
package com.alrefen.vpn.ui.splash

class LocationChangeEvent  constructor(val isChanged : Boolean = false) {
}
