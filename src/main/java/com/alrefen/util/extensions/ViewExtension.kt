/*
 * Two View helpers. One inflates a layout using the parent only for layout params, without
 * attaching it. The other is a click listener that drops clicks that come too close together.
 */
package com.alrefen.util.extensions

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Clicks within debounceTime ms of the last handled one are dropped.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    // The listener closes over this variable, so each call keeps its own timer; 0 means no click
    // has been handled yet.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action()
        }
    }
}
