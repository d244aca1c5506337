package com.alrefen.vpn.di

import com.alrefen.manager.di.managerModule
import com.alrefen.remote.di.remoteModule
import com.alrefen.vpn.CoreApp

val appModule =
	listOf(
		remoteModule(
			CoreApp.chuck?.get(),
			"https://api.service.example/",
			true
		),
		managerModule,
		viewModelModule
	)
