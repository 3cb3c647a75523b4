/*
 * Collects the parts of a MarsV2.MarsViewModel through DSL calls and puts them together in build.
 * Each setter only stores into a field, so the calls may come in any order, and a repeated call
 * replaces the earlier value. Every part has two setters: one takes a ready value or instance, the
 * other takes a block. Value blocks run once, right away, while builder blocks go through
 * MarsService, MarsStateReducer or MarsViewActionMapper. build reads every field at the end.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.MarsV2
import kotlinx.coroutines.flow.MutableSharedFlow

@MarsBuilderDsl
public class MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>
        where VIEW_ACTION : MarsV2.ViewAction,
              VIEW_STATE : MarsV2.ViewState,
              SIDE_EFFECT : MarsV2.SideEffect,
              SERVICE_ACTION : MarsV2.ServiceAction,
              SERVICE_RESULT : MarsV2.ServiceResult {

    /**
     * Has no default, so build throws UninitializedPropertyAccessException unless one of the
     * defaultViewState overloads ran first.
     */
    internal lateinit var _defaultViewState: VIEW_STATE
    /**
     * Optional; it stays false unless enableLogs is called.
     */
    internal var _enableLogs: Boolean = false
    /**
     * Required, like _defaultViewState; only the viewActionMapper overloads set it.
     */
    internal lateinit var _viewActionMapper:
            MarsV2.ViewActionMapper<VIEW_ACTION, SERVICE_ACTION>
    /**
     * Optional; it defaults to CoroutineDispatchers called with no initializer, and either
     * dispatchers overload replaces it.
     */
    internal var _dispatcher: DispatcherProvider = CoroutineDispatchers()

    /**
     * Required; only the stateReducer overloads set it.
     */
    internal lateinit var _stateReducer: MarsV2.StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>

    /**
     * Required; only the service overloads set it.
     */
    internal lateinit var _service: MarsV2.Service<SERVICE_ACTION, SERVICE_RESULT>

    /**
     * Optional. The default MutableSharedFlow() has no replay and no extra buffer, so a side
     * effect emitted while nothing collects is not kept for later collectors; pass a configured
     * flow to sideEffectSharedFlow to change that.
     */
    internal var _sideEffectSharedFlow: MutableSharedFlow<SIDE_EFFECT> = MutableSharedFlow()

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.defaultViewState(viewState: VIEW_STATE) {
        _defaultViewState = viewState
    }

    /**
     * Called with no arguments, it passes an empty initializer to CoroutineDispatchers.
     */
    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.dispatchers(
        initializer: CoroutineDispatcherProviderBuilder.() -> Unit = {}
    ) {
        _dispatcher = CoroutineDispatchers(initializer)
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.enableLogs(enable: Boolean) {
        _enableLogs = enable
    }

    /**
     * The service is built from its builder block at call time, so the block runs here, not in
     * build.
     */
    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.service(
        initializer: MarsServiceBuilder<SERVICE_ACTION, SERVICE_RESULT>.() -> Unit
    ) {
        _service = MarsService(initializer = initializer)
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.sideEffectSharedFlow(sharedFLow: MutableSharedFlow<SIDE_EFFECT>) {
        _sideEffectSharedFlow = sharedFLow
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.stateReducer(
        initializer: MarsViewStateReducerBuilder<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>.() -> Unit
    ) {
        _stateReducer = MarsStateReducer(initializer = initializer)
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.viewActionMapper(
        initializer: MarsViewActionMapperBuilder<VIEW_ACTION, SERVICE_ACTION>.() -> Unit
    ) {
        _viewActionMapper = MarsViewActionMapper(initializer = initializer)
    }

    /**
     * The initializer runs once, immediately, and its result is stored rather than the lambda.
     */
    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.defaultViewState(initializer: () -> VIEW_STATE) {
        _defaultViewState = initializer()
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.dispatchers(initializer: DispatcherProvider) {
        _dispatcher = initializer
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.enableLogs(initializer: () -> Boolean) {
        _enableLogs = initializer()
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.service(initializer: MarsV2.Service<SERVICE_ACTION, SERVICE_RESULT>) {
        _service = initializer
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.sideEffectSharedFlow(initializer: () -> MutableSharedFlow<SIDE_EFFECT>) {
        _sideEffectSharedFlow = initializer()
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.stateReducer(initializer: MarsV2.StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>) {
        _stateReducer = initializer
    }

    @MarsBuilderDsl
    public fun MarsViewModelBuilder<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>.viewActionMapper(initializer: MarsV2.ViewActionMapper<VIEW_ACTION, SERVICE_ACTION>) {
        _viewActionMapper = initializer
    }

    /**
     * Being internal, it is reached from outside the module through the top-level
     * MarsViewModelBuilder function. It throws UninitializedPropertyAccessException if any of the
     * four lateinit parts was never set; the other three fall back to their defaults.
     */
    @MarsBuilderDsl
    internal fun build(): MarsV2.MarsViewModel<VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT> {
        return MarsV2.MarsViewModel(
            enableLogs = _enableLogs,
            dispatcher = _dispatcher,
            sideEffectSharedFlow = _sideEffectSharedFlow,
            defaultViewState = _defaultViewState,
            viewActionMapper = _viewActionMapper,
            service = _service,
            stateReducer = _stateReducer,
        )
    }
}
