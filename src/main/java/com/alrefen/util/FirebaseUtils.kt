/*
 * Wraps Firebase Cloud Messaging token retrieval and Firebase Analytics screen and event logging.
 * The analytics instance is fetched once, when the object is first accessed.
 */
package com.alrefen.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseUtils {

    // Obtain the FirebaseAnalytics instance.
    private val firebaseAnalytics = Firebase.analytics

    /**
     * On success the handler receives the token and a null error. On failure it receives a null
     * token and the task's exception.
     */
    fun getToken(completionHandler: (token: String?, error: Exception?) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) completionHandler(task.result, null)
                else completionHandler(null, task.exception)
            }
    }

    /**
     * context is not used, and the activity's simple class name is recorded as the screen class.
     */
    fun setCurrentScreen(activity: Activity, context: Context, currentScreen: String) {
        firebaseAnalytics.setCurrentScreen(activity, currentScreen, activity::class.java.simpleName)
    }

    /**
     * context is unused, and the event goes straight to the shared instance.
     */
    fun firebaseLogEvent(context: Context, eventName: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
