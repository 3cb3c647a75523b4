package com.fenratia.mobile.compose.ui.templates.monitor.models

import androidx.compose.ui.Modifier

/**
 * A view model representing a filter component within the template library.
 *
 * @property label The label to be displayed with the filter button
 * @property modifier The modifier to be applied to the filter button
 * @property filterText The text displayed on the filter button
 * @property filterAction The action to be performed when the filter button is clicked
 * @property clearText The text to be displayed on the clear button
 * @property clearAction The action to be performed when the clear button is clicked
 */
data class SchwabUIFilterViewModel(
    val label: String,
    val modifier: Modifier = Modifier,
    val description: String? = null,
    val clearText: String? = null,
    val clearAction: (() -> Unit)? = null,
    val filterText: String,
    val filterContentDescriptionText: String? = null,
    val filterAction: () -> Unit,
    val badge: String? = null
)
