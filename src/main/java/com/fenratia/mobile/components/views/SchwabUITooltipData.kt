package com.fenratia.mobile.components.views

/**
 * Data class representing the information needed to display a tooltip.
 *
 * @property tooltipText The text to be displayed in the tooltip.
 * @property offsetX The horizontal offset of the tooltip from its anchor view. Default is 0.
 * @property offsetY The vertical offset of the tooltip from its anchor view. Default is 20.
 */
data class SchwabUITooltipData(
    var tooltipText: String,
    var offsetX: Int = 0, // Offset in pixels relative to the anchor view
    var offsetY: Int = 20 // Offset in pixels relative to the anchor view
)
