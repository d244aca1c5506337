/*
 * Plain holder of an id and two premium flags kept as Int values.
 */
package com.alrefen.vpn.aresmodule.model

class Data(
    val id: Int,
    val is_premium: Int,
    val is_premium_gift_active: Int
) { }
