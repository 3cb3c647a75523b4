package com.fenratia.mobile.commonmars.v2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.extension.emitWhenSubscribedTo
import com.fenratia.mobile.commonmars.v2.extension.logAndReturnServiceAction
import com.fenratia.mobile.commonmars.v2.extension.logAndReturnServiceResult
import com.fenratia.mobile.commonmars.v2.extension.logAndReturnViewAction
import com.fenratia.mobile.commonmars.v2.extension.logAndReturnViewState
import kotlin.reflect.KType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

/**
 * MARS v2: a unidirectional architecture for screens.
 *
 * The view sends [ViewAction]s; a [ViewActionMapper] turns each into a [ServiceAction]; the
 * [Service] answers each service action with a flow of [ServiceResult]s (usually by handing it to
 * an [ActionProcessor]); the [StateReducer] folds every result into the next [ViewState] and may
 * emit one-off [SideEffect]s, which a [SideEffectHandler] turns into navigation or new view
 * actions. [MarsViewModel] wires these together.
 */
@MarsV2Dsl
object MarsV2 {
    /** Something the user did on a screen. */
    interface ViewAction

    /** Everything a screen shows, as one immutable value. */
    interface ViewState

    /** A one-off event for the view (navigation, toast, share sheet, ...), not kept in the state. */
    interface SideEffect

    /** A request to the domain layer, mapped from a view action. */
    interface ServiceAction

    /** An outcome of a service action, reduced into the view state. */
    interface ServiceResult

    /**
     * A navigation destination. Implementations are serializable route types of the
     * navigation-compose type-safe API; navOptionsBuilder configures how the route is reached.
     */
    interface Route {
        val navOptionsBuilder: NavOptionsBuilder.() -> Unit
            get() = {}
    }

    /**
     * How a route is added to the nav graph: argument types, deep links and transitions. The
     * defaults are those of navigation-compose.
     */
    class RouteConfiguration(
        val typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
        val deepLinks: List<NavDeepLink> = emptyList(),
        val enterTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> @JvmSuppressWildcards EnterTransition?)? = null,
        val exitTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> @JvmSuppressWildcards ExitTransition?)? = null,
        val popEnterTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> @JvmSuppressWildcards EnterTransition?)? = enterTransition,
        val popExitTransition: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> @JvmSuppressWildcards ExitTransition?)? = exitTransition,
        val sizeTransform: (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> @JvmSuppressWildcards SizeTransform?)? = null,
    )

    /** Navigation requested by view models, independent of a NavHostController instance. */
    interface NavHostController {
        fun navigateTo(marsRoute: Route)

        fun navigateUp()
    }

    /** Maps one view action to exactly one service action. */
    fun interface ViewActionMapper<VIEW_ACTION : ViewAction, SERVICE_ACTION : ServiceAction> {
        fun map(viewAction: VIEW_ACTION): SERVICE_ACTION
    }

    /** Answers a service action with the results it produces, in order. */
    fun interface Service<SERVICE_ACTION : ServiceAction, SERVICE_RESULT : ServiceResult> {
        fun serve(serviceAction: SERVICE_ACTION): Flow<SERVICE_RESULT>
    }

    /** Does the work for one kind of service action. */
    fun interface ActionProcessor<SERVICE_ACTION, SERVICE_RESULT> {
        fun process(serviceAction: SERVICE_ACTION): Flow<SERVICE_RESULT>
    }

    /**
     * Folds a result into the next state. sideEffect may be called any number of times to emit
     * one-off events.
     */
    fun interface StateReducer<VIEW_STATE : ViewState, SERVICE_RESULT : ServiceResult, SIDE_EFFECT : SideEffect> {
        fun reduce(state: VIEW_STATE, result: SERVICE_RESULT, sideEffect: (SIDE_EFFECT) -> Unit): VIEW_STATE
    }

    /** Receives each item of one of the view model's flows. */
    interface MarsInterceptor<T> {
        suspend fun intercept(interceptible: T)
    }

    /**
     * Handles a side effect; it may emit a new view action or navigate to a route (null for none).
     */
    interface SideEffectHandler<SIDE_EFFECT : SideEffect, VIEW_ACTION : ViewAction> {
        suspend fun handle(
            sideEffect: SIDE_EFFECT,
            emitViewAction: suspend (VIEW_ACTION?) -> Unit,
            navigate: (Route?) -> Unit,
        )
    }

    /**
     * Runs the MARS loop for one screen, in viewModelScope:
     * view actions -> [viewActionMapper] -> service actions -> [service] -> results ->
     * [stateReducer] -> [state]. Side effects from the reducer go to [sideEffectSharedFlow] once it
     * has a collector. With [enableLogs] every item is logged under "[MARS]".
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    open class MarsViewModel<
        VIEW_ACTION : ViewAction,
        VIEW_STATE : ViewState,
        SIDE_EFFECT : SideEffect,
        SERVICE_ACTION : ServiceAction,
        SERVICE_RESULT : ServiceResult,
        >(
        val enableLogs: Boolean = false,
        val dispatcher: DispatcherProvider,
        val sideEffectSharedFlow: MutableSharedFlow<SIDE_EFFECT> = MutableSharedFlow(),
        defaultViewState: VIEW_STATE,
        val viewActionMapper: ViewActionMapper<VIEW_ACTION, SERVICE_ACTION>,
        val service: Service<SERVICE_ACTION, SERVICE_RESULT>,
        val stateReducer: StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>,
    ) : ViewModel() {
        val viewActionSharedFlow: MutableSharedFlow<VIEW_ACTION> = MutableSharedFlow()
        val serviceActionSharedFlow: MutableSharedFlow<SERVICE_ACTION> = MutableSharedFlow()

        private val mutableState = MutableStateFlow(defaultViewState)
        val state: StateFlow<VIEW_STATE> = mutableState.asStateFlow()

        init {
            viewModelScope.launch(dispatcher.default) {
                viewActionSharedFlow.withIndex().collect { (index, viewAction) ->
                    val action = if (enableLogs) logAndReturnViewAction(index, viewAction) else viewAction
                    serviceActionSharedFlow.emitWhenSubscribedTo(viewActionMapper.map(action))
                }
            }
            viewModelScope.launch(dispatcher.default) {
                serviceActionSharedFlow
                    .withIndex()
                    .buffer(Channel.UNLIMITED)
                    .flatMapMerge { (index, serviceAction) ->
                        service.serve(
                            if (enableLogs) logAndReturnServiceAction(index, serviceAction) else serviceAction
                        )
                    }
                    .withIndex()
                    .collect { (index, result) ->
                        reduce(if (enableLogs) logAndReturnServiceResult(index, result) else result, index)
                    }
            }
        }

        private fun reduce(result: SERVICE_RESULT, index: Int) {
            val sideEffects = mutableListOf<SIDE_EFFECT>()
            val next = stateReducer.reduce(state = mutableState.value, result = result) { sideEffect ->
                sideEffects.add(sideEffect)
            }
            if (sideEffects.isNotEmpty()) {
                viewModelScope.launch(dispatcher.default) {
                    sideEffects.forEach { sideEffectSharedFlow.emitWhenSubscribedTo(it) }
                }
            }
            mutableState.value = if (enableLogs) logAndReturnViewState(index, next) else next
        }
    }
}
