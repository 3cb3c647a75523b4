/*
 * Holds one picker option: label, selector type, selection flag, optional content description and
 * callback.
 */
package com.fenratia.mobile.components.views

data class SchwabUITradeActionPickerViewModel(
    var text: String = "Select Action",
    var type: SchwabUITradeSelectorType,
    var selected: Boolean = false,
    val customContentDescription: String? = null,
    val action: () -> Unit
)
