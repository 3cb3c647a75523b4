/*
 * A lifecycle owner driven entirely by its callers: events passed to handleLifecycleEvent move its
 * registry, so a widget's observers can start and stop apart from any activity or fragment.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class WidgetLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

}
