/*
 * A base for authentication fragments that holds an injected component, view-model factory and
 * analytics helper. A subclass turns on tracking by overriding analyticString. When that returns a
 * name, the fragment reports a screen display once its activity is created, and it can start and
 * stop an analytics timer under the same name. When it returns null, all three do nothing.
 */
package com.fenratia.mobile.auth.presentation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import java.lang.ref.WeakReference
import javax.inject.Inject

open abstract class BaseAuthFragment : Fragment() {

  // Dagger injected variables
  @Inject
  lateinit var component: AuthenticationRootComponent

  @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory

  // allow fragment to be instructed on how to track themselves
  open fun analyticString(): String? {
    return null
  }

  /**
   * Injection must happen before this runs, because the lateinit component is read here.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val str = analyticString() ?: return
    activity?.let { act ->
      val activityWeakRef = WeakReference<Activity>(act)

      // The reported screen object holds the activity only through a weak reference.
      component.authentication().analytics().track(
        object : ScreenDisplayed {
          override val activity: WeakReference<Activity> get() {
            return activityWeakRef
          }

          override val name: String get() {
            return str
          }
        }
      )
    }
  }

  @Inject
  lateinit var analyticsUtils: AnalyticsUtils

  fun startAnalyticTimer() {
    analyticString()?.let { analyticsUtils.startTimer(it) }
  }

  fun stopAnalyticTimer() {
    analyticString()?.let { analyticsUtils.stopTimer(it) }
  }
}
