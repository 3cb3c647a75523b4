/*
 * Exposes the dashboard news headers as LiveData, filled from a DashboardNewsDataProvider only
 * while something observes it. When the first observer arrives, NewsLiveData subscribes to news,
 * attaches a listener and publishes at once. It then builds a complete new NewsFeed snapshot on
 * every data-changed or up-to-date change. When the last observer leaves, the listener is removed.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.DashboardNewsDataProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data.NewsHeader

class NewsWidgetViewModel(application: Application) : MvvmViewModel(application as TDApplication) {

  private val _newsLiveData: MutableLiveData<NewsFeed> = NewsLiveData()

  val newsLiveData: LiveData<NewsFeed>
    get() = _newsLiveData

  data class NewsFeed(
    val newsHeaders: List<NewsHeader>,
    val showEmptyState: Boolean
  )

  inner class NewsLiveData : MutableLiveData<NewsFeed>() {

    private val dataProvider = DashboardNewsDataProvider(tdApplication)

    private val newsListener = object : LiveObjectListenerTemplate() {

      override fun dataChanged(obj: LiveObject<*, *>?) {
        publishFeed()
      }

      override fun becomeUpToDate(obj: LiveObject<*, *>?) {
        publishFeed()
      }

      override fun becomeNotUpToDate(obj: LiveObject<*, *>?) {
        publishFeed()
      }
    }

    @Suppress("DEPRECATION")
    private fun publishFeed() {
      // Rebuilds the whole list by index from 0 until size(), so an empty provider gives an empty
      // list with showEmptyState taken from isEmpty(). A null entry makes the !! throw. Writing
      // value here updates this same instance, and MutableLiveData only allows that on the main
      // thread.
      _newsLiveData.value = NewsFeed(
        0.until(dataProvider.size()).map { index ->
          NewsHeader(dataProvider[index]!!)
        },
        dataProvider.isEmpty()
      )
    }

    override fun onActive() {
      super.onActive()
      dataProvider.subscribeToNews()
      dataProvider.addListener(newsListener)
      // Publishing right away gives a new observer the current headers without waiting for the
      // next listener callback.
      publishFeed()
    }

    override fun onInactive() {
      super.onInactive()
      // Only the listener is detached here, so the news subscription made in onActive stays in
      // place.
      dataProvider.removeListener(newsListener)
    }
  }
}
