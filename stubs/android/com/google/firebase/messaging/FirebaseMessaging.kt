// Stand-in for Firebase Cloud Messaging (needs Play services and Google's servers): the
// registration token is made on this device once and kept in its preferences.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() {
            val prefs = Firebase.requireContext().getSharedPreferences("fcm_token", 0)
            val token = prefs.getString("token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        private val default by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = default
    }
}
