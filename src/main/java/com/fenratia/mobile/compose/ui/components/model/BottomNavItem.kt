/*
 * Holds one bottom navigation entry's route, numeric icon and title.
 */
package com.fenratia.mobile.compose.ui.components.model

data class BottomNavItem(var route: String, var icon: Int, var title: String)
