package com.galdenor.weblogin_android_sdk

import androidx.lifecycle.MutableLiveData

object GaldenorWebLoginSDK {
    /**
     * Assigned by the GaldenorWebLoginManager constructor; null until one is built.
     */
    var manager: GaldenorWebLoginManager? = null

    /**
     * Shared across logins and holds the last token received.
     */
    val token: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
