package com.fenratia.mobile.compose.ui.components

/**
 * Horizontal alignment of a button row's labels.
 */
enum class AlignmentType {
    LEFT,
    CENTER,
    RIGHT,
}
