/*
 * Routes each injection request to a factory chosen by the object's class, and falls back to a
 * wrapped injector otherwise. inject looks up the instance's exact runtime class in the activity,
 * fragment, service and broadcast receiver maps, in that order. In the first map that holds the
 * class, the stored factory is called with the application component to get a builder. That
 * builder creates an injector for the instance, which then injects it. Instances found in no map,
 * and null, go to the wrapped injector.
 */
package com.fenratia.mobile.commoninterface.dependency

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

/**
 * Each map value is a factory that takes the host component; it is called anew on every injection,
 * so each injected object gets its own freshly built injector.
 */
internal class InstantAppsAndroidInjector(
    private val applicationComponent: HostAppComponent,
    private val activityMap: Map<Class<out Activity>, (HostAppComponent) -> AndroidInjector.Builder<out Activity>>,
    private val fragmentMap: Map<Class<out Fragment>, (HostAppComponent) -> AndroidInjector.Builder<out Fragment>>,
    private val serviceMap: Map<Class<out Service>, (HostAppComponent) -> AndroidInjector.Builder<out Service>>,
    private val broadcastReceiverMap: Map<Class<out BroadcastReceiver>, (HostAppComponent) -> AndroidInjector.Builder<out BroadcastReceiver>>,
    private val decoratedAndroidInjector: AndroidInjector<Any>
) : AndroidInjector<Any> {

    /**
     * This returns the exact runtime class, not a superclass, so a subclass of a mapped Activity
     * misses the map and falls through to the wrapped injector; the four getters are identical and
     * differ only in which map they feed.
     */
    fun getActivityClass(instance: Any?): Class<*>? = instance?.let { it::class.java }

    fun getBroadcastReceiverClass(instance: Any?): Class<*>? = instance?.let { it::class.java }

    fun getFragmentClass(instance: Any?): Class<*>? = instance?.let { it::class.java }

    fun getServiceClass(instance: Any?): Class<*>? = instance?.let { it::class.java }

    override fun inject(instance: Any?) {
        when {
            // The order of the branches sets priority: a class that is a key in more than one map
            // is handled only by the first branch that matches it.
            activityMap.containsKey(getActivityClass(instance)) -> {
                val activityClass = getActivityClass(instance)
                if (instance != null && activityClass != null) {
                    val activity = instance as Activity
                    // The cast narrows the wildcard builder type so that create can take the
                    // instance typed as Activity.
                    val builder = activityMap[activityClass]
                        ?.invoke(applicationComponent) as AndroidInjector.Builder<Activity>?

                    builder?.create(activity)?.inject(activity)
                }
            }
            fragmentMap.containsKey(getFragmentClass(instance)) -> {
                val fragmentClass = getFragmentClass(instance)
                if (instance != null && fragmentClass != null) {
                    val fragment = instance as Fragment
                    val builder = fragmentMap[fragmentClass]
                        ?.invoke(applicationComponent) as AndroidInjector.Builder<Fragment>?

                    builder?.create(fragment)?.inject(fragment)
                }
            }
            serviceMap.containsKey(getServiceClass(instance)) -> {
                val serviceClass = getServiceClass(instance)
                if (instance != null && serviceClass != null) {
                    val service = instance as Service
                    val builder = serviceMap[serviceClass]
                        ?.invoke(applicationComponent) as AndroidInjector.Builder<Service>?

                    builder?.create(service)?.inject(service)
                }
            }
            broadcastReceiverMap.containsKey(
                getBroadcastReceiverClass(
                    instance
                )
            ) -> {
                val receiverClass = getBroadcastReceiverClass(instance)
                if (instance != null && receiverClass != null) {
                    val receiver = instance as BroadcastReceiver
                    val builder = broadcastReceiverMap[receiverClass]
                        ?.invoke(applicationComponent) as AndroidInjector.Builder<BroadcastReceiver>?

                    builder?.create(receiver)?.inject(receiver)
                }
            }
            else -> decoratedAndroidInjector.inject(instance)
        }


    }
}
