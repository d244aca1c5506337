/*
 * Holds one navigation drawer entry: a numeric drawer id and an optional title.
 */
package com.alrefen.vpn.ui.main.navdrawer

class NavDrawer(
    var drawerId: Int = 0,
    var title: String? = null
)
