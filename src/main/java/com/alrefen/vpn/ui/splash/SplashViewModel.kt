/*
 * Drives the splash screen by exposing LiveData streams that the activity observes. These streams
 * are fed by DataManager flows and by events that arrive through the listener callback. Each
 * network method collects its flow and dismisses the dialog held on SignInActivity. It then posts
 * either the result or a "failure" marker. An "InitResponse" event saves the token, language and
 * ad interval before setting ready to true, and an AresApiCallException posts a timeout event
 * instead. setDelay lets the caller wait out the splash duration before running its next step.
 */
package com.alrefen.vpn.ui.splash

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrefen.manager.manager.DataManager
import com.alrefen.remote.model.response.base.BaseGaldenorResponse
import com.alrefen.remote.model.response.language.LanguageResponse
import com.alrefen.remote.model.response.server.Server
import com.alrefen.remote.network.ErrorStatus
import com.alrefen.remote.network.NetworkState
import com.alrefen.util.CacheUtils
import com.alrefen.util.PrefUtils
import com.alrefen.util.constants.SPLASH_DURATION
import com.alrefen.vpn.CoreApp
import com.alrefen.vpn.aresmodule.model.InitResponse
import com.alrefen.vpn.aresmodule.model.Localization
import com.alrefen.vpn.base.BaseViewModel
import com.alrefen.vpn.extensions.dismissDialog
import com.alrefen.vpn.ui.signin.SignInActivity
import com.teldetro.ares.data.model.AresModelWrapper
import com.teldetro.ares.helper.Utils
import com.teldetro.ares.network.AresApiCallException
import com.teldetro.ares.network.DeepLinkResponse
import com.teldetro.aresbus.BaseAresListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implements BaseAresListener so that events from the bus reach listener below. The LiveData
 * fields keep their last value, so an observer that attaches late still receives it.
 */
class SplashViewModel(dataManager: DataManager) : BaseViewModel(dataManager), BaseAresListener {

    /**
     * Holds a SplashAresEvent, which is posted only when the remote call throws an
     * AresApiCallException.
     */
    private val _aresFailed = MutableLiveData<SplashAresEvent>()
    val aresFailed: LiveData<SplashAresEvent>
        get() = _aresFailed

    private val _ready = MutableLiveData<Boolean>()
    val ready: LiveData<Boolean>
        get() = _ready

    /**
     * Receives an empty list on an error or on null data, so observers never get null from a
     * Success or Error state.
     */
    private val _servers = MutableLiveData<ArrayList<Server>>()
    val servers: LiveData<ArrayList<Server>>
        get() = _servers

    private val _language = MutableLiveData<LanguageResponse>()

    val language: LiveData<LanguageResponse>
        get() = _language

    private val _splashStateLiveData = MutableLiveData<BaseGaldenorResponse>()
    val splashStateLiveData: LiveData<BaseGaldenorResponse> get() = _splashStateLiveData

    /**
     * Carries the literal "failure" as a marker rather than a real error message.
     */
    private val _errorStateLiveData = MutableLiveData<String?>()
    val errorStateLiveData: LiveData<String?> get() = _errorStateLiveData
    /**
     * Registers this instance as a listener at construction, so init events may arrive before any
     * observer attaches.
     */
    init {
        disposableListener("SPLASH_VIEW_MODEL")
    }

    /**
     * Suspends, so it must run inside a coroutine. With the default no-op lambda it only waits
     * SPLASH_DURATION.
     */
    suspend fun setDelay(mainFunction: () -> Unit = { }) {

        delay(SPLASH_DURATION)
        mainFunction()
    }

