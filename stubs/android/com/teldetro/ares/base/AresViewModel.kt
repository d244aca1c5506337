// Stand-in for the Ares SDK (not served): a view model that can listen to Ares events until it is
// cleared.
package com.teldetro.ares.base

import androidx.lifecycle.ViewModel
import com.teldetro.aresbus.AresBus
import com.teldetro.aresbus.BaseAresListener

abstract class AresViewModel<N : BaseNavigator> : ViewModel() {
    private var listenerName: String? = null

    fun disposableListener(name: String) {
        listenerName = name
        AresBus.register(name, this as BaseAresListener)
    }

    override fun onCleared() {
        listenerName?.let { AresBus.unregister(it) }
        super.onCleared()
    }
}
