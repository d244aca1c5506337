/*
 * Logs Firebase Analytics events with zero to three string parameters, tagging the user with the
 * device id. Every overload that takes parameters builds a Bundle and passes it to event(action,
 * bundle). initAnalytic must run first, because events sent before it are dropped.
 */
package com.alrefen.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.alrefen.util.extensions.deviceId

object AnalyticUtils {

    /**
     * This stays null until initAnalytic runs, so the safe calls below do nothing until then.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun initAnalytic(context: Context) {
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics?.setUserId(context.deviceId())
    }

    fun event(action: String, key: String?, value: String) {
        val bundle = Bundle().apply {
            // A null key skips its pair, so that value is never sent.
            key?.let { putString(it, value) }
        }

        event(action, bundle)
    }

    /**
     * Pairs are added in order, so if two keys are equal, the later value overwrites the earlier
     * one.
     */
    fun event(action: String, key: String?, value: String, key1: String?, value1: String) {
        val bundle = Bundle().apply {
            key?.let { putString(it, value) }
            key1?.let { putString(it, value1) }
        }

        event(action, bundle)
    }

    fun event(action: String, key: String?, value: String, key1: String?, value1: String, key2: String?, value2: String) {
        val bundle = Bundle().apply {
            key?.let { putString(it, value) }
            key1?.let { putString(it, value1) }
            key2?.let { putString(it, value2) }
        }

        event(action, bundle)
    }

    fun event(action: String, bundle: Bundle) {
        firebaseAnalytics?.logEvent(action, bundle)
    }

    fun event(action: String) {
        firebaseAnalytics?.logEvent(action, Bundle())
    }

}
