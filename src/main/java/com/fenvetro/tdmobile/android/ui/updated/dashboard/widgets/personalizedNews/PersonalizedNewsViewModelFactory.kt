/*
 * Builds PersonalizedNewsViewModel from the news provider taken from the DI component, together
 * with the given page and optional sort. Requests for any other class go to the
 * AndroidViewModelFactory base.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption
import com.fenvetro.tdmobile.dagger.DI

class PersonalizedNewsViewModelFactory(
    private val application: TDApplication,
    private val page: NewsPage,
    private val sorting: SortOption? = null,
) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * The cast is unchecked, but this branch runs only when the requested class accepts
     * PersonalizedNewsViewModel; a null sorting makes the view model load the saved one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PersonalizedNewsViewModel::class.java)) {
            val provider = DI.appComponent.personalizedNewsProvider()
            return PersonalizedNewsViewModel(application, provider, page, sorting) as T
        }
        return super.create(modelClass)
    }
}
