/*
 * Holds a process-wide, in-memory key-value cache in one shared HashMap. Entries last until they
 * are removed, the map is cleared, or the process ends.
 */
package com.alrefen.util

object CacheUtils {

    var hashMap = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        hashMap[key] = value
    }

    /**
     * T is erased, so as? T checks nothing here, and a value of the wrong type fails with
     * ClassCastException at the caller. A missing key and a stored null both return null.
     */
    fun <T> get(key: String): T? {
        return if (containsKey(key)) {
            hashMap[key] as? T
        } else {
            null
        }
    }

    fun containsKey(key: String): Boolean {
        return hashMap.containsKey(key)
    }

    fun remove(key: String) {
        hashMap.remove(key)
    }

    fun clear() {
        hashMap.clear()
    }
}
