/*
 * Callbacks a screen implements to show loading, error and success states.
 */
package com.alrefen.vpn.base

interface IBasePresenter {
	fun showLoading()
	fun hideLoading()
	fun showError(code: Int, message: String)
	fun showSuccess(title: String, message: String)
}
