package com.alrefen.util.extensions

import android.content.SharedPreferences

/**
 * Stores a String, Int, Boolean, Float or Long under key; null removes it.
 */
fun SharedPreferences.setValue(key: String, value: Any?) {
    edit().apply {
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()
}
