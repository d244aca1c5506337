package com.alrefen.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.androidadvance.topsnackbar.TSnackbar

/**
 *  Util for showing a SnackBar
 */
object SnackBarUtils {

    /**
     * Shows a snack bar with a message
     * Provide a view over which the snack bar will be shown
     * hasError set true to show the snack message in red color, other wise blue
     */
    fun show(layout: View, message : String, context: Context?, hasError : Boolean = true) {

        // The context is force-unwrapped, so passing null throws NullPointerException here.
        val backgroundColor =
            if (hasError) ContextCompat.getColor(context!!, R.color.red) else ContextCompat.getColor(context!!, R.color.blue)

        var snackbar = TSnackbar.make(layout,  message, TSnackbar.LENGTH_LONG)

        snackbar.setActionTextColor(Color.WHITE)

        val snackbarView = snackbar.view

        snackbarView.setBackgroundColor(backgroundColor)

        // Looks up the message view by the library's own id. The cast throws if that view is not a
        // TextView.
        val textView = snackbarView.findViewById<View>(com.androidadvance.topsnackbar.R.id.snackbar_text) as TextView

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        textView.setTextColor(Color.WHITE)

        snackbar.show()
    }
}
