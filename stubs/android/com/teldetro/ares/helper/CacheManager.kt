// Stand-in for the Ares SDK (not served): keeps values and objects in shared preferences, objects
// as Gson JSON under a key (by default the class's simple name).
package com.teldetro.ares.helper

import android.content.Context
import com.google.gson.reflect.TypeToken

class CacheManager(context: Context) {
    val prefs = context.getSharedPreferences("ares_cache", Context.MODE_PRIVATE)

    fun write(key: String, value: Any?) {
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                null -> remove(key)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, default: T): T =
        if (prefs.contains(key)) prefs.all[key] as T else default

    fun writeObject(key: String, obj: Any) {
        prefs.edit().putString(key, Utils.gson.toJson(obj)).apply()
    }

    fun writeObject(obj: Any) = writeObject(obj.javaClass.simpleName, obj)

    fun <T> readObject(key: String, clazz: Class<T>): T? =
        prefs.getString(key, null)?.let { Utils.gson.fromJson(it, clazz) }

    fun <T> readObject(clazz: Class<T>): T? = readObject(clazz.simpleName, clazz)

    inline fun <reified T> readObject(key: String = T::class.java.simpleName): T? = readObject(key, T::class.java)

    fun clearObject(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** The language the Ares calls ask for. */
    fun setLanguage(code: String) = write("language", code)

    /** The cached localization's keys and texts. */
    val staticKeys: Map<String, String>?
        get() = prefs.getString("Localization", null)?.let {
            Utils.gson.fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
        }
}
