/*
 * Pairs a navigation graph builder with its controller so screen lambdas can reach both.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

public data class MarsNavHostBuilder(
    val navHostBuilder: NavGraphBuilder,
    val navHostController: NavHostController,
)
