/*
 * Drives screen navigation through a one-way pipeline. A call to navigateTo or navigateUp emits a
 * NavigateTo view action, which is mapped to a service action. The service hands it to the action
 * processor, which echoes the route back as a result. The reducer turns that result into a
 * navigation side effect and an updated route history. A NavHostSideEffectHandler attached through
 * BindNavHostController then performs the move on the NavHostController. The same route value
 * travels unchanged through every step.
 */
package com.fenratia.mobile.commonmars.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.dsl.MarsActionProcessor
import com.fenratia.mobile.commonmars.v2.dsl.MarsExperiment
import com.fenratia.mobile.commonmars.v2.dsl.MarsService
import com.fenratia.mobile.commonmars.v2.dsl.MarsServiceActionProcessorBuilder
import com.fenratia.mobile.commonmars.v2.dsl.MarsServiceBuilder
import com.fenratia.mobile.commonmars.v2.dsl.MarsStateReducer
import com.fenratia.mobile.commonmars.v2.dsl.MarsViewActionMapper
import com.fenratia.mobile.commonmars.v2.dsl.MarsViewActionMapperBuilder
import com.fenratia.mobile.commonmars.v2.dsl.MarsViewStateReducerBuilder
import com.fenratia.mobile.commonmars.v2.extension.AttachSideEffectHandler
import com.fenratia.mobile.commonmars.v2.extension.emitViewAction
import com.fenratia.mobile.commonmars.v2.MarsNavigationViewModel.NavigateTo
import com.fenratia.mobile.commonmars.v2.MarsNavigationViewModel.ServiceActionNavigation
import com.fenratia.mobile.commonmars.v2.MarsNavigationViewModel.ServiceResulNavigation
import com.fenratia.mobile.commonmars.v2.MarsNavigationViewModel.SideEffectNavigation
import com.fenratia.mobile.commonmars.v2.MarsNavigationViewModel.ViewStateNavigation
import kotlinx.coroutines.launch

/**
 * Starting state has an empty history with initialRoute current. The view action mapper is fixed,
 * while the action processor and state reducer default to the companion's configurations but can
 * be replaced through the constructor; JvmOverloads also exposes Java overloads for the defaulted
 * parameters.
 */
