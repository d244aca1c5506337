// Stand-in for Fabric (io.fabric.sdk.android, not served; used by the older AppController): keeps
// the kits it is started with and sends nothing.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log

class Fabric private constructor(val kits: List<Kit>) {
    companion object {
        @JvmStatic
        fun with(context: Context, vararg kits: Kit): Fabric {
            Log.i("Fabric", "started with ${kits.joinToString { it.javaClass.simpleName }}")
            return Fabric(kits.toList())
        }
    }
}
