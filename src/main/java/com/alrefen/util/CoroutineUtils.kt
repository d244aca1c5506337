/*
 * Starts coroutines in new, unattached scopes on the IO or Main dispatcher and returns their Jobs.
 * Work is therefore cancelled only through those Jobs, never by any lifecycle.
 */
package com.alrefen.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineUtils {

    fun <T> io(work: suspend () -> T): Job {
        return CoroutineScope(Dispatchers.IO).launch { work() }
    }

    /**
     * The callback runs on the main thread with the result. Cancelling the returned Job stops the
     * wait but not the IO work. If work throws, await rethrows the exception in the main
     * coroutine, and callback is skipped.
     */
    fun <T> ioThenMain(
        work: suspend () -> T,
        callback: ((T) -> Unit)? = null
    ): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // The work runs in its own IO scope, not as a child of this coroutine.
            val data = CoroutineScope(Dispatchers.IO).async { work() }.await()
            callback?.invoke(data)
        }
    }

    fun <T> ui(work: suspend () -> T): Job {
        return CoroutineScope(Dispatchers.Main).launch { work() }
    }
}
