/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op. An open subclass can
 * then override only the lifecycle events it needs before being registered with the Application.
 */
package com.fenratia.mobile.commoninterface.dependency

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
