/*
 * Creates view models by looking up the requested class in the Dagger-built map and asking its
 * provider for an instance.
 */
package com.fenratia.mobile.module.cobrowse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class GlanceViewModelFactoryImpl @Inject constructor(
    private val models: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    /**
     * Unknown classes are rejected here instead of returning null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T {
        // Lookup uses the exact class, so a subclass of a bound view model also throws; the
        // unchecked cast holds because each map key names its provider's class.
        return (models[coordinatorClass] ?: throw IllegalArgumentException("Unknown view model class $coordinatorClass")).get() as T
    }
}
