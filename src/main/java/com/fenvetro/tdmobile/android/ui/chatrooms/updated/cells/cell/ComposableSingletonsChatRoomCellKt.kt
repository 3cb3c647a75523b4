/*
 * Holds four composable contents, each building a fresh ChatRoomCellViewModel from one preview
 * chat room model and showing it in ChatRoomCell.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell

import androidx.compose.runtime.Composable
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatRoomCellViewModel

// Shared composable contents showing ChatRoomCell with the preview models.
object `ComposableSingletons$ChatRoomCellKt` {
    /**
     * Uses the first preview model, so it throws if previewChatRoomCellModels is empty; lambda_4
     * shows the same model.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels.first()))
    }

    internal var lambda_2: @Composable () -> Unit = {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels[1]))
    }

    /**
     * Index 2 needs at least three preview models, or the lookup throws.
     */
    internal var lambda_3: @Composable () -> Unit = {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels[2]))
    }

    internal var lambda_4: @Composable () -> Unit = {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels.first()))
    }
}
