package com.fenratia.mobile.compose.ui.components

/**
 * Side of the label on which a button draws its icon.
 */
enum class ButtonIconType {
    LEADING,
    TRAILING,
}
