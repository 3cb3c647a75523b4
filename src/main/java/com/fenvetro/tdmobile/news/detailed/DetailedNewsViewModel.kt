/*
 * Loads the body of one news item and exposes it through detailsLiveData as either its text or an
 * error message. The header is fixed at construction. requestNewsDetails starts a coroutine that
 * awaits the body provider by the header's code, drops responses for another code, and stores the
 * outcome. Observers see nothing until a matching response arrives.
 */
package com.fenvetro.tdmobile.news.detailed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.news.NewsBodyDataProvider
import com.fenvetro.tdmobile.news.NewsHeader
import com.fenvetro.tosmobile.api.NewsBodyResponseTO
import kotlinx.coroutines.launch

class DetailedNewsViewModel(application: Application, private val newsHeader: NewsHeader) :
    MvvmViewModel(application as TDApplication) {
    sealed class DetailedNewsResponse {
        data class DetailsLoadingError(val errorText: String) : DetailedNewsResponse()
        data class DetailsLoaded(val newsText: String) : DetailedNewsResponse()
    }

    private val bodyProvider = tdApplication.getProvider(NewsBodyDataProvider::class.java)

    private val mutableDetailsLiveData = MutableLiveData<DetailedNewsResponse>()
    val detailsLiveData
        get() = mutableDetailsLiveData

    fun requestNewsDetails() {
        viewModelScope.launch {
            // The cast throws ClassCastException inside the coroutine if the provider returns any
            // other type.
            val response = bodyProvider.awaitData(newsHeader.code) as NewsBodyResponseTO
            // Ignore responses that belong to a different news item
            if (response.changeRequest.code != newsHeader.code) {
                return@launch
            }
            val newsAnnouncement = when {
                // An error wins over any text carried by the same response.
                response.hasError() -> DetailedNewsResponse.DetailsLoadingError(response.error)
                else -> DetailedNewsResponse.DetailsLoaded(response.text)
            }
            mutableDetailsLiveData.value = newsAnnouncement
        }
    }
}
