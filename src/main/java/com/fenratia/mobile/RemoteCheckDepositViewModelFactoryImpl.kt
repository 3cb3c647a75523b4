package com.fenratia.mobile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Turns the multibound class-to-provider map into a ViewModelProvider.Factory; each create call
 * gets a fresh provider instance.
 */
internal class RemoteCheckDepositViewModelFactoryImpl @Inject
constructor(private val models: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T {
        // A class with no map entry is rejected here instead of returning null.
        return (models[coordinatorClass] ?: throw IllegalArgumentException("Unknown view model class $coordinatorClass")).get() as T
    }
}
