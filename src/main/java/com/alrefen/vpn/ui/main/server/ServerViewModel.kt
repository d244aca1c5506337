/*
 * Loads the server list for the screen. getServers starts a coroutine, raises the loading flag and
 * collects results from the data manager's server flow. Success, Error and Empty emissions each
 * clear the flag and publish either the returned list or an empty one, so observers see a list
 * instead of a missing value.
 */
package com.alrefen.vpn.ui.main.server

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrefen.manager.manager.DataManager
import com.alrefen.remote.model.response.server.Server
import com.alrefen.remote.network.NetworkState
import com.alrefen.vpn.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ServerViewModel constructor(
    dataManager: DataManager,
) : BaseViewModel(dataManager) {
    private val _serverStateLiveData = MutableLiveData<ArrayList<Server>>()
    val serverStateLiveData: LiveData<ArrayList<Server>>
        get() = _serverStateLiveData

    /**
     * Starts at false, so observers see "not loading" before the first request.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * A null selection is sent as an empty string. The returned Job can cancel the collection
     * early; otherwise it ends with the view model's scope.
     */
    fun getServers(selectedServer: String? = null) = viewModelScope.launch {
        _isLoading.value = true

        dataManager.getServers(selectedServer ?: "").collect { result ->
            when (result) {
                is NetworkState.Success -> {
                    val data = result.response.data
                    // A success with no data is shown as an empty list. return@collect ends only
                    // this emission's handling, and the flow keeps being collected.
                    if (data == null) {
                        _serverStateLiveData.value = ArrayList()
                        _isLoading.value = false
                        return@collect
                    }
                    _serverStateLiveData.value = data
                    _isLoading.value = false
                }

                is NetworkState.Error -> {
                    _isLoading.value = false
                    _serverStateLiveData.value = ArrayList()
                }

                is NetworkState.Empty -> {
                    _isLoading.value = false
                    _serverStateLiveData.value = ArrayList()
                }
            }
        }
    }

    sealed class ServerStartedState {
        data class OnServerChanged(val serverList: List<Server>) : ServerStartedState()
    }
}
