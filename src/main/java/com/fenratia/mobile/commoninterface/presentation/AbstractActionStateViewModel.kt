/*
 * Turns view actions into view states: actions from every registered source enter one subject,
 * pass the filter, become service actions, run through the subclass's service transformer and are
 * folded by the reducer from the default state. The pipeline is built on the first state() call
 * and shared by all its observers.
 */
package com.fenratia.mobile.commoninterface.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.fenratia.mobile.commoninterface.extensions.toLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

abstract class AbstractActionStateViewModel<ViewAction, ViewState, ServiceAction, ServiceModel> :
        ViewModel(), ActionStateViewModel<ViewAction, ViewState> {

    /**
     * At 0, autoConnect connects upstream as soon as the pipeline is built.
     */
    protected open val requiredSubscribers: Int
        get() = 0
    private val intentsSubject: PublishSubject<ViewAction> = PublishSubject.create()

    abstract val defaultViewState: ViewState
    abstract val reducer: BiFunction<ViewState, ServiceModel, ViewState>
    abstract val serviceState: ObservableTransformer<ServiceAction, ServiceModel>
    protected open val pressureStrategy: BackpressureStrategy = BackpressureStrategy.BUFFER
    protected open val replayBufferSize: Int = 1
    protected abstract fun mapServiceAction(action: ViewAction): ServiceAction?
    protected open val viewActionFilter: ObservableTransformer<ViewAction, ViewAction> =
        ObservableTransformer {
            // By default every action passes through unchanged.
            it.publish { shared ->
                Observable.merge(listOf(shared))
            }
        }

    private val states: Observable<ViewState> by lazy {
        buildStates()
    }

    /**
     * scan emits the default state first; equal consecutive states are dropped, and replay gives
     * late observers the last replayBufferSize states.
     */
    private fun buildStates(): Observable<ViewState> {
        return intentsSubject
            .compose(viewActionFilter)
            .flatMap(::mapServiceActionToObservable)
            .compose(serviceState)
            .scan(defaultViewState, reducer)
            .distinctUntilChanged()
            .replay(replayBufferSize)
            .autoConnect(requiredSubscribers)
    }

    /**
     * A null mapping yields no service action, so that view action produces no new state.
     */
    private fun mapServiceActionToObservable(viewAction: ViewAction): Observable<ServiceAction> {
        return mapServiceAction(viewAction)?.let {
            Observable.just(it)
        } ?: Observable.empty()
    }

    /**
     * Completing the subject stops any further actions from reaching the pipeline.
     */
    override fun onCleared() {
        intentsSubject.onComplete()
    }

    override fun registerActions(actions: ObservableSource<ViewAction>) {
        // Each registered source feeds the same subject, so actions from several sources are
        // merged. Only actions are passed on; a source ending does not end the shared subject.
        Observable.wrap(actions).subscribe({ intentsSubject.onNext(it!!) }, { })
    }

    override fun state(): LiveData<ViewState> {
        return states.toLiveData(pressureStrategy)
    }
}
