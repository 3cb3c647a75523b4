package com.fenratia.mobile.compose.ui.components

/**
 * Side of the label on which a radio selection row draws its radio button.
 */
enum class RadioButtonPosition {
    LEFT,
    RIGHT,
}
