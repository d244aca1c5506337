/*
 * Fetches a PDF over HTTPS inside viewModelScope and publishes the open stream through
 * streamLiveData, while isLoading tracks the request. The response code is read on the IO
 * dispatcher. A 200 response yields a buffered stream, and any other code disconnects and
 * publishes nothing. isLoading is set true at the start and false on both the success path and the
 * IOException path.
 */
package com.alrefen.vpn.ui.pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.alrefen.manager.manager.DataManager
import com.alrefen.vpn.base.BaseViewModel
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewModel(dataManager: DataManager) : BaseViewModel(dataManager){

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * This holds no value until a 200 response arrives, so observers see nothing for failed
     * requests.
     */
    private val _streamMutableLiveData = MutableLiveData<InputStream>()
    val streamLiveData: LiveData<InputStream> get() = _streamMutableLiveData

    /**
     * The returned Job lets callers cancel or join the fetch, and viewModelScope cancels it when
     * the ViewModel is cleared.
     */
    fun fetchPdfView(url: String) : Job {
        return viewModelScope.launch {
            _isLoading.value = true
            val responseInputStream: InputStream?
            try {
                val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())
                    as HttpsURLConnection
                // The request is made on the IO dispatcher, off the main thread.
                val responseCode = withContext(Dispatchers.IO) { urlConnection.responseCode }
                responseInputStream = if (responseCode == HttpsURLConnection.HTTP_OK) {
                    BufferedInputStream(urlConnection.inputStream)
                } else {
                    urlConnection.disconnect()
                    null
                }
                if (responseInputStream != null) {
                    _streamMutableLiveData.value = responseInputStream
                }
                _isLoading.value = false
            } catch (e : IOException) {
                _isLoading.value = false
                e.printStackTrace()
            }
        }
    }
}
