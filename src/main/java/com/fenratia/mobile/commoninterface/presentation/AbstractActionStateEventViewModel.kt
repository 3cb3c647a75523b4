/*
 * Adds a one-off event channel to the action-to-state view model: events from sendEventRequest go
 * to a subject that eventRequest exposes as LiveData using the inherited backpressure strategy,
 * and clearing completes that subject after the parent's cleanup.
 */
package com.fenratia.mobile.commoninterface.presentation

import androidx.lifecycle.LiveData
import com.fenratia.mobile.commoninterface.extensions.toLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class AbstractActionStateEventViewModel<ViewAction, ViewEvent, ViewState, ServiceAction, ServiceModel>
    : AbstractActionStateViewModel<ViewAction, ViewState, ServiceAction, ServiceModel>(), ActionEventViewModel<ViewEvent, ViewState> {
    private val eventSubject: PublishSubject<ViewEvent> = PublishSubject.create()

    val eventObservable: Observable<ViewEvent> by lazy {
        eventSubject
    }

    override fun eventRequest(): LiveData<ViewEvent> {
        return eventObservable.toLiveData(pressureStrategy)
    }

    override fun onCleared() {
        super.onCleared()
        eventSubject.onComplete()
    }

    /**
     * A null event sends nothing; the given state is returned as is.
     */
    override fun sendEventRequest(viewEvent: ViewEvent?, state : ViewState): ViewState {
        viewEvent?.let { eventSubject.onNext(it) }
        return state
    }
}
