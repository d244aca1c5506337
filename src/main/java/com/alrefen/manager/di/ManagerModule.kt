/*
 * Registers one shared DataManager in Koin, its constructor argument resolved by get().
 */
package com.alrefen.manager.di

import com.alrefen.manager.manager.DataManager
import org.koin.dsl.module

val managerModule = module {
    single { DataManager(get()) }
}
