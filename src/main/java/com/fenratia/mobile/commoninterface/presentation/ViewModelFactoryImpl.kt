package com.fenratia.mobile.commoninterface.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactoryImpl @Inject constructor(private val coordinators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T {
        // An unregistered class gives a null provider, and the cast then fails at runtime instead
        // of returning null.
        val creator = coordinators[coordinatorClass]
        @Suppress("UNCHECKED_CAST")
        return creator?.get() as T
    }
}
