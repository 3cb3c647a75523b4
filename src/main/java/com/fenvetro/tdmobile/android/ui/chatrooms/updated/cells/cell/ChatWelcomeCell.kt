/*
 * Shows a one-line chat welcome header whose text comes from a view model's state flow, and passes
 * taps on that text to the model's title callback. The cell recomposes whenever the flow emits new
 * text. The click handler reads viewModel.model only when a tap happens. Dark and light preview
 * wrappers sit at the end.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.ChatWelcomeCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatWelcomeCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.theme.ChatRoomsDimens
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingLightTheme

/**
 * Sample model with fixed welcome text and a click callback that does nothing, for previews.
 */
val previewChatWelcomeCellModel = ChatWelcomeCellModel(
    "Welcome, Username",
    onTitleClicked = { }
)

@Composable
fun ChatWelcomeCell(viewModel: ChatWelcomeCellViewModel) {
    // The delegate reads the flow's current value, so each new welcome text emitted causes a
    // recomposition.
    val welcomeText by viewModel.welcomeText.collectAsState()
    // The outer box spans the full width, with its height fixed by the chat_control_panel_height
    // resource.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.chat_control_panel_height))
    ) {
        // The inner box fills the height but not the width, so the tap target is as wide as the
        // text plus padding and as tall as the whole cell.
        Box(Modifier.fillMaxHeight().clickable { viewModel.model.onTitleClicked() }) {
            // With one line and Ellipsis overflow, a long welcome is cut off with an ellipsis
            // instead of wrapping past the fixed height.
            Text(
                text = welcomeText,
                modifier = Modifier.align(Alignment.CenterStart).padding(
                    horizontal = dimensionResource(id = R.dimen.page_border_and_element_double_gap)
                ),
                color = TDTheme.colors.themedText,
                fontSize = ChatRoomsDimens.subtitleTextSie,
                fontFamily = TDTheme.typography.fonts.condensed,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
@Preview(name = "Dark theme preview")
fun ChatWelcomeCellDarkPreview() {
    ThemedPreview(liveTradingDarkTheme) {
    }
}

@Composable
@Preview(name = "Light theme preview")
fun ChatWelcomeCellLightPreview() {
    ThemedPreview(liveTradingLightTheme) {
    }
}
