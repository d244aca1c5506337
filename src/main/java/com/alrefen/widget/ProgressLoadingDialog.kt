/*
 * Shows a full-screen dialog with a transparent background and no title that inflates the given
 * layout and cannot be dismissed by the back key or by outside touches. toggle shows it or cancels
 * it. When the dialog is registered as an observer of a lifecycle, the owner's pause cancels it.
 */
package com.alrefen.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ProgressLoadingDialog(@LayoutRes layoutId: Int, context: Context) :
    Dialog(context), LifecycleObserver {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(layoutId)
        // Starting from a copy of the current window attributes keeps their other values while
        // only the size is widened to fill the screen.
        val attributes = WindowManager.LayoutParams()
        attributes.copyFrom(window?.attributes)
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    fun toggle(status: Boolean = true) {
        if (status) {
            // The isShowing check makes repeated toggle(true) calls a no-op once the dialog is
            // visible.
            if (!isShowing) show()
        } else
            cancel()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun release() {
        cancel()
    }
}
