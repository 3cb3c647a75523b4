/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so an
 * implementer overrides only the lifecycle events it needs.
 */
package com.obridex.accountprotection.activitylifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Because all seven callbacks default to no-ops, a class can implement this interface and react
 * to, for example, only onActivityResumed.
 */
internal interface TSActivityLifecycleCallbacksHandler : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
