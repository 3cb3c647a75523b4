package com.fenratia.mobile.compose.ui.components

import com.fenratia.mobile.components.views.SchwabUITradeSelectorType

/**
 * One entry of the picker list; contentDescription defaults to null when not supplied.
 */
data class SchwabUITradePickerListItems(
    // Title or Description associated with the Button List Items
    val label:String,
    // Trade Selector Type
    val type:SchwabUITradeSelectorType,
    // Accessibility description for Picker List Items
    val contentDescription: String? = null
)
