/*
 * Single shared OkHttp setup from which Retrofit services are built for any base URL. Each request
 * first gets a bearer Authorization header when PrefUtils reports a token, then passes through
 * header-level logging. buildService makes a fresh Retrofit per call, but all of them share the
 * one OkHttpClient.
 */
package com.alrefen.remote.network

import com.alrefen.util.PrefUtils

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceClient {

    private val client = OkHttpClient()
    var isGaldenorRequest: Boolean = false

    /**
     * Two-minute connect, read and write timeouts; when one expires, RemoteDataException reports
     * TIMEOUT. The pool keeps zero idle connections, so finished connections are closed rather
     * than reused.
     */
    private val okHttp: OkHttpClient = client.newBuilder()
        .cache(null)
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
        .followSslRedirects(true)
        .addInterceptor {
            it.request().newBuilder().apply {
                // The token is read on every request, so a login or logout applies to the next
                // call without rebuilding the client.
                if (PrefUtils.hasToken()) addHeader("Authorization", "Bearer ${PrefUtils.getToken()}")
            }.let { b ->

                return@addInterceptor it.proceed(b.build())
            }
        }
        .addInterceptor(HttpLoggingInterceptor().apply {
            // Headers only: bodies carry credentials and key material
            level = HttpLoggingInterceptor.Level.HEADERS
            // Keep the bearer token out of the logs
            redactHeader("Authorization")
        }).build()


    private fun instance(url: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun <T> buildService(baseUrl: String, serviceType: Class<T>): T =
        instance(baseUrl).create(serviceType)

}
