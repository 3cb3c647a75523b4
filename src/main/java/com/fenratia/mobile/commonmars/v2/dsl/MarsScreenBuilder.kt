/*
 * Registers typed navigation destinations whose content binds a view model's state to a composable
 * render callback. A registration adds a composable destination for ROUTE, configured from a
 * RouteConfiguration, and reports the NavBackStackEntry each time the content composes. When a
 * MarsScaffold is given, the content is wrapped in a Material Scaffold whose slots receive the
 * decoded route; otherwise render fills the destination directly. In both cases MarsRouteContent
 * collects the view model state and hands render a dispatch function that launches action emission
 * in the view model's scope.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import com.fenratia.mobile.commonmars.v2.compose.MarsScaffold
import com.fenratia.mobile.commonmars.v2.extension.emitViewAction
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/**
 * Render callback of a route: receives the current view state and a dispatcher for view actions.
 */
@MarsV2Dsl
typealias MarsRender<VA, VS> = @Composable NavHostController.(VS, dispatch: (VA) -> Unit) -> Unit

/**
 * Destination type comes from the reified ROUTE, so the same view model instance is shared by
 * every composition of this destination. onNavBackStackEntry and the branch below run inside the
 * content lambda, so they can run again on recomposition, not just once per navigation.
 */
@MarsBuilderDsl
@MarsExperiment(
  reason = "Prototype for ui abstractions for Composable components"
)
inline fun <
    reified ROUTE : MarsV2.Route,
    VA : MarsV2.ViewAction,
    VS : MarsV2.ViewState,
    VM : MarsV2.MarsViewModel<VA, VS, *, *, *>> MarsNavHostBuilder.MarsRouteFeatureScoped(
  marsViewModel: VM,
  routeConfiguration: MarsV2.RouteConfiguration = MarsV2.RouteConfiguration(),
  marsScaffold: MarsScaffold? = null,
  noinline onNavBackStackEntry: (NavBackStackEntry) -> Unit = {},
  noinline onScaffoldState: (ScaffoldState) -> Unit = {},
  noinline render: @Composable NavHostController.(VS, dispatch: (VA) -> Unit) -> Unit
) {
  // Every destination option is forwarded unchanged from routeConfiguration; typeMap must cover
  // any custom argument types in ROUTE for toRoute below to decode them.
  navHostBuilder.composable<ROUTE>(
    typeMap = routeConfiguration.typeMap,
    deepLinks = routeConfiguration.deepLinks,
    enterTransition = routeConfiguration.enterTransition,
    exitTransition = routeConfiguration.exitTransition,
    popEnterTransition = routeConfiguration.popEnterTransition,
    popExitTransition = routeConfiguration.popExitTransition,
    sizeTransform = routeConfiguration.sizeTransform,
    content = {
      onNavBackStackEntry(it)
      if (marsScaffold != null) {
        // The back stack arguments are decoded into a ROUTE instance only on this branch, so
        // scaffold slots can vary their bars, button and drawer per route.
        MarsRouteScaffold(
          marsViewModel = marsViewModel,
          navHostController = navHostController,
          marsScaffold = marsScaffold,
          marsRoute = it.toRoute<ROUTE>(),
          onScaffoldState = onScaffoldState,
          render = render
        )
      } else {
        // Without a scaffold no ScaffoldState exists, so onScaffoldState is never invoked on this
        // path.
        MarsRouteContent(
          marsViewModel = marsViewModel,
          navHostController = navHostController,
          render = render
        )
      }
    }
  )
}

/**
 * Registers the destination exactly as the overload above, with the destination type resolved from
 * the reified ROUTE type argument.
 */
@MarsBuilderDsl
@MarsExperiment(
  reason = "Prototype for ui abstractions for Composable components"
)
inline fun <
    reified ROUTE : MarsV2.Route,
    VA : MarsV2.ViewAction,
    VS : MarsV2.ViewState,
    VM : MarsV2.MarsViewModel<VA, VS, *, *, *>> MarsNavHostBuilder.MarsRouteFeatureScoped(
  routeType: KClass<ROUTE>,
  marsViewModel: VM,
  routeConfiguration: MarsV2.RouteConfiguration = MarsV2.RouteConfiguration(),
  marsScaffold: MarsScaffold? = null,
  noinline onNavBackStackEntry: (NavBackStackEntry) -> Unit = {},
  noinline onScaffoldState: (ScaffoldState) -> Unit = {},
  noinline render: @Composable NavHostController.(VS, dispatch: (VA) -> Unit) -> Unit
) {
  navHostBuilder.composable<ROUTE>(
    typeMap = routeConfiguration.typeMap,
    deepLinks = routeConfiguration.deepLinks,
    enterTransition = routeConfiguration.enterTransition,
    exitTransition = routeConfiguration.exitTransition,
    popEnterTransition = routeConfiguration.popEnterTransition,
    popExitTransition = routeConfiguration.popExitTransition,
    sizeTransform = routeConfiguration.sizeTransform,
    content = {
      onNavBackStackEntry(it)
      if (marsScaffold != null) {
        MarsRouteScaffold(
          marsViewModel = marsViewModel,
          navHostController = navHostController,
          marsScaffold = marsScaffold,
          marsRoute = it.toRoute<ROUTE>(),
          onScaffoldState = onScaffoldState,
          render = render
        )
      } else {
        MarsRouteContent(
          marsViewModel = marsViewModel,
          navHostController = navHostController,
          render = render
        )
      }
    }
  )
}

