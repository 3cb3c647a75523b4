package com.fenvetro.tdmobile.widget

import androidx.compose.runtime.Immutable

/**
 * Model for data that represent one button with some parameters (text, selection, visibility, on-select listener)
 * @param label - text displayed on the button
 * @param selected - boolean var to change button behavior when it is true
 * @param visible - whether the button is shown
 * @param onSelect - on-select listener
 */
@Immutable
data class ButtonData(val label: String, val selected: Boolean = false, val visible: Boolean = true, val onSelect: () -> Unit = {})
