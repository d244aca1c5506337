// Stand-in for the topsnackbar library (not served): hands on to Material's Snackbar, shown at the
// top. Its message view carries the id snackbar_text, which R of this package names.
package com.androidadvance.topsnackbar

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar

class TSnackbar private constructor(private val snackbar: Snackbar) {

    val view: View get() = snackbar.view

    fun setActionTextColor(color: Int) = apply { snackbar.setActionTextColor(color) }

    fun show() {
        (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = Gravity.TOP
            snackbar.view.layoutParams = it
        }
        snackbar.show()
    }

    companion object {
        const val LENGTH_LONG = Snackbar.LENGTH_LONG

        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int) = TSnackbar(Snackbar.make(view, text, duration))
    }
}
