/*
 * Creates PersonalizedNewsDetailsViewModel instances bound to a given DataSource, with providers
 * and the clickstream reporter taken from the app DI component. Any other requested class falls
 * back to AndroidViewModelFactory.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI

class PersonalizedNewsDetailsViewModelFactory(
    application: TDApplication,
    private val dataSource: PersonalizedNewsDetailsViewModel.DataSource
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Keeps the application, since the constructor parameter is not itself a property.
     */
    private val application = application

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // The unchecked cast holds because isAssignableFrom confirms T is this view model
            // class or one of its supertypes.
            modelClass.isAssignableFrom(PersonalizedNewsDetailsViewModel::class.java) ->
                PersonalizedNewsDetailsViewModel(
                    application = application,
                    provider = DI.getAppComponent().personalizedNewsProvider(),
                    relatedNewsProvider = DI.getAppComponent().relatedNewsProvider(),
                    clickstreamReporter = DI.getAppComponent().clickstreamReporter,
                    dataSource = dataSource
                ) as T
            else -> super.create(modelClass)
        }
    }
}
