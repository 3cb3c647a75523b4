package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model

import androidx.compose.runtime.Immutable

import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape

/**
 * A model that holds list item's required data and state
 *
 * @property title A value that holds list item's title
 * @property description A value that holds list item's description
 * @property isChecked A value that indicates whether an item is selected or not. Has a boolean value since the item needs to handle two–wise state only
 * @property shape A value that holds list item's shape. The shape is utilized for displaying list item's shape, according to its place in the list
 */
@Immutable
data class SelectorListItem internal constructor(
    val title: String,
    val description: String,
    val isChecked: Boolean,
    val shape: CornersShape
)
