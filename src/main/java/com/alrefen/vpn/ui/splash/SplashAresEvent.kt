/*
 * Immutable event whose defaults mean not started, with the timeout status code and message.
 */
package com.alrefen.vpn.ui.splash

import com.alrefen.remote.network.ErrorStatus

data class SplashAresEvent(val hasAresStarted: Boolean = false, val statusCode : Int = ErrorStatus.TIMEOUT.statusCode, val aresErrorMessage: String = ErrorStatus.TIMEOUT.statusMessage)
