package com.fenratia.mobile.compose.ui.components

/**
 * Emphasis of a display value: the primary figure of a screen or a secondary one.
 */
enum class DisplayValueVariant {
    PRIMARY,
    SECONDARY,
}
