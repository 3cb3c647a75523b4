/*
 * Builds a ChangeDefaultSettingViewModel for one setting type, taking the interactor from the
 * supplied dependencies; it returns that view model whatever class is requested.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.ordereditor.defaults.DefaultSettingType
import com.fenvetro.tdmobile.ordereditor.defaults.change.di.ChangeDefaultSettingsDeps

internal class ChangeDefaultSettingViewModelFactory(
    private val application: TDApplication,
    private val dependencies: ChangeDefaultSettingsDeps,
    private val settingType: DefaultSettingType
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because modelClass is never compared with the built type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChangeDefaultSettingViewModel(
            application = application,
            interactor = dependencies.modelInteractor,
            settingType = settingType
        ) as T
    }
}
