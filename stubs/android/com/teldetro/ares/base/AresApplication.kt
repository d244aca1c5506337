// Stand-in for the Ares SDK (not served): the application base; it starts Koin with the Android
// context, and the app loads its modules on top.
package com.teldetro.ares.base

import android.app.Application
import com.teldetro.ares.helper.AresInitResponse
import com.teldetro.ares.helper.AresLocalization
import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

abstract class AresApplication<I : AresInitResponse, L : AresLocalization> : Application() {

    abstract fun getInitResponseClass(): KClass<I>

    abstract fun getLocalizationClass(): KClass<L>

    open fun firebaseLogs(): Boolean = true

    open fun aresLogs(): Boolean = true

    override fun onCreate() {
        super.onCreate()
        startKoin { androidContext(this@AresApplication) }
    }
}
