/*
 * A LiveData observer that unwraps SingleEvent values and calls the callback only with content no
 * observer has handled yet.
 */
package com.alrefen.util.helpers

import androidx.lifecycle.Observer

class SingleEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<SingleEvent<out @UnsafeVariance T>> {

    override fun onChanged(event: SingleEvent<out T>?) {
        // Reading the content marks the event handled for every holder of it, so a second observer
        // of the same event gets nothing.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
