package com.fenvetro.tdmobile.ordereditor.defaults.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingsCategory

/**
 * Implementation of [ViewModelProvider.Factory] for DefaultSettingsViewModel
 *
 * @param application Application wrapper for provide access to application internals
 * @param category type of order defaults
 */
class DefaultSettingsViewModelFactory(
    private val application: TDApplication,
    private val category: DefaultSettingsCategory
) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a DefaultSettingsViewModel is always built. The unchecked cast
     * does not verify the class, so only request that class from this factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DefaultSettingsViewModel(application, category) as T
    }
}
