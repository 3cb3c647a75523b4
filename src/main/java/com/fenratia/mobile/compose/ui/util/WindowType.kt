package com.fenratia.mobile.compose.ui.util

// Size class of one window dimension.
sealed class WindowType {
    /**
     * Data objects give readable toString and equality, so a when over WindowType needs no else
     * branch.
     */
    data object Compact : WindowType()
    data object Medium : WindowType()
    data object Expanded : WindowType()
}
