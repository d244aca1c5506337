/*
 * Immutable content of one intro page, which the view holder binds into its layout.
 */
package com.alrefen.vpn.ui.main.intro.model

data class IntroViewPagerModel(
    val backgroundDrawable : Int = 0,
    val mainTitle : String = "",
    val mainDrawable : Int = 0,
    val subTitle : String = "",
    val buttonTitle : String = ""
)
