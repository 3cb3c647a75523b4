/*
 * Scans an activity's view tree for a view that could host fragments and, if one is found,
 * registers a fragment-attach listener on the activity's fragment manager: the support manager for
 * AppCompatActivity, the platform manager otherwise. The listener instance is kept in a field so
 * unregisterFragmentDetection can remove that same instance; unregistering does nothing unless
 * registration ran first.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView

import com.obridex.accountprotection.collection.core.Collector

class FragmentTracker(
    var collectorCallback: Collector.CollectorCallback
) {

    /**
     * Result of the last container scan; stays false until registerFragmentDetection runs.
     */
    var isFragmentExist: Boolean = false

    // Callbacks that were registered, kept so the same instances can be unregistered
    private var registeredSupportCallback: AppCompactActivityFragmentLifecycleCallbacksAttach? = null
    private var registeredCallback: ActivityFragmentLifecycleCallbacksAttach? = null

    fun hasFragmentContainer(view: View): Boolean {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // FragmentContainerView is itself a FrameLayout, so any FrameLayout, even one with
                // no fragments, counts as a container and stops the depth-first search.
                if (child is FragmentContainerView || child is FrameLayout) {
                    return true
                }

                if (child is ViewGroup && hasFragmentContainer(child)) {
                    return true
                }
            }
        }
        return false
    }

    fun registerFragmentDetection(view: View, activity: Activity, ) {
        isFragmentExist = hasFragmentContainer(view)
        if (isFragmentExist) {
            if (activity is AppCompatActivity) {
                val fragmentCallback = AppCompactActivityFragmentLifecycleCallbacksAttach(collectorCallback)
                registeredSupportCallback = fragmentCallback
                // Passing true makes the listener fire for nested child fragments as well.
                activity.supportFragmentManager
                    .registerFragmentLifecycleCallbacks(fragmentCallback, true)
            } else {
                val fragmentCallback = ActivityFragmentLifecycleCallbacksAttach(collectorCallback)
                registeredCallback = fragmentCallback
                activity.fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true)
            }
        }
    }

    fun unregisterFragmentDetection(activity: Activity) {
        if (activity is AppCompatActivity) {
            // Returns quietly when nothing was registered for this manager type, e.g. when no
            // container was found.
            val fragmentCallback = registeredSupportCallback ?: return
            activity.supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(fragmentCallback)
            registeredSupportCallback = null
        } else {
            val fragmentCallback = registeredCallback ?: return
            activity.fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
            registeredCallback = null
        }
    }

}
