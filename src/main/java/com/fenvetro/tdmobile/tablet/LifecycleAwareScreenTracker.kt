/*
 * Observer that reports a page view for the given activity and screen name to the clickstream
 * reporter when the observed lifecycle dispatches ON_CREATE.
 */
package com.fenvetro.tdmobile.tablet

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenvetro.tdmobile.dagger.DI

class LifecycleAwareScreenTracker(private val activity: Activity, private val screenName: String) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        DI.appComponent.clickstreamReporter.trackPage(activity, screenName)
    }
}
