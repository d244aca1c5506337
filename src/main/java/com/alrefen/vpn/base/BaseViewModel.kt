/*
 * Base view model that holds a DataManager and a weakly referenced presenter, so the view model
 * never keeps the presenter alive.
 */
package com.alrefen.vpn.base

import com.alrefen.manager.manager.DataManager
import com.teldetro.ares.base.AresViewModel
import com.teldetro.ares.base.BaseNavigator
import java.lang.ref.WeakReference

abstract class BaseViewModel(val dataManager: DataManager) :
	AresViewModel<BaseNavigator>() {

	private lateinit var presenter: WeakReference<IBasePresenter>

	/**
	 * This throws until setPresenter has run, because the field is lateinit, and it returns null
	 * once the presenter has been collected.
	 */
	fun getPresenter(): IBasePresenter? = presenter.get()

	fun setPresenter(presenter: IBasePresenter) {
		this.presenter = WeakReference(presenter)
	}

}
