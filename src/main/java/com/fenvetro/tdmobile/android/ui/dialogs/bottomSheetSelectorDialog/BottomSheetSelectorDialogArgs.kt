/*
 * Parcelable input for the selector sheet, carried in the fragment bundle; a null or unmatched
 * selectedItemIndex leaves no row checked.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog

import android.os.Parcelable
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetSelectorDialogArgs(
    val title: String,
    val selectedItemIndex: Int?,
    val items: List<SelectorItem>,
) : Parcelable
