package com.fenratia.mobile.module.transfers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The ViewModel factory implementation for the transfers module.
 * This factory retrieves the proper view model from a map of view model providers.
 */
class TransfersViewModelFactoryImpl @Inject constructor(
    private val models: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * A class with no entry in the map is rejected instead of returning null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T =
        (models[coordinatorClass] ?: throw IllegalArgumentException("Unknown view model class $coordinatorClass")).get() as T
}
