/*
 * Observes LiveData of one-shot Event wrappers and passes each content to the callback only once.
 */
package com.fenvetro.tdmobile.utils.livedata

import androidx.lifecycle.Observer

class EventObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
