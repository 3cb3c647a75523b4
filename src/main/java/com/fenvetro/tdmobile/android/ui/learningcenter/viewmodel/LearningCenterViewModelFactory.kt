/*
 * Creates a LearningCenterViewModel for the page it was given, fetching the brand data provider
 * from the app component on each create call. The requested class is not checked; any type asked
 * for receives a LearningCenterViewModel cast to it.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.dagger.DI

class LearningCenterViewModelFactory(
    private val application: Application,
    private val learningCenterPage: LearningCenterPage
) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val brandDataProvider = DI.getAppComponent().brandDataProvider

        @Suppress("UNCHECKED_CAST")
        return LearningCenterViewModel(application, brandDataProvider, learningCenterPage) as T
    }
}
