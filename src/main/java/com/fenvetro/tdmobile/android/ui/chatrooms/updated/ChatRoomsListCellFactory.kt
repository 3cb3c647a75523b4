/*
 * Maps each list cell view model to the Compose cell that draws it. ChatRoomsListViewModel's cell
 * list can hold room, welcome and divider view models.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import androidx.compose.runtime.Composable
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.ChatRoomCell
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.ChatWelcomeCell
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.DividerCell
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatRoomCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatWelcomeCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.DividerCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel

class ChatRoomsListCellFactory() {

    @Composable
    fun createCell(viewModel: BaseCellViewModel) = when (viewModel) {
        is ChatRoomCellViewModel -> ChatRoomCell(viewModel)
        is ChatWelcomeCellViewModel -> ChatWelcomeCell(viewModel)
        is DividerCellViewModel -> DividerCell()
        else -> {}
    }
}
