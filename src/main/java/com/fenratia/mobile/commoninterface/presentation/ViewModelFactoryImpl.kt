package com.fenratia.mobile.commoninterface.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactoryImpl @Inject constructor(private val coordinators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T {
        // An unregistered class gives a null provider, which is rejected here instead
        // of returning null.
        val creator = coordinators[coordinatorClass]
            ?: throw IllegalArgumentException("Unknown view model class $coordinatorClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
