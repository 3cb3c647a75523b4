/*
 * Injects an Activity in one of two ways. If its runtime class is in the map, a builder produced
 * from the host application component does the injection. Otherwise the work is delegated to the
 * wrapped injector.
 */
package com.fenratia.mobile.commoninterface.dependency

import android.app.Activity
import dagger.android.AndroidInjector

// Custom ActivityInjector for Instant Apps
class InstantAppsActivityInjector(@JvmField val applicationComponent: HostAppComponent,
                                  @JvmField val map: Map<Class<out Activity>, (HostAppComponent) -> AndroidInjector.Builder<out Activity>>,
                                  @JvmField val decoratedAndroidInjector: AndroidInjector<Activity>
) : AndroidInjector<Activity> {
    override fun inject(instance: Activity?) {
        // The lookup uses the exact runtime class, so a subclass of a mapped activity falls
        // through to the decorated injector.
        if (map.containsKey(getActivityClass(instance))) {
            if (instance != null) {
                // Each call builds a fresh injector from applicationComponent, so no injector is
                // cached between activities.
                getActivityClass(instance)?.let { activityClass ->
                    // The map pairs each activity class with a builder for that same class
                    @Suppress("UNCHECKED_CAST")
                    (map[activityClass]?.invoke(applicationComponent) as AndroidInjector.Builder<Activity>?)
                        ?.create(instance)?.inject(instance)
                }
            }
        } else {
            decoratedAndroidInjector.inject(instance)
        }
    }
    fun getActivityClass(activity: Activity?): Class<out Activity>? {
        return activity?.javaClass
    }
}
