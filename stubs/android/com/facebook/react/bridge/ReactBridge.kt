// Stand-in for React Native's bridge (com.facebook.react:react-native is served, but its
// WritableNativeMap is backed by native libraries built for Android only): plain maps, and a
// ReactContext with no JavaScript runtime, whose JS module calls are written to the log.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import java.lang.reflect.Proxy

interface WritableMap {
    fun putInt(key: String, value: Int)
    fun putMap(key: String, value: WritableMap?)
}

class WritableNativeMap : WritableMap {
    private val values = LinkedHashMap<String, Any?>()

    override fun putInt(key: String, value: Int) {
        values[key] = value
    }

    override fun putMap(key: String, value: WritableMap?) {
        values[key] = value
    }

    override fun toString() = values.toString()
}

open class ReactContext(base: Context) : ContextWrapper(base) {

    fun <T> getJSModule(jsInterface: Class<T>): T = jsInterface.cast(
        Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
            Log.i("ReactContext", "${jsInterface.simpleName}.${method.name}${args?.toList() ?: emptyList<Any?>()}")
            null
        }
    )
}
