/*
 * Draws one chat room row as a Compose cell, reading everything from the view model's model: a
 * leading icon, the room name with a people counter, an optional broadcasting label and an
 * optional description of up to two lines. Tapping the cell passes the model's id to the model's
 * own onClicked callback, and selection changes only the background color. Four previews wrap the
 * first sample model in a light or dark theme, two of them with copies that switch off the
 * broadcasting label or the description.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.ChatRoomCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatRoomCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.theme.ChatRoomsDimens
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingLightTheme

/**
 * Builds the row from the model. The first two levels are a Box and a Row. Inside them, an icon
 * sits beside a Column whose header row holds the name, the counter and the broadcast label, with
 * the description below.
 */
@Composable
internal fun ChatRoomCell(viewModel: ChatRoomCellViewModel) {
    val model = viewModel.model
    val dimens = ChatRoomsDimens
    // The resource gives only a minimum height, so a two-line description can make the row taller.
    // The click lambda reads viewModel.model again at tap time instead of using the local captured
    // during composition.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensionResource(R.dimen.chat_room_item_height))
            .background(if (model.isSelected) TDTheme.colors.secondaryBackground else Color.Transparent)
            .clickable { viewModel.model.onClicked(viewModel.model.id) },
        contentAlignment = Alignment.TopStart,
    ) {
        // The Row adds smallest_margin above and below, and the Column adds chat_room_padding as
        // well, so the total vertical spacing is the sum of both.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.smallest_margin))
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The theme tint replaces the drawable's own colors, so any iconResId is drawn in a
            // single color.
            Image(
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.chat_room_padding)),
                painter = painterResource(id = model.iconResId),
                contentDescription = "",
                colorFilter = ColorFilter.tint(TDTheme.colors.iconTintOnPrimaryBackground)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.chat_room_padding),
                        vertical = dimensionResource(id = R.dimen.chat_room_padding)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The inner Row has weight 1f, so Compose measures the unweighted broadcast label
                // first and gives the inner Row only the width that remains.
                Row(verticalAlignment = Alignment.Top) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight uses fill = false, so the name takes only the width it needs,
                        // up to the space left over. A short name keeps the counter right beside
                        // it. A long name is cut to one line with an ellipsis, so the counter
                        // stays visible.
                        Text(
                            modifier = Modifier.weight(1f, false),
                            text = model.name,
                            fontSize = dimens.titleTextSize,
                            fontFamily = TDTheme.typography.fonts.condensed,
                            color = TDTheme.colors.primaryText,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // Unlike the leading icon, this counter icon has no color filter, so it
                        // keeps the drawable's own colors.
                        Image(
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.chat_room_padding)),
                            painter = painterResource(id = TDTheme.icons.peopleCounterIcon),
                            contentDescription = "",
                        )
                        // The count is printed as a plain number; usersCount = 12 shows "12".
                        Text(
                            modifier = Modifier.padding(start = 5.dp),
                            text = model.usersCount.toString(),
                            fontSize = dimens.subtitleTextSie,
                            fontFamily = TDTheme.typography.fonts.condensed,
                            color = TDTheme.colors.secondaryText,
                        )
                    }
                    // The label sits outside the weighted Row, so while broadcasting it always
                    // gets its full width, and the name loses space first.
                    if (model.isBroadcasting) {
                        Text(
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.chat_room_padding)),
                            text = stringResource(R.string.broadcasting),
                            fontSize = dimens.subtitleTextSie,
                            fontFamily = TDTheme.typography.fonts.condensed,
                            color = colorResource(R.color.chatrooms_broadcast_color)
                        )
                    }
                }
                // Only the flag decides whether this Text is shown; the description string itself
                // is never checked.
                if (model.isDescriptionVisible) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = model.description,
                        fontSize = dimens.subtitleTextSie,
                        fontFamily = TDTheme.typography.fonts.condensed,
                        color = TDTheme.colors.secondaryText,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * Both the light and dark previews render the same first sample, so the only difference between
 * them is the theme.
 */
@Preview(
    name = "Light theme preview",
)
@Composable
fun ChatRoomCellLightPreview() {
    ThemedPreview(theme = liveTradingLightTheme) {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels[0]))
    }
}

@Preview(
    name = "Dark theme preview",
)
@Composable
fun DarkPreview() {
    ThemedPreview(theme = liveTradingDarkTheme) {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels[0]))
    }
}

/**
 * The copy changes only isBroadcasting, which shows how the header looks when the weighted Row can
 * use the full width.
 */
@Preview(
    name = "Preview without broadcast indicator",
)
@Composable
fun ChatRoomCellNoBroadcastDarkPreview() {
    ThemedPreview(theme = liveTradingDarkTheme) {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels[0].copy(isBroadcasting = false)))
    }
}

/**
 * The copy hides the description, so the cell is just the header row, kept to the minimum height
 * from the resource.
 */
@Preview(
    name = "Preview without description",
)
@Composable
fun ChatRoomCellNoCollapsedDarkPreview() {
    ThemedPreview(theme = liveTradingDarkTheme) {
        ChatRoomCell(ChatRoomCellViewModel(previewChatRoomCellModels[0].copy(isDescriptionVisible = false)))
    }
}

/**
 * Every preview shown uses only index 0. Index 1 has an empty description and both flags off. Each
 * onClicked is a no-op, so tapping a preview does nothing.
 */
internal val previewChatRoomCellModels = listOf(
    ChatRoomCellModel(
        id = 1,
        iconResId = R.drawable.ic_chatrooms_global_news,
        name = "Room name",
        description = "Description",
        usersCount = 12,
        isBroadcasting = true,
        isDescriptionVisible = true,
        isSelected = false,
        onClicked = {},
    ),
    ChatRoomCellModel(
        id = 2,
        iconResId = R.drawable.ic_chatrooms_global_news,
        name = "Room name",
        description = "",
        usersCount = 12,
        isBroadcasting = false,
        isDescriptionVisible = false,
        isSelected = false,
        onClicked = {},
    ),
    ChatRoomCellModel(
        id = 3,
        iconResId = R.drawable.ic_chatrooms_global_news,
        name = "Room name",
        description = "Description",
        usersCount = 12,
        isBroadcasting = false,
        isDescriptionVisible = true,
        isSelected = false,
        onClicked = {},
    ),
)
