/*
 * Carries the navigation argument `isLanguageChanged` for `LanguageFragment` and converts it to
 * and from a `Bundle` under that key.
 */
package com.alrefen.vpn.ui.main.language

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args Class for [com.alrefen.vpn.ui.main.language.LanguageFragment]
 */
data class LanguageFragmentArgs(
    val isLanguageChanged: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putBoolean("isLanguageChanged", this@LanguageFragmentArgs.isLanguageChanged)
        }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = LanguageFragmentArgs::class.java.classLoader
            val __isLanguageChanged: Boolean
            // A missing key yields false, which matches the constructor default.
            if (bundle.containsKey("isLanguageChanged")) {
                __isLanguageChanged = bundle.getBoolean("isLanguageChanged")
            } else {
                __isLanguageChanged = false
            }
            return LanguageFragmentArgs(
                isLanguageChanged = __isLanguageChanged
            )
        }
    }
}
