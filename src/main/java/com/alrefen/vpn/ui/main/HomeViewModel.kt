/*
 * Backs the home screen of a VPN client by turning the app-wide VPN service state into a connect
 * or disconnect step and exposing server configuration, usage, usage history and language keys as
 * LiveData. Each fetch launches in viewModelScope, collects a DataManager flow and maps
 * NetworkState Success or Error onto the matching LiveData, the shared loading flag or
 * errorStateLiveData. beforeConnect acts only while CoreApp.mService is set, and starts
 * getCertificate only when the service is idle or disconnecting. Language responses are copied
 * into a Localization by convertLanguageStaticKeys, which drawerMenuList then uses for its labels,
 * falling back to LanguageKeys defaults.
 */
package com.alrefen.vpn.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrefen.manager.manager.DataManager
import com.alrefen.remote.model.request.server.ServerRequest
import com.alrefen.remote.model.request.usage.UsageRequest
import com.alrefen.remote.model.response.language.LanguageResponse
import com.alrefen.remote.model.response.serverconfig.ServerConfig
import com.alrefen.remote.model.response.usage.Usage
import com.alrefen.remote.model.response.usagehistory.UsageHistory
import com.alrefen.remote.network.NetworkState
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.aresmodule.model.LanguageKeys
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseViewModel
import com.alrefen.vpn.logic.VpnStateService
import com.alrefen.vpn.ui.main.navdrawer.NavDrawer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeViewModel(
    dataManager: DataManager
) : BaseViewModel(dataManager) {

    /***********************************************************************************************
     * Visual Properties
     **********************************************************************************************/
    val errorStateLiveData = MutableLiveData<ErrorState>()
    /**
     * One loading flag shared by getCertificate, getUsage, getUsageHistory and getLanguageKeys, so
     * whichever call finishes first sets it back to false even while another is still collecting.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /***********************************************************************************************
     * Core Properties
     **********************************************************************************************/
    private val _beforeConnect = MutableLiveData<ServerConfig?>()
    private val _currentState = MutableLiveData<VpnStateService.State>()
    private val _usage = MutableLiveData<Usage?>()
    private val _usageHistory = MutableLiveData<ArrayList<UsageHistory>?>()
    private val _language = MutableLiveData<LanguageResponse?>()
    /**
     * Written together with _currentState in switchState; unlike that one, its type admits null
     * and it is public and mutable.
     */
    val _newCurrentState = MutableLiveData<VpnStateService.State?>()

    /***********************************************************************************************
     * Live Data Assignment
     **********************************************************************************************/

    val beforeConnect: LiveData<ServerConfig?>
        get() = _beforeConnect

    val currentState: LiveData<VpnStateService.State>
        get() = _currentState

    val usage: LiveData<Usage?>
        get() = _usage

    val usageHistory: LiveData<ArrayList<UsageHistory>?>
        get() = _usageHistory

    val language: LiveData<LanguageResponse?>
        get() = _language

    val newCurrentState: LiveData<VpnStateService.State?>
        get() = _newCurrentState

    var isRocketDelayed = false

    /**
     * Suspends for 3300 ms and then runs the callback, so it must be called from a coroutine; if
     * that coroutine is cancelled during the wait the callback never runs, and with the default
     * callback the call is just a 3.3 second pause.
     */
    suspend fun setDelay(mainFunction: () -> Unit = {}) {
        delay(3300)
        mainFunction.invoke()
    }

    /**
     * Returns the launched Job. A Success carrying null data clears loading but keeps the previous
     * _beforeConnect value, and an Error clears loading without sending any ErrorState.
     */
    fun getCertificate(selectedServer: String) =
        viewModelScope.launch {
            _isLoading.value = true
            dataManager.serverConfig(
                request = ServerRequest(selectedServer = selectedServer)
            ).collect {
                when (it) {
                    is NetworkState.Success -> {
                        _isLoading.value = false
                        it.response.data?.let { resp ->
                            _beforeConnect.value = resp
                        }
                    }
                    is NetworkState.Error -> {
                        _isLoading.value = false
                    }
                    else -> {}
                }
            }
        }

    /**
     * Does nothing while CoreApp.mService is null. The current state is pushed to observers first,
     * so they see it even when no action follows.
     */
    fun beforeConnect(
        selectedServer: String
    ) {
        CoreApp.mService?.let { service ->
            switchState(service.state)
            // CONNECTED leads to a disconnect, DISABLED or DISCONNECTING leads to a certificate
            // fetch, and any other state only gets the switchState update above.
            if (service.state == VpnStateService.State.CONNECTED) {
                // disconnect
                disconnect()
            } else if (service.state == VpnStateService.State.DISABLED || service.state == VpnStateService.State.DISCONNECTING) {
                // get certificate keys
                getCertificate(selectedServer)
            }
        }
    }

    /**
     * Writes the same state to the global CoreApp.currentState and to both LiveData holders;
     * setting value directly means this must run on the main thread.
     */
    fun switchState(state: VpnStateService.State) {
        CoreApp.currentState = state
        _newCurrentState.value = state
        _currentState.value = state
    }

    /**
     * Only moves the service to DISCONNECTING; the LiveData here stays unchanged until a later
     * switchState call.
     */
    fun disconnect() {
        CoreApp.mService?.let { service ->
            service.state = VpnStateService.State.DISCONNECTING
        }
    }

    /**
     * Unlike getCertificate, a Success with null data sets _usage to null, so observers drop any
     * earlier usage. An Error sends OnErrorShowed with the exception's code and message.
     */
    fun getUsage(request: UsageRequest) =
        viewModelScope.launch {
            _isLoading.value = true
            dataManager.usage(
                request = request
            ).collect {
                when (it) {
                    is NetworkState.Success -> {
                        it.response.data?.let { resp ->
                            _usage.value = resp
                        } ?: run { _usage.value = null }
                        _isLoading.value = false
                    }
                    is NetworkState.Error -> {
                        _isLoading.value = false
                        errorStateLiveData.value = ErrorState.OnErrorShowed(
                            error = it.exception.code,
                            message = it.exception.message
                        )
                    }
                    else -> {}
                }
            }
        }

    /**
     * This fetch never sets loading to true itself, and on Success it clears loading only when
     * data is non-null; a null payload leaves both _usageHistory and the flag as they were.
     */
    fun getUsageHistory(request: UsageRequest) =
        viewModelScope.launch {
            dataManager.usageHistory(
                request = request
            ).collect {
                when (it) {
                    is NetworkState.Success -> {
                        it.response.data?.let { resp ->
                            _usageHistory.value = resp
                            _isLoading.value = false
                        }
                    }
                    is NetworkState.Error -> {
                        _isLoading.value = false
                        errorStateLiveData.value = ErrorState.OnErrorShowed(
                            error = it.exception.code,
                            message = it.exception.message
                        )
                    }
                    else -> {}
                }
            }
        }

    /**
     * A null localization yields an empty list. Otherwise it builds seven entries in a fixed order
     * (home, language, share, contact, terms, privacy, logout), each labelled from the
     * localization or, when that text is null or empty, from the matching LanguageKeys default.
     */
    fun drawerMenuList(localization: Localization?): ArrayList<NavDrawer> {
        val drawerItems: ArrayList<NavDrawer> = ArrayList()
        if (localization != null) {
            val localizationModels = LanguageKeys()
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_home,
                    setLanguageText(localizationModels.menuHome, localization.menuHome)
                )
            )
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_language,
                    setLanguageText(localizationModels.languagesTitle, localization.languagesTitle)
                )
            )
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_share,
                    setLanguageText(localizationModels.menuShare, localization.menuShare)
                )
            )
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_contact_us,
                    setLanguageText(localizationModels.menuContact, localization.menuContact)
                )
            )
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_term_of_use,
                    setLanguageText(localizationModels.termsTitle, localization.termsTitle)
                )
            )
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_privacy,
                    setLanguageText(localizationModels.privacyTitle, localization.privacyTitle)
                )
            )
            drawerItems.add(
                NavDrawer(
                    HomeActivity.menu_logout,
                    setLanguageText(localizationModels.logoutKey, localization.logoutKey)
                )
            )
        }
        return drawerItems
    }

    /**
     * Maps null or "" to "English" and every other code to an empty string, so for example "fr"
     * gives "".
     */
    private fun setLanguage(languageCode: String? = null): String {
        return if (languageCode.isNullOrEmpty()) "English" else ""
    }

    /**
     * Returns the default only when the localized text is null or empty, so ("Home", "") gives
     * "Home" while ("Home", "Inicio") gives "Inicio".
     */
    private fun setLanguageText(defaultValue: String, originalValue: String?): String {
        return if (originalValue.isNullOrEmpty()) defaultValue else originalValue
    }

    /**
     * Stores the whole LanguageResponse rather than a nested data field; an Error leaves the
     * previous language in place and sends OnErrorShowed.
     */
    fun getLanguageKeys(code: String) =
        viewModelScope.launch {
            _isLoading.value = true
            dataManager.getLanguageKeys(
                code = code
            ).collect {
                when (it) {
                    is NetworkState.Success -> {
                        _language.value = it.response
                        _isLoading.value = false
                    }
                    is NetworkState.Error -> {
                        _isLoading.value = false
                        errorStateLiveData.value = ErrorState.OnErrorShowed(
                            error = it.exception.code,
                            message = it.exception.message
                        )
                    }
                    else -> {}
                }
            }
        }

    /**
     * Builds a fresh Localization and copies each listed response field into it one to one,
     * passing nulls through unchanged; drawer labels later replace those null or empty values with
     * defaults.
     */
    fun convertLanguageStaticKeys(response: LanguageResponse): Localization {
        return Localization().apply {
            alertAttention = response.alertAttention
            alertInstallNewVersion = response.alertInstallNewVersion
            alertNotUseApplicationUpdating = response.alertNotUseApplicationUpdating
            btnConnect = response.btnConnect
            btnConnecting = response.btnConnecting
            btnDetails = response.btnDetails
            btnDisconnect = response.btnDisconnect
            btnDisconnecting = response.btnDisconnecting
            commonOkButton = response.commonOkButton
            languagesTitle = response.languagesTitle
            lblQuotaReset = response.lblQuotaReset
            lblTotal = response.lblTotal
            lblTotalDownload = response.lblTotalDownload
            lblTotalUpload = response.lblTotalUpload
            lblYourQuota = response.lblYourQuota
            locationsTitle = response.locationsTitle
            menuContact = response.menuContact
            menuHome = response.menuHome
            menuShare = response.menuShare
            newDownload = response.newDownload
            newMonth = response.newMonth
            newMonthlyUsage = response.newMonthlyUsage
            newTotal = response.newTotal
            newUpload = response.newUpload
            privacyTitle = response.privacyTitle
            privacyUrl = response.privacyUrl
            selectLocation = response.selectLocation
            termsButton = response.termsButton
            termsTitle = response.termsTitle
            termsUrl = response.termsUrl
            titleUsageDetail = response.titleUsageDetail
            vpnQuotaOverError = response.vpnQuotaOverError
            // Four fields are renamed on the way: commonCloseButton becomes btnClose,
            // commonUpdateButton becomes btnUpdate, and the two commonSoftUpdate fields become
            // softUpdateAlertMessage and softUpdateAlertTitle.
            btnClose = response.commonCloseButton
            timeOut = response.timeOut
            btnUpdate = response.commonUpdateButton
            softUpdateAlertMessage = response.commonSoftUpdateAlertMessage
            softUpdateAlertTitle = response.commonSoftUpdateAlertTitle
            login1key = response.login1key
            login2key = response.login2key
            login3key = response.login3key
            login4key = response.login4key
            login5key = response.login5key
            popup1Key = response.popup1Key
            popup2Key = response.popup2Key
            intro1Body = response.intro1Body
            intro1Button = response.intro1Button
            intro2Head = response.intro2Head
            intro2Body = response.intro2Body
            intro2Button = response.intro2Button
            intro3Head = response.intro3Head
            intro3Body = response.intro3Body
            intro3Button = response.intro3Button
            intro4Head = response.intro4Head
            intro4Body = response.intro4Body
            intro4Button = response.intro4Button
            logoutKey = response.logoutKey
            expirationDate = response.expirationDate
            premium1Key = response.premium1Key
            premium2Key = response.premium2Key
        }
    }

    /**
     * Has a single case, so observers of errorStateLiveData always receive an error code and a
     * message taken from the failed request's exception.
     */
    sealed class ErrorState {
        data class OnErrorShowed(val error: Int, val message: String) : ErrorState()
    }
}
