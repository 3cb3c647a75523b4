/*
 * Lets the lifecycle library build a DetailedNewsViewModel, which needs a NewsHeader argument. Any
 * other requested class falls back to the default Android ViewModel creation.
 */
package com.fenvetro.tdmobile.news.detailed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.news.NewsHeader

@Suppress("UNCHECKED_CAST")
class DetailedNewsViewModelFactory(
    private val application: Application,
    private val newsHeader: NewsHeader
) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DetailedNewsViewModel::class.java)) {
            // The unchecked cast holds because the class check above only passes for types this
            // model can be assigned to.
            return DetailedNewsViewModel(application, newsHeader) as T
        }
        return super.create(modelClass)
    }
}
