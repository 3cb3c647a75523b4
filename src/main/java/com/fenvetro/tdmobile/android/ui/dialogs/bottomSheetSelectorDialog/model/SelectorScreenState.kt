package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model

import androidx.compose.runtime.Immutable

/**
 * A model that holds screen's required data and state
 *
 * @property title A value that holds the screen's title
 * @property items A value that holds list items which are to be utilized for displaying [SelectorListItem] on the screen
 */
@Immutable
data class SelectorScreenState(
    val title: String,
    val items: List<SelectorListItem>
)
