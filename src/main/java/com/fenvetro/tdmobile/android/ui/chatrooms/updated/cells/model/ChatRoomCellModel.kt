/*
 * Immutable data for one chat room row: icon, name, description, user count, display flags, and a
 * click callback that receives the room id.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model

import androidx.annotation.DrawableRes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

/**
 * The id is passed on to BaseCellModel, and data class equality also compares the onClicked
 * lambda.
 */
data class ChatRoomCellModel(
    override val id: Int,
    @DrawableRes val iconResId: Int,
    val name: String,
    val description: String,
    val usersCount: Int,
    val isBroadcasting: Boolean,
    val isDescriptionVisible: Boolean,
    val isSelected: Boolean,
    val onClicked: (id: Int) -> Unit
) : BaseCellModel(id)
