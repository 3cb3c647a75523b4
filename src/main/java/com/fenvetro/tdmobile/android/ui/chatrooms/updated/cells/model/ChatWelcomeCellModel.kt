/*
 * Data for the welcome row: its initial title and a tap callback.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class ChatWelcomeCellModel(
    val title: String,
    val onTitleClicked: () -> Unit
) : BaseCellModel()