    /**
     * Returns the launched Job. Error and other states leave _language untouched, so observers see
     * nothing when loading fails.
     */
    fun getLanguageKeys(code : String) = viewModelScope.launch {
        dataManager.getLanguageKeys(code).collect {
            SignInActivity.startSubscriptionDialog?.dismissDialog()
            when (it) {
                is NetworkState.Success -> {
                    // Setting value is legal here because viewModelScope dispatches on the main
                    // thread.
                    _language.value = it.response
                }
                is NetworkState.Error -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Makes a plain field-by-field copy into a new Localization. Four fields are renamed on the
     * way: commonCloseButton, commonUpdateButton and the two commonSoftUpdateAlert fields. Any
     * Localization field not assigned here keeps its default, so a new response key needs its own
     * line.
     */
    fun convertLanguageStaticKeys(response: LanguageResponse): Localization {
        val localization = Localization()
        localization.apply {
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
        return localization
    }

    /**
     * A null selectedServer is passed on as an empty string, so the data layer never receives
     * null.
     */
    fun getServers(selectedServer: String? = null) = viewModelScope.launch {
        dataManager.getServers(selectedServer ?: "").collect {
            SignInActivity.startSubscriptionDialog?.dismissDialog()
            when (it) {
                is NetworkState.Success -> {
                    val responses = it.response.data
                    if (responses == null) {
                        _servers.value = arrayListOf()
                    } else {
                        _servers.value =
                            responses
                    }
                }
                is NetworkState.Error -> {
                    _servers.value = arrayListOf()
                }
                else -> {}
            }
        }
    }

    /**
     * The dialog is dismissed for every event, whatever its type. The three type checks are
     * independent ifs rather than exclusive branches.
     */
    override fun listener(event: Any) {
        super.listener(event)
        SignInActivity.startSubscriptionDialog?.dismissDialog()
        if (event is AresModelWrapper) {
            when (event.name) {

                "InitResponse" -> {
                    // The model can arrive as a JSON string or as an already parsed InitResponse.
                    // A parse failure yields null, and the event is then ignored. Any other model
                    // type makes the cast in the else branch throw ClassCastException.
                    val init = when (event.model) {
                        is String -> {
                            try {
                                Utils.gson.fromJson(
                                    event.model as String?,
                                    InitResponse::class.java
                                )
                            } catch (ex: Exception) {
                                null
                            }
                        }
                        else -> {
                            event.model as InitResponse
                        }
                    }

                    if (init != null) {
                        // Any missing meta field throws NullPointerException here. The steps run
                        // in order: ad interval, token, language code, name. So if only
                        // user_language is null, the interval and token are already stored when
                        // the throw happens.
                        CoreApp.mInstance.get()?.adShowTime =
                            init.meta?.android_ad_interval!!
                        PrefUtils.saveToken(init.meta!!.api_token!!)
                        PrefUtils.saveLastLanguageCode(init.meta!!.user_language?.code!!)
                        PrefUtils.saveLastLanguageName(init.meta!!.user_language!!.name!!)
                        CacheUtils.put("init_response", init)
                        // Setting value is moved onto the main thread, because listener may be
                        // called from a background thread and setting value there would throw.
                        viewModelScope.launch(Dispatchers.Main) {
                            _ready.value = true
                        }
                    }
                }

                "Ares" + Localization::class.java.simpleName -> {
                }
                else -> {
                }
            }
        }

        if (event is DeepLinkResponse) {

        }

        if (event is AresApiCallException) {
            // Every AresApiCallException is reported as TIMEOUT whatever its real cause, with
            // false as the first event field.
            val statusCode = ErrorStatus.TIMEOUT.statusCode
            val statusMessage = ErrorStatus.TIMEOUT.statusMessage
            viewModelScope.launch(Dispatchers.Main) {
                _aresFailed.value = SplashAresEvent(false, statusCode, statusMessage)
            }
        }
    }

    /**
     * The two checks on a Success are not exclusive. A body with status "failure" and non-null
     * data posts "failure" to the error stream and also posts the body to the splash state. A null
     * body posts "failure" from the second check only, because comparing a null status gives
     * false.
     */
    fun checkSecondSubscription(subscriberId: String) = viewModelScope.launch {
        val listData = dataManager.checkSubscription(subscriberId)
        listData.collect {
            when (it) {
                is NetworkState.Success -> {
                    SignInActivity.startSubscriptionDialog?.dismissDialog()

                    if (it.response.body()?.status.equals("failure")) {
                        _errorStateLiveData.value = "failure"
                    }

                    if (it.response.body() != null &&
                        it.response.body()?.data != null
                    ) {
                        _splashStateLiveData.value =
                            it.response.body()!!
                    } else {
                        _errorStateLiveData.value = "failure"
                    }
                }

                is NetworkState.Error -> {
                    SignInActivity.startSubscriptionDialog?.dismissDialog()
                    Log.d("ResponseErrorMessage", it.exception.message)
                    _errorStateLiveData.value = "failure"
                }

                is NetworkState.Empty -> {
                    // An Empty state is only logged and posts nothing, so observers get no signal
                    // for it.
                    Log.d("ResponseEmptyMessage", it.empty)
                }

                else -> {
                    Log.d("ResponseOtherMessage", "$it")
                }
            }
        }
    }

    /**
     * The base URL comes from the api.base.url system property, with a fixed default when the
     * property is unset. Only an Empty result marks the push token as sent. Success and Error
     * leave the flag unchanged.
     */
    fun sendPushToken(body: Map<String, String>) = viewModelScope.launch {
        when (val response = dataManager.sendPushToken(System.getProperty("api.base.url", "https://api.service.example/"), body)) {
            is NetworkState.Success -> {
            }

            is NetworkState.Empty -> {
                PrefUtils.setHasPushTokenSent(true)
            }

            is NetworkState.Error -> {
            }
        }
    }

}
