/*
 * Koin modules loaded for the app. The api.base.url system property overrides the remote base URL,
 * and CoreApp.chuck passes null when unset.
 */
package com.alrefen.vpn.di

import com.alrefen.manager.di.managerModule
import com.alrefen.remote.di.remoteModule
import com.alrefen.vpn.CoreApp

val appModule =
	listOf(
		remoteModule(
			CoreApp.chuck?.get(),
			System.getProperty("api.base.url", "https://api.service.example/"),
			true
		),
		managerModule,
		viewModelModule
	)
