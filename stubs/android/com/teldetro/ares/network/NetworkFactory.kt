// Stand-in for the Ares SDK (not served): makes the Ares init call to the Ares base URL and hands
// the answer to the registered listeners as AresModelWrapper("InitResponse", json), a failure as
// AresApiCallException.
package com.teldetro.ares.network

import android.content.Context
import android.os.Build
import com.teldetro.ares.data.model.AresModelWrapper
import com.teldetro.ares.helper.CacheManager
import com.teldetro.aresbus.AresBus
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class NetworkFactory(
    private val baseUrl: String,
    private val context: Context,
    private val isReleaseMode: Boolean,
    private val apiKey: String
) {
    private val client = OkHttpClient()

    fun init() {
        val url = "${baseUrl.trimEnd('/')}/ares/init".toHttpUrl().newBuilder()
            .addQueryParameter("platform", "android")
            .addQueryParameter("os_version", Build.VERSION.RELEASE)
            .addQueryParameter("package", context.packageName)
            .addQueryParameter("language", CacheManager(context).read("language", ""))
            .build()
        val request = Request.Builder().url(url).header("X-Ares-Api-Key", apiKey).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AresBus.post(AresApiCallException(0, e.message))
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body?.string() }
                if (response.isSuccessful && body != null) {
                    AresBus.post(AresModelWrapper("InitResponse", body))
                } else {
                    AresBus.post(AresApiCallException(response.code, response.message))
                }
            }
        })
    }
}
