/*
 * Creates view models by looking up the requested class in the Dagger-built provider map and
 * calling get on the match. A class missing from the map raises IllegalArgumentException.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class PdfViewerViewModelFactory @Inject constructor(private val models: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * The cast relies on each map key pointing to a provider of that same class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(coordinatorClass: Class<T>): T {
        // An unregistered class is rejected here instead of returning null.
        return (models[coordinatorClass] ?: throw IllegalArgumentException("Unknown view model class $coordinatorClass")).get() as T
    }
}
