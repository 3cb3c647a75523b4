/*
 * Builds a fixed list of five bottom-navigation entries, each pairing a drawable resource with a
 * short title, and renders them through the BottomNavigationBar component along with a navigation
 * controller created here.
 */
package com.fenratia.mobile.compose.ui.templates.monitor.scaffolding

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.components.model.BottomNavItem

@Composable
fun BottomBar() {
    // rememberNavController keeps one controller across recompositions of BottomBar; because it is
    // created locally rather than passed in, callers have no handle to it.
    val navController = rememberNavController()
    // The list is not wrapped in remember, so it is rebuilt on every recomposition.
    val list = listOf(
        BottomNavItem(
            route = "",
            icon = R.drawable.ic_schwabui_summary,
            title = ("Accounts")
        ),
        BottomNavItem(
            route = "",
            icon = R.drawable.ic_schwabui_move_money,
            title = ("Move")
        ),
        BottomNavItem(
            route = "",
            icon = R.drawable.ic_schwabui_trade,
            title = ("Trade")
        ),
        BottomNavItem(
            route = "",
            icon = R.drawable.ic_schwabui_markets,
            title = ("Markets")
        ),
        BottomNavItem(
            route = "",
            icon = R.drawable.ic_schwabui_education,
            title = ("Learn")
        )
    )

    SchwabUI.bottomNavigation.BottomNavigationBar(
        items = list,
        navController = navController
    )
}