/**
 * Render gets the NavHostController as its receiver so screen code can navigate, plus the latest
 * state and a dispatcher.
 */
@MarsBuilderDsl
@Composable
fun <VA : MarsV2.ViewAction,
    VS : MarsV2.ViewState,
    VM : MarsV2.MarsViewModel<VA, VS, *, *, *>> MarsRouteContent(
  marsViewModel: VM,
  navHostController: NavHostController,
  render: @Composable NavHostController.(VS, dispatch: (VA) -> Unit) -> Unit
) {
  // Collecting without an initial value relies on state being a StateFlow; each new emission
  // recomposes this function and calls render again.
  val state by marsViewModel.state.collectAsState()
  // View actions are emitted to the view model on its io dispatcher
  val dispatch: (VA) -> Unit = remember(marsViewModel) {
    { action ->
      marsViewModel.viewModelScope.launch(marsViewModel.dispatcher.io) {
        // dispatch returns at once. Emission runs in viewModelScope, so launches still pending
        // when the view model is cleared are cancelled rather than delivered.
        marsViewModel.emitViewAction(action)
      }
    }
  }
  // dispatch is remembered per view model, so render sees the same lambda instance across
  // recompositions until the view model changes.
  navHostController.render(state, dispatch)
}

/**
 * Builds the Material Scaffold from MarsScaffold slot functions, passing the decoded route to
 * those that take one, and composes MarsRouteContent as its body.
 */
@MarsBuilderDsl
@Composable
fun <VA : MarsV2.ViewAction,
    VS : MarsV2.ViewState,
    VM : MarsV2.MarsViewModel<VA, VS, *, *, *>> MarsRouteScaffold(
  marsViewModel: VM,
  navHostController: NavHostController,
  marsScaffold: MarsScaffold,
  marsRoute: MarsV2.Route,
  onScaffoldState: (ScaffoldState) -> Unit,
  render: @Composable NavHostController.(VS, dispatch: (VA) -> Unit) -> Unit
) {
  // The remembered state keeps drawer and snackbar state across recompositions of this
  // destination.
  val scaffoldState = rememberScaffoldState()
  // Called on every composition with the same remembered instance, so the callback must tolerate
  // repeated calls.
  onScaffoldState(scaffoldState)
  // Drawer gestures are enabled only when drawerContent is set, so an empty drawer cannot be
  // swiped open. The snackbar slot holds marsScaffold's host alone, which defaults to a plain
  // SnackbarHost.
  Scaffold(
    modifier = marsScaffold.modifier,
    scaffoldState = scaffoldState,
    topBar = {
      marsScaffold.topBar(marsRoute)
    },
    bottomBar = {
      marsScaffold.bottomBar(marsRoute)
    },
    snackbarHost = { snackbarHostState ->
      marsScaffold.snackbarHost(snackbarHostState, marsRoute)
    },
    floatingActionButton = {
      marsScaffold.floatingActionButton(marsRoute)
    },
    floatingActionButtonPosition = marsScaffold.floatingActionButtonPosition(marsRoute),
    isFloatingActionButtonDocked = marsScaffold.isFloatingActionButtonDocked(marsRoute),
    drawerContent = {
      marsScaffold.drawerContent?.invoke(this, marsRoute)
    },
    drawerGesturesEnabled = marsScaffold.drawerContent != null,
    drawerBackgroundColor = marsScaffold.drawerBackgroundColor(),
    drawerScrimColor = marsScaffold.drawerScrimColor(),
    backgroundColor = marsScaffold.backgroundColor(),
    content = { _ ->
      MarsRouteContent(
        marsViewModel = marsViewModel,
        navHostController = navHostController,
        render = render
      )
    }
  )
}
