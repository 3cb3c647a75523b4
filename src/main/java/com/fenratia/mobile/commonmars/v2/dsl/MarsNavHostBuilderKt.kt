/*
 * Wraps Compose NavHost so callers declare screens on a MarsNavHostBuilder receiver rather than on
 * NavGraphBuilder directly. NavHost runs the builder lambda with its graph builder, and
 * applyScreens pairs that graph builder with the controller before running the caller's screens
 * lambda.
 */
@file:JvmName("MarsNavHostBuilderKt")

package com.fenratia.mobile.commonmars.v2.dsl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenratia.mobile.commonmars.v2.MarsV2

/**
 * Builds a nav host inside the mars application.
 */
@MarsBuilderDsl
@Composable
public fun MarsNavHost(
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    startDestination: MarsV2.Route,
    screens: MarsNavHostBuilder.() -> Unit,
) {
    // If no controller is passed, one from rememberNavController() is used. The same instance
    // drives NavHost and is handed to the screens lambda, so both act on one back stack.
    NavHost(
        navController = controller,
        startDestination = startDestination,
        modifier = modifier,
        builder = { this.applyScreens(screens, controller) },
    )
}

private fun NavGraphBuilder.applyScreens(
    screens: MarsNavHostBuilder.() -> Unit,
    controller: NavHostController,
) {
    MarsNavHostBuilder(
        navHostBuilder = this,
        navHostController = controller,
    )
        .apply(screens)
}
