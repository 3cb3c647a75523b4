/*
 * Creates WebPageViewModel with the page url, title and subtitle, which the default Android
 * factory has no way to pass.
 */
package com.fenvetro.tdmobile.android.ui.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication

class WebPageViewModelFactory(
    private val application: TDApplication,
    private val url: String,
    private val title: String,
    private val subTitle: String = ""
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WebPageViewModel::class.java)) {
            // Any requested class assignable from WebPageViewModel gets a new WebPageViewModel.
            // Other classes fall back to the default factory.
            return WebPageViewModel(application, url, title, subTitle) as T
        }
        return super.create(modelClass)
    }

}
