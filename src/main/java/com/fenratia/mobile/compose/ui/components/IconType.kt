package com.fenratia.mobile.compose.ui.components

/**
 * Sort direction shown by the arrow icon of a sortable button.
 */
enum class IconType {
    ASCENDING,
    DESCENDING,
}
