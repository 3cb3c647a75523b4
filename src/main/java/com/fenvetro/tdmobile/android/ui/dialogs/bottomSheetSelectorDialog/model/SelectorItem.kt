package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A model that holds all required data utilized for displaying [SelectorListItem] on the screen
 *
 * @property title A value that holds list item's title
 * @property description A value that holds list item's description
 */
@Parcelize
data class SelectorItem(
    val title: String,
    val description: String,
) : Parcelable
