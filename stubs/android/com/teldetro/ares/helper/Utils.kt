// Stand-in for the Ares SDK (not served): the SDK's shared Gson.
package com.teldetro.ares.helper

import com.google.gson.Gson

object Utils {
    val gson = Gson()
}
