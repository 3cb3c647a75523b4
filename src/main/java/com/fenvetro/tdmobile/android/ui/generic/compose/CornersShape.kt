package com.fenvetro.tdmobile.android.ui.generic.compose

/**
 * Which corners of a card are rounded, so stacked cards join into one rounded block: the first
 * rounds its top, the last its bottom, and a single card all four.
 */
enum class CornersShape {
    ALL,
    TOP,
    BOTTOM,
    NONE
}
