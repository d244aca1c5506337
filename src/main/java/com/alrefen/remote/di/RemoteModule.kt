package com.alrefen.remote.di

import com.alrefen.remote.network.ServiceClient
import com.alrefen.remote.service.IUserService
import com.readystatesoftware.chuck.ChuckInterceptor
import org.koin.dsl.module

/**
 * The chuck interceptor and the release flag belong to the debug build; ServiceClient's shared
 * client is used as it is.
 */
fun remoteModule(chuck: ChuckInterceptor?, baseUrl: String, isReleaseMode: Boolean) = module {
    single { ServiceClient.buildService(baseUrl, IUserService::class.java) }
}
