/*
 * Wraps a chat room row's data for display, and only narrows model to ChatRoomCellModel.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.ChatRoomCellModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel

class ChatRoomCellViewModel(override val model: ChatRoomCellModel) : BaseCellViewModel(model)
