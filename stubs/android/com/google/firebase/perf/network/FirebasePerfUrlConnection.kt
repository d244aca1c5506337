// Stand-in for Firebase Performance (Play services; can't run under Robolectric): hands back the
// connection unmeasured.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
