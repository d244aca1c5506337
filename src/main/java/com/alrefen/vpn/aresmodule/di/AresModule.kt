/*
 * Builds a Koin module that registers one shared NetworkFactory, created from the base URL,
 * Android context and release flag.
 */
package com.alrefen.vpn.aresmodule.di

import com.teldetro.ares.network.NetworkFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun aresModule(baseUrl: String, adjustId : String, isReleaseMode : Boolean  = false) = module {
    single { NetworkFactory(baseUrl, androidContext(), isReleaseMode , "YOUR_ARES_API_KEY") }
}
