/*
 * Turns a request for a news item's related headers into LiveData. Each createRelatedNewsLiveData
 * call launches a liveData builder on the main dispatcher that suspends in fetchRelatedNews. That
 * function registers its own listener on the shared NewsBodyDataProvider, requests the body, and
 * resumes once a change for the same id arrives.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.news.NewsBodyDataProvider
import com.fenvetro.tosmobile.api.NewsHeaderTO
import com.fenratia.thinkorswim.Log
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers

@AppScope
class RelatedNewsProvider @Inject constructor(application: TDApplication) {
    /**
     * Taken from the application's providers cache, so every request shares one provider and reads
     * its single current newsText.
     */
    private val newsBodyDataProvider = application.providersCache.get(NewsBodyDataProvider::class.java)

    fun createRelatedNewsLiveData(newsId: String): LiveData<List<NewsHeaderTO>> {
        // The block runs once the LiveData becomes active and emits exactly one list.
        return liveData(Dispatchers.Main) {
            emit(fetchRelatedNews(newsId))
        }
    }

    /**
     * Suspends until the provider reports a change for the requested id and never resumes if no such change arrives.
     * It returns the related headers of the news body the provider holds at that moment.
     */
    private suspend fun fetchRelatedNews(newsId: String): List<NewsHeaderTO> = suspendCoroutine { continuation ->
        val liveObjectListener = object : LiveObjectListenerTemplate() {
            override fun dataChanged(liveObject: LiveObject<*, *>?) {
                val text = newsBodyDataProvider.newsText
                // Ids are compared as strings, and changes for other ids leave this listener
                // registered and waiting.
                if (text.changeRequest.code.toString() != newsId) return
                // Removing the listener before resuming keeps the continuation from being resumed
                // twice, which would throw IllegalStateException.
                newsBodyDataProvider.removeListener(this)
                Log.d(TAG, "getRelatedNews: ${text.relatedHeaders.size} items received for id=${newsBodyDataProvider.newsText.changeRequest.code}")
                continuation.resume(text.relatedHeaders)
            }
        }
        Log.d(TAG, "Request related news for id=$newsId")
        // The listener is registered before the request, so a change caused by the request can't
        // arrive unobserved.
        newsBodyDataProvider.addListener(liveObjectListener)
        newsBodyDataProvider.requestNewsBody(newsId)
    }

    companion object {
        private val TAG = RelatedNewsProvider::class.java.simpleName
    }
}
