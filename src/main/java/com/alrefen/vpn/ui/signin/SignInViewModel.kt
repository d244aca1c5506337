/*
 * Checks a user's premium token and a subscriber id through the data manager, collecting each
 * returned flow of network states inside viewModelScope. Each check closes the dialog held by
 * SignInActivity and then publishes either the response body or an error string, using one
 * LiveData pair for premium and another for subscription. Error values are the literal "failure",
 * except premium network errors, which pass the exception message on. Each method returns its Job
 * so a caller can cancel the collection.
 */
package com.alrefen.vpn.ui.signin

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrefen.manager.manager.DataManager
import com.alrefen.remote.model.response.base.BaseGaldenorResponse
import com.alrefen.remote.network.NetworkState
import com.alrefen.vpn.base.BaseViewModel
import com.alrefen.vpn.extensions.dismissDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SignInViewModel(
    dataManager: DataManager
) : BaseViewModel(dataManager) {

    companion object {
        /**
         * When the body's error field matches this value, the premium check only closes the dialog
         * and posts nothing, so observers receive neither a result nor an error.
         */
        const val TOKEN_ERROR_MESSAGE = "INVALID_TOKEN"
    }

    /**
     * Each mutable holder is private and exposed through a read-only getter, so only this class
     * sets values. Assigning .value works here because viewModelScope runs on the main thread.
     */
    private val _signInPremiumStateLiveData = MutableLiveData<BaseGaldenorResponse>()
    val signInPremiumStateLiveData: LiveData<BaseGaldenorResponse>
        get() = _signInPremiumStateLiveData

    private val _signInSubscriptionStateLiveData = MutableLiveData<BaseGaldenorResponse>()
    val signInSubscriptionStateLiveData: LiveData<BaseGaldenorResponse>
        get() = _signInSubscriptionStateLiveData

    private val _errorPremiumStateLiveData = MutableLiveData<String>()
    val errorPremiumStateLiveData: LiveData<String> get() = _errorPremiumStateLiveData

    private val _errorSubscriptionStateLiveData = MutableLiveData<String>()
    val errorSubscriptionStateLiveData: LiveData<String> get() = _errorSubscriptionStateLiveData

    fun checkUserPremium(token: String): Job {
        return viewModelScope.launch {
            dataManager.checkUserPremium(token).collect {
                // The dialog is closed for every emitted state, including states that reach the
                // logging-only else branch.
                dismiss()
                when (it) {
                    is NetworkState.Success -> {

                        val errorMessage = it.response.body()?.error

                        // Calling equals on a null String returns false, so a missing error field
                        // moves on to the next branch.
                        if (errorMessage.equals(TOKEN_ERROR_MESSAGE)) {
                            dismiss()
                        } else if (errorMessage.isNullOrEmpty() && errorMessage != "") {
                            // Only a response without any error field is treated as a result
                            if (it.response.body() == null) {
                                dismiss()
                                _errorPremiumStateLiveData.value = "failure"
                            } else if (it.response.body()?.status == "failure") {
                                dismiss()
                                _errorPremiumStateLiveData.value = "failure"
                            } else {
                                dismiss()
                                // The body was checked for null just above, so the !! does not
                                // throw here.
                                _signInPremiumStateLiveData.value = it.response.body()!!
                            }
                        } else {
                            dismiss()
                            _errorPremiumStateLiveData.value = "failure"
                        }
                    }
                    is NetworkState.Error -> {
                        dismiss()
                        // The value can be null when the exception carries no message.
                        _errorPremiumStateLiveData.value = it.exception.message
                    }
                    else -> Log.d("ResponseOtherMessage", it.toString())
                }
            }
        }
    }

    fun checkSubscription(subscriberId: String): Job {
        return viewModelScope.launch {
            dataManager.checkSubscription(subscriberId).collect {
                // Every state except the catch-all else closes the dialog inside its own branch.
                when (it) {
                    is NetworkState.Success -> {
                        dismiss()
                        if (it.response.body() == null) {
                            _errorSubscriptionStateLiveData.value = "failure"
                        } else if (it.response.body()?.status == "failure") {
                            _errorSubscriptionStateLiveData.value = "failure"
                        } else {
                            _signInSubscriptionStateLiveData.value = it.response.body()!!
                        }
                    }
                    is NetworkState.Error -> {
                        dismiss()
                        Log.d("ResponseErrorMessage", it.exception.message)
                        _errorSubscriptionStateLiveData.value = "failure"
                    }
                    is NetworkState.Empty -> {
                        dismiss()
                        Log.d("ResponseEmptyMessage", it.empty)
                        _errorSubscriptionStateLiveData.value = "failure"
                    }
                    else -> Log.d("ResponseOtherMessage", it.toString())
                }
            }
        }
    }

    private fun dismiss() {
        // Does nothing when SignInActivity holds no dialog.
        SignInActivity.startSubscriptionDialog?.let { it.dismissDialog() }
    }
}
