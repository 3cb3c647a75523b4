/*
 * Describes a screen scaffold as a set of composable slots: top bar, bottom bar, snackbar host,
 * floating button with its position and docking, an optional drawer, and three colour providers.
 * Most slots receive the current MarsV2.Route, so one scaffold can draw different content per
 * screen, while the colour slots take no route. The companion's invoke builds an anonymous
 * implementation that only stores each lambda it is given. Nothing is drawn until a caller runs a
 * slot during composition.
 */
package com.fenratia.mobile.commonmars.v2.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.FabPosition
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl

@MarsV2Dsl
interface MarsScaffold {
    val modifier: Modifier
    /**
     * Receives the current route so the bar can change per screen; the default from invoke draws
     * nothing.
     */
    val topBar: @Composable (MarsV2.Route) -> Unit
    val bottomBar: @Composable (MarsV2.Route) -> Unit
    /**
     * Receives the host state that snackbars render into, plus the route; the default shows a
     * plain SnackbarHost and ignores the route.
     */
    val snackbarHost: @Composable (SnackbarHostState, MarsV2.Route) -> Unit
    val floatingActionButton: @Composable (MarsV2.Route) -> Unit
    /**
     * Position and docking are composable functions of the route, not fixed values, so they are
     * re-read each time the slot is called during composition.
     */
    val floatingActionButtonPosition: @Composable (MarsV2.Route) -> FabPosition
    val isFloatingActionButtonDocked: @Composable (MarsV2.Route) -> Boolean
    /**
     * Null means no drawer at all, which is not the same as an empty drawer; a non-null lambda
     * runs in a ColumnScope, so its children stack vertically.
     */
    val drawerContent: (@Composable ColumnScope.(MarsV2.Route) -> Unit)?
    val drawerBackgroundColor: @Composable () -> Color
    /**
     * The colour slots take no route, so they do not vary by screen, but being composable they can
     * read theme values when called.
     */
    val drawerScrimColor: @Composable () -> Color
    val backgroundColor: @Composable () -> Color

    companion object {

        /**
         * Lets callers write MarsScaffold(...) like a constructor; only the three colours are
         * required, and the rest default to empty content, a plain SnackbarHost, an end-positioned,
         * undocked button and no drawer.
         */
        operator fun invoke(
            modifier: Modifier = Modifier,
            topBar: @Composable (route: MarsV2.Route) -> Unit = {},
            bottomBar: @Composable (route: MarsV2.Route) -> Unit = {},
            snackbarHost: @Composable (state: SnackbarHostState, route: MarsV2.Route) -> Unit =
                { state, _ -> SnackbarHost(state) },
            floatingActionButton: @Composable (route: MarsV2.Route) -> Unit = {},
            floatingActionButtonPosition: @Composable (route: MarsV2.Route) -> FabPosition = { FabPosition.End },
            isFloatingActionButtonDocked: @Composable (route: MarsV2.Route) -> Boolean = { false },
            drawerContent: (@Composable ColumnScope.(route: MarsV2.Route) -> Unit)? = null,
            drawerBackgroundColor: @Composable () -> Color,
            drawerScrimColor: @Composable () -> Color,
            backgroundColor: @Composable () -> Color
        ): MarsScaffold =
            object : MarsScaffold {
                // Each override holds the exact lambda passed to invoke, without wrapping it or
                // adding defaults of its own.
                override val modifier: Modifier = modifier
                override val topBar: @Composable (MarsV2.Route) -> Unit = topBar
                override val bottomBar: @Composable (MarsV2.Route) -> Unit = bottomBar
                override val snackbarHost: @Composable (SnackbarHostState, MarsV2.Route) -> Unit = snackbarHost
                override val floatingActionButton: @Composable (MarsV2.Route) -> Unit = floatingActionButton
                override val floatingActionButtonPosition: @Composable (MarsV2.Route) -> FabPosition =
                    floatingActionButtonPosition
                override val isFloatingActionButtonDocked: @Composable (MarsV2.Route) -> Boolean =
                    isFloatingActionButtonDocked
                override val drawerContent: (@Composable ColumnScope.(MarsV2.Route) -> Unit)? = drawerContent
                override val drawerBackgroundColor: @Composable () -> Color = drawerBackgroundColor
                override val drawerScrimColor: @Composable () -> Color = drawerScrimColor
                override val backgroundColor: @Composable () -> Color = backgroundColor
            }
    }
}
