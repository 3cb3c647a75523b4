/*
 * Builds the chat-room list screen in Compose. ChatRoomsListScreen observes the view model's room
 * cells and hands the current list to a private layout. The layout can show a welcome cell, then
 * shows either an empty-state message or a lazily scrolled list, with each cell built by
 * ChatRoomsListCellFactory. The previews drive the same layout with dark and light themes, without
 * the welcome cell, and with an empty list.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.previewChatRoomCellModels
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell.previewChatWelcomeCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.DividerCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatRoomCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatWelcomeCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.DividerCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.compose.EmptyStateLayout
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedScreenPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingLightTheme
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel

@Composable
fun ChatRoomsListScreen(
    viewModel: ChatRoomsListViewModel,
    showWelcome: Boolean,
) {
    // Until the LiveData emits, the initial empty list makes the layout show its empty state.
    val state = viewModel.roomCellViewModels.observeAsState(emptyList())
    ChatRoomsListLayout(viewModel.welcomeCellViewModel, state.value, showWelcome)
}

@Composable
private fun ChatRoomsListLayout(model: ChatWelcomeCellViewModel, cells: List<BaseCellViewModel>, showWelcome: Boolean) {
    val cellFactory = ChatRoomsListCellFactory()
    Column {
        if (showWelcome) {
            // The welcome cell sits in the Column, outside the LazyColumn, so it stays above the
            // list or empty state and does not scroll with the rooms.
            cellFactory.createCell(model)
        }
        // This check does not depend on showWelcome, so the empty-state message can appear beneath
        // the welcome cell.
        if (cells.isEmpty()) {
            EmptyStateLayout(text = stringResource(id = R.string.empty_chat_list))
        } else {
            LazyColumn {
                items(cells) { cell ->
                    cellFactory.createCell(cell)
                }
            }
        }
    }
}

@Preview(name = "Dark preview")
@Composable
fun ChatRoomsDarkPreview() {
    ThemedScreenPreview(theme = liveTradingDarkTheme) {
        ChatRoomsListLayout(model = createPreviewWelcomeViewModel(), cells = createPreviewRoomCellViewModels(), true)
    }
}

@Preview(name = "Preview without welcome text")
@Composable
fun ChatRoomsNoWelcomeTextDarkPreview() {
    ThemedScreenPreview(theme = liveTradingDarkTheme) {
        ChatRoomsListLayout(model = createPreviewWelcomeViewModel(), cells = createPreviewRoomCellViewModels(), false)
    }
}

@Preview(name = "Preview with empty state")
@Composable
fun ChatRoomsEmptyDarkPreview() {
    ThemedScreenPreview(theme = liveTradingDarkTheme) {
        // An empty cell list previews the empty-state message under the welcome cell.
        ChatRoomsListLayout(model = createPreviewWelcomeViewModel(), cells = listOf(), true)
    }
}

@Preview(name = "Light preview")
@Composable
fun ChatRoomsLightPreview() {
    ThemedScreenPreview(theme = liveTradingLightTheme) {
        ChatRoomsListLayout(model = createPreviewWelcomeViewModel(), cells = createPreviewRoomCellViewModels(), true)
    }
}

private fun createPreviewRoomCellViewModels(): List<BaseCellViewModel> {
    val sequence = mutableListOf<BaseCellViewModel>()
    previewChatRoomCellModels.forEach {
        sequence.add(ChatRoomCellViewModel(it))
        // A divider is added after every model except the last, so three preview models yield five
        // cells: room, divider, room, divider, room.
        if (it != previewChatRoomCellModels.last()) {
            sequence.add(DividerCellViewModel(DividerCellModel))
        }
    }
    return sequence
}

@Composable
private fun createPreviewWelcomeViewModel(): ChatWelcomeCellViewModel {
    // LocalContext.current can only be read during composition, which is why this helper is
    // @Composable.
    return ChatWelcomeCellViewModel(previewChatWelcomeCellModel, ResourceProviderImpl(LocalContext.current))
}
