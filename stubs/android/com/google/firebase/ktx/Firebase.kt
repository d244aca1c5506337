// Stand-in for Firebase (Play services; can't run under Robolectric): the default app only keeps
// the application context for the analytics and messaging stand-ins.
package com.google.firebase.ktx

import android.content.Context

object Firebase {
    internal var context: Context? = null

    internal fun requireContext(): Context =
        context ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
}

fun Firebase.initialize(context: Context) {
    Firebase.context = context.applicationContext
}
