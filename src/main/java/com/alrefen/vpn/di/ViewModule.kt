/*
 * Koin module that registers each screen's view model. The viewModel DSL scopes each instance to
 * its ViewModelStoreOwner, and each get() resolves the single constructor argument by type from
 * the loaded modules.
 */
package com.alrefen.vpn.di

import com.alrefen.vpn.ui.main.HomeViewModel
import com.alrefen.vpn.ui.main.intro.IntroViewModel
import com.alrefen.vpn.ui.main.server.ServerViewModel
import com.alrefen.vpn.ui.pdf.PdfViewModel
import com.alrefen.vpn.ui.signin.SignInViewModel
import com.alrefen.vpn.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
	viewModel { SplashViewModel(get()) }
	viewModel { HomeViewModel(get()) }
	viewModel { SignInViewModel(get()) }
	viewModel { IntroViewModel(get()) }
	viewModel { ServerViewModel(get()) }
	viewModel { PdfViewModel(get()) }
}
