package com.fenratia.mobile.compose.ui.components

import com.fenratia.mobile.components.views.SchwabUITradeSelectorType

/**
 * Label and contentDescription default to the same text; contentDescription may be null, while
 * type and items must be given.
 */
data class SchwabUITradeActionPickerViewModel (
    var label: String = "Select Action",
    // Trade Selector Type
    var type:SchwabUITradeSelectorType,
    var contentDescription: String? = "Select Action",
    // List of items for the Button List
    val items: List<SchwabUITradePickerListItems>
)