@MarsExperiment(reason = "this is an attempt to have a delegate that takes care exclusively of navigation side Effects, effectively bypassing all the marsv2 infrastructure. ")
@MarsV2Dsl
abstract class MarsNavigationViewModel @JvmOverloads constructor(
    enableLogs: Boolean = false,
    dispatcher: DispatcherProvider,
    initialRoute: MarsV2.Route,
    actionProcessor: MarsV2.ActionProcessor<ServiceActionNavigation, ServiceResulNavigation> = MarsActionProcessor(::configureActionProcessor),
    stateReducer: MarsV2.StateReducer<ViewStateNavigation, ServiceResulNavigation,SideEffectNavigation> = MarsStateReducer(::configureStateReducer),
) : MarsV2.MarsViewModel<NavigateTo, ViewStateNavigation, SideEffectNavigation, ServiceActionNavigation, ServiceResulNavigation>(
    enableLogs = enableLogs,
    dispatcher = dispatcher,
    defaultViewState = ViewStateNavigation(emptyList(), initialRoute),
    viewActionMapper = MarsViewActionMapper(::configureViewActionMapper),
    service = MarsService<ServiceActionNavigation, ServiceResulNavigation> { configureService(actionProcessor, this) },
    stateReducer = stateReducer
), MarsV2.NavHostController {

    @MarsV2Dsl
    @Composable
    fun BindNavHostController(navHostController: NavHostController) {
        // Keying remember on the controller keeps one handler across recompositions and builds a
        // new one only when a different NavHostController instance is passed in.
        val handler = remember(navHostController){
            NavHostSideEffectHandler(navHostController)
        }
        AttachSideEffectHandler(navHostController, handler)
    }

    // Forwards navigation side effects to the bound NavHostController.
    class NavHostSideEffectHandler(private val navHostController: NavHostController) : MarsV2.SideEffectHandler<SideEffectNavigation, NavigateTo>
    {
        override suspend fun handle(
            navigation: SideEffectNavigation,
            emit: suspend (NavigateTo?) -> Unit,
            startViewActionHandler: (MarsV2.Route?) -> Unit
        ) {
            // Up is a data object, so equality matches only that sentinel route, and it becomes a
            // back navigation rather than a destination.
            if (navigation.marsRoute == NavigateTo.Up) {
                navHostController.navigateUp()
            } else {
                // Every other route is the navigation destination itself, with the options taken
                // from that route's own navOptionsBuilder.
                navHostController.navigate(
                    navigation.marsRoute, navigation.marsRoute.navOptionsBuilder
                )
            }

        }
    }

    private companion object {
        /**
         * Each view action maps one to one onto a service action carrying the same route.
         */
        fun configureViewActionMapper(builder: MarsViewActionMapperBuilder<NavigateTo, ServiceActionNavigation>) {
            with(builder) {
                map {
                    ServiceActionNavigation(marsRoute)
                }
            }
        }

        /**
         * Nothing is looked up or transformed: exactly one result is emitted per action, carrying
         * the action's route.
         */
        fun configureActionProcessor(builder: MarsServiceActionProcessorBuilder<ServiceActionNavigation, ServiceResulNavigation>) {
            with(builder) {
                process { collector, marsAction ->
                    collector.emit(ServiceResulNavigation(marsAction.marsRoute))
                }
            }
        }

        /**
         * The service delegates every action to ap, which is the constructor's actionProcessor, so
         * a replacement processor changes what results reach the reducer.
         */
        fun configureService(
            ap: MarsV2.ActionProcessor<ServiceActionNavigation, ServiceResulNavigation>,
            builder: MarsServiceBuilder<ServiceActionNavigation, ServiceResulNavigation>
        ) {
            with(builder) {
                serve { marsAction ->
                    ap.process(marsAction)
                }
            }
        }

        fun configureStateReducer(builder: MarsViewStateReducerBuilder<ViewStateNavigation, ServiceResulNavigation,SideEffectNavigation>) {
            with(builder) {
                // The reducer both queues the side effect that moves the NavHostController and
                // returns the new history, so the view state and the controller are driven by the
                // same result.
                reduce { viewState, result, sideEffect ->
                    sideEffect(SideEffectNavigation(result.marsRoute))
                    // Every result appends the route being left to marsRoutes and makes the new
                    // route current, so back-stack history only grows. Navigating A to B to C
                    // leaves marsRoutes [initial, A, B] with C current. NavigateTo.Up instead pops
                    // the last earlier route and makes it current; with no earlier route the
                    // current one is kept.
                    if (result.marsRoute == NavigateTo.Up) {
                        // With marsRoutes [initial, A, B] and C current, Up gives [initial, A]
                        // with B current. Up itself is never stored in the history.
                        ViewStateNavigation(viewState.marsRoutes.dropLast(1), viewState.marsRoutes.lastOrNull() ?: viewState.marsRoute)
                    } else {
                        ViewStateNavigation(viewState.marsRoutes + viewState.marsRoute, result.marsRoute)
                    }
                }
            }
        }
    }

    @MarsV2Dsl
    override fun navigateTo(marsRoute: MarsV2.Route) {
        // The emission runs in its own coroutine on the io dispatcher, so the call returns at once
        // and the work is cancelled along with viewModelScope.
        viewModelScope.launch(dispatcher.io) {
            emitViewAction(NavigateTo(marsRoute))
        }
    }

    @MarsV2Dsl
    override fun navigateUp() {
        // Going back uses the same pipeline, with the Up sentinel as the route, so it is recorded
        // by the reducer just like a forward move.
        navigateTo(NavigateTo.Up)
    }

    data class NavigateTo(val marsRoute: MarsV2.Route) : MarsV2.ViewAction {
        data object Up : MarsV2.Route
    }

    // marsRoutes holds the earlier routes, oldest first, and marsRoute is the route currently
    // shown.
    data class ViewStateNavigation(val marsRoutes: List<MarsV2.Route>, val marsRoute: MarsV2.Route) :
        MarsV2.ViewState

    data class ServiceActionNavigation(val marsRoute: MarsV2.Route) : MarsV2.ServiceAction
    data class ServiceResulNavigation(val marsRoute: MarsV2.Route) : MarsV2.ServiceResult
    data class SideEffectNavigation(val marsRoute: MarsV2.Route) : MarsV2.SideEffect
}
