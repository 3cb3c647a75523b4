/*
 * Dispatches service injection by exact runtime class. A mapped class's factory receives the host
 * component and returns a builder, and the injector that builder creates fills in that service.
 * Unmapped classes and null go to the wrapped injector.
 */
package com.fenratia.mobile.commoninterface.dependency

import android.app.Service

import dagger.android.AndroidInjector

internal class InstantAppsServiceInjector(
    private val applicationComponent: HostAppComponent,
    private val map: Map<Class<out Service>, (HostAppComponent) -> AndroidInjector.Builder<out Service>>,
    private val decoratedAndroidInjector: AndroidInjector<Service>
) : AndroidInjector<Service> {

    fun getServiceClass(instance: Service?): Class<*>? = instance?.let { it::class.java }

    override fun inject(instance: Service?) {
        if (map.containsKey(if (instance != null) getServiceClass(instance) else null)) {
            val serviceClass = getServiceClass(instance)
            // Checking for null again here lets the compiler smart-cast instance for create and
            // inject.
            if (instance != null && serviceClass != null) {
                val builder = map[serviceClass]
                    ?.invoke(applicationComponent) as AndroidInjector.Builder<Service>?

                builder?.create(instance)?.inject(instance)
            }
        } else {
            decoratedAndroidInjector.inject(instance)
        }
    }

}
