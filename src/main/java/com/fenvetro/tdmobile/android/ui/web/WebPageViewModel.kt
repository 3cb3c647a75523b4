/*
 * Holds the web page screen's state: the title and subtitle to show, the url to load, and whether
 * the progress view is visible. The WebViewClient's page start and finish callbacks toggle the
 * progress flag.
 */
package com.fenvetro.tdmobile.android.ui.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenratia.thinkorswim.Log

class WebPageViewModel(
    application: TDApplication,
    url: String,
    val title: String,
    val subTitle: String
) : MvvmViewModel(application) {

    /**
     * Starts true so the progress view shows before the first page begins. Setting the value needs
     * the main thread, where WebViewClient callbacks run.
     */
    private val _progressVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val isProgressVisible: LiveData<Boolean> = _progressVisible

    private val _url: MutableLiveData<String> = MutableLiveData(url)
    val url: LiveData<String> = _url

    fun onPageLoaded() {
        _progressVisible.value = false
    }

    fun onPageStarted() {
        Log.d(LOG_TAG, "onPageStarted: url=${url.value}")
        _progressVisible.value = true
    }

    companion object {
        private val LOG_TAG = WebPageViewModel::class.java.simpleName
    }

}
