/*
 * Builds NewsBodyViewModel with the given data source and the clickstream reporter from the app
 * component, and passes every other view model class to the standard AndroidViewModelFactory.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI

class NewsBodyViewModelFactory(
    private val application: TDApplication,
    private val dataSource: PersonalizedNewsDetailsViewModel.DataSource,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of NewsBodyViewModel, and the
        // result is cast to T unchecked.
        if (modelClass.isAssignableFrom(NewsBodyViewModel::class.java)) {
            return NewsBodyViewModel(
                application,
                DI.appComponent.clickstreamReporter,
                dataSource
            ) as T
        } else {
            return super.create(modelClass)
        }
    }
}
