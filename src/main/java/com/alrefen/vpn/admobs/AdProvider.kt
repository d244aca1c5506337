/*
 * Ad networks and their type strings, used as defaults when meta names no provider.
 */
package com.alrefen.vpn.admobs

enum class AdProvider(val type: String) {

    ADMOB("admob"),
    FACEBOOK("facebook");

}
