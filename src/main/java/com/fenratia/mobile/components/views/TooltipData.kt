/*
 * Holds tooltip text with mutable x and y offsets, defaulting to 0 and 20.
 */
package com.fenratia.mobile.components.views

data class TooltipData(
    var tooltipText: String,
    var offsetX: Int = 0,
    var offsetY: Int = 20
)
