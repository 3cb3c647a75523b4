/*
 * Injects broadcast receivers whose exact runtime class is a key of the map, using that key's
 * factory, called with the host component, to build a per-instance injector. Every other receiver,
 * null included, is passed to the wrapped injector.
 */
package com.fenratia.mobile.commoninterface.dependency

import android.content.BroadcastReceiver

import dagger.android.AndroidInjector

internal class InstantAppsBroadcastReceiverInjector(
    private val applicationComponent: HostAppComponent,
    private val map: Map<Class<out BroadcastReceiver>, (HostAppComponent) -> AndroidInjector.Builder<out BroadcastReceiver>>,
    private val decoratedAndroidInjector: AndroidInjector<BroadcastReceiver>
) : AndroidInjector<BroadcastReceiver> {

    fun getReceiverClass(instance: BroadcastReceiver?): Class<*>? = instance?.let { it::class.java }

    override fun inject(instance: BroadcastReceiver?) {
        // For a null instance this checks containsKey(null), which is false for these non-null
        // keys, so null takes the else branch.
        if (map.containsKey(if (instance != null) getReceiverClass(instance) else null)) {
            val receiverClass = getReceiverClass(instance)
            if (instance != null && receiverClass != null) {
                val builder = map[receiverClass]
                    ?.invoke(applicationComponent) as AndroidInjector.Builder<BroadcastReceiver>?

                builder?.create(instance)?.inject(instance)
            }
        } else {
            decoratedAndroidInjector.inject(instance)
        }
    }

}
