/*
 * Holds the dialog's title, where an empty string shows no title, and its options in display
 * order.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.dialog

import com.fenvetro.tdmobile.ordereditor.defaults.settings.model.SelectionItem

data class SelectOptionDialogArguments(
    val title: String,
    val items: List<SelectionItem>
)
