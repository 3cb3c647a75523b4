/*
 * Applies the same dispatch to fragments. A fragment whose exact class is mapped gets a freshly
 * built injector from that class's factory; anything else goes to the wrapped injector.
 */
package com.fenratia.mobile.commoninterface.dependency

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

internal class InstantAppsFragmentInjector(
    private val applicationComponent: HostAppComponent,
    private val map: Map<Class<out Fragment>, (HostAppComponent) -> AndroidInjector.Builder<out Fragment>>,
    private val decoratedAndroidInjector: AndroidInjector<Fragment>
) : AndroidInjector<Fragment> {

    fun getFragmentClass(instance: Fragment?): Class<*>? = instance?.let { it::class.java }

    override fun inject(instance: Fragment?) {
        if (map.containsKey(if (instance != null) getFragmentClass(instance) else null)) {
            val fragmentClass = getFragmentClass(instance)
            if (instance != null && fragmentClass != null) {
                // The factory is invoked on each call, so injecting the same fragment twice builds
                // two separate injectors.
                val builder = map[fragmentClass]
                    ?.invoke(applicationComponent) as AndroidInjector.Builder<Fragment>?

                builder?.create(instance)?.inject(instance)
            }
        } else {
            decoratedAndroidInjector.inject(instance)
        }
    }

}
