/*
 * Connects view actions pushed into publishSubject to the base view model's action and state
 * pipeline, then copies the resulting LiveData states into a StateFlow. Construction registers
 * publishSubject as the action source and then, on the main dispatcher, attaches this object as a
 * forever observer of the LiveData from state(). Each state delivered to onChanged is written to
 * mutableState, which getStateFlow exposes read-only and a collector in viewModelScope logs. View
 * actions become service actions through viewActionMapper in mapServiceAction, and stateReducer is
 * handed to the base class as reducer. onCleared detaches the observer, runs the base cleanup and
 * completes publishSubject, in that order.
 */
package com.fenratia.mobile.commonmars

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.commonmars.dependency.CoroutineDispatcherProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * # Reactive View Model which uses [Service].
 */
@Deprecated("use MarsActionStateEventViewModel instead")
@Suppress("unused")
public open class MarsViewModel<ViewAction : Any, ViewState : Any, ServiceAction : Any, ServiceModel : Any> @JvmOverloads constructor(
    public val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val service: Service<ServiceAction, ServiceModel>,
    final override val defaultViewState: ViewState,
    public val viewActionMapper: ViewActionMapper<ViewAction, ServiceAction>,
    private val stateReducer: StateReducer<ViewState, ServiceModel>,
    val publishSubject: PublishSubject<ViewAction> = PublishSubject.create()

) : AbstractActionStateViewModel<ViewAction, ViewState, ServiceAction, ServiceModel>(),
    Observer<ViewState> {

    /**
     * @suppress
     */
    override val serviceState: ObservableTransformer<ServiceAction, ServiceModel> = service.state()

    /**
     * @suppress
     */
    override val reducer: BiFunction<ViewState, ServiceModel, ViewState> = stateReducer


    /**
     * Lazy, so state() first runs when liveData is read inside the init coroutine, after
     * registerActions has already been called.
     */
    private val liveDataLazy: Lazy<LiveData<ViewState>> = lazy { state() }

    /**
     * Seeded with defaultViewState, so getStateFlow has a value before the LiveData delivers
     * anything.
     */
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(value = defaultViewState)

    private val readOnlyState: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * # stateFlow
     * [StateFlow] of screen
     */
    public fun getStateFlow(): StateFlow<ViewState> = readOnlyState

    /**
     * # liveData
     * [LiveData] of [ViewState]
     */
    private val liveData: LiveData<ViewState>
        get() = liveDataLazy.value

    /**
     * Actions are registered before the LiveData observer is attached. observeForever must be
     * called on the main thread, which is why that step runs on the main dispatcher.
     */
    init {
        // Merging a one-element list emits exactly what publishSubject emits.
        registerActions(actions = Observable.merge(listOf(publishSubject)))
        viewModelScope.launch(context = coroutineDispatcherProvider.main) {
            liveData.observeForever(this@MarsViewModel)
        }
        // This flow is collected in viewModelScope, so every state change is logged.
        readOnlyState.onEach { state ->
            Timber.tag("[MARS]").d(
                """
                    |@viewModel -> ${readOnlyState::class.simpleName}
                    |state@hash -> ${state::class.simpleName} # ${state.hashCode()}
                    |            : $state
                    |
                """.trimMargin()
            )
        }.launchIn(viewModelScope)
    }

    /**
     * These launch helpers tie each job to viewModelScope, so the job is cancelled when the view
     * model is cleared; they differ only in the dispatcher taken from coroutineDispatcherProvider.
     */
    public fun launchInDefault(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context = coroutineDispatcherProvider.default, block = block)
    }

    public fun launchInIO(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context = coroutineDispatcherProvider.io, block = block)
    }

    public fun launchInMain(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context = coroutineDispatcherProvider.main, block = block)
    }

    public fun launchInUnconfined(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context = coroutineDispatcherProvider.unconfined, block = block)
    }

    public fun getStateReducer(): StateReducer<ViewState, ServiceModel> = stateReducer


    /**
     * @suppress
     */
    final override fun registerActions(actions: ObservableSource<ViewAction>) {
        super.registerActions(actions = actions)
    }

    /**
     * @suppress
     */
    public override fun mapServiceAction(action: ViewAction): ServiceAction {
        // Logs the action's class name, hash and text before mapping, so each view action can be
        // traced to the service action it becomes.
        Timber.tag("[MARS]").d("""
            |@viewModel -> ${this::class.simpleName}
            |map action -> ${action::class.simpleName} # ${action.hashCode()}
            |            : $action
            |             
           """.trimMargin())
        return viewActionMapper.map(viewAction = action)
    }


    /**
     * @suppress
     */
    override fun onChanged(t: ViewState) {
        // The previous value is ignored, so this is a plain replace. StateFlow skips values equal
        // to the current one, so an equal state does not re-notify collectors.
        mutableState.updateAndGet {
            t
        }
    }

    /**
     * @suppress
     */
    public override fun onCleared() {
        // observeForever is not bound to a lifecycle, so without this call the LiveData would keep
        // a reference to this view model after it is cleared.
        liveData.removeObserver(this)
        super.onCleared()
        // Completing the subject last ends the action stream, and any later onNext on it is
        // ignored.
        publishSubject.onComplete()
    }
}
