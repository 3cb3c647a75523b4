package com.fenratia.mobile.module.cobrowse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class GlanceViewModelFactoryImpl @Inject constructor(
    private val models: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    /**
     * Unknown classes produce null cast to T, failing only when the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T {
        return models[coordinatorClass]?.get() as T
    }
}
