/*
 * Holds two composable contents that each show ChatWelcomeCell for the preview welcome model, with
 * a ResourceProviderImpl built over the current Android context.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatWelcomeCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl

// Shared composable contents showing ChatWelcomeCell with the preview model.
object `ComposableSingletons$ChatWelcomeCellKt` {
    /**
     * LocalContext.current is read at composition time, so this needs a composition that supplies
     * a context; each run creates a new provider and view model.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChatWelcomeCell(
            ChatWelcomeCellViewModel(previewChatWelcomeCellModel, ResourceProviderImpl(LocalContext.current))
        )
    }

    /**
     * Builds exactly the same content as lambda_1.
     */
    internal var lambda_2: @Composable () -> Unit = {
        ChatWelcomeCell(
            ChatWelcomeCellViewModel(previewChatWelcomeCellModel, ResourceProviderImpl(LocalContext.current))
        )
    }
}
