/*
 * Renders a bottom-sheet selector whose content comes from a view model. BottomSheetSelectorScreen
 * collects the view model's state and hands it, with dismiss and item-click callbacks, to the
 * stateless SelectorScreen. SelectorScreen draws a card with a title row, a close button and a
 * lazy list of items. A tapped item reports its list position back to the view model.
 * ScreenPreview feeds SelectorScreen a fixed five-item state so the layout can be viewed per theme
 * without a view model.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorScreenState
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.ui.SelectorListItem
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.doubleStandardMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumIconSize
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.mediumIconTouchAreaSize
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.smallestMargin
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.standardMargin
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.ui.DividerItem

/**
 * Stateful wrapper: it reads viewModel.state and forwards the view model's dismiss and onItemClick
 * as method references, so SelectorScreen never touches the view model and can be previewed with
 * plain lambdas.
 */
@Composable
fun BottomSheetSelectorScreen(viewModel: BottomSheetSelectorDialogViewModel) {
    // collectAsState subscribes to the state flow, and the by delegate reads its current value, so
    // each new emission recomposes SelectorScreen with the new title and items.
    val state by viewModel.state.collectAsState()
    SelectorScreen(
        state = state,
        onDismiss = viewModel::dismiss,
        onItemClick = viewModel::onItemClick
    )
}

/**
 * The preview is rendered once for each theme value the provider class supplies through the
 * preview parameter.
 */
@Composable
@Preview
fun ScreenPreview(
    @PreviewParameter(SchwabPreviewThemeProvider::class) theme: TDApplicationTheme,
) {
    ThemedPreview(theme = theme) {
        // The state holds five items labelled "item 0" to "item 4", each built with an empty
        // second argument, false and CornersShape.ALL; the callbacks do nothing.
        SelectorScreen(
            state = SelectorScreenState(
                "Preview title",
                List(5) { com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorListItem("item $it", "", false, com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape.ALL) }
            ),
            onDismiss = {},
            onItemClick = {},
        )
    }
}

/**
 * Bottom sheet card with a title row, a close button and the list of selectable items.
 * */
@Composable
fun SelectorScreen(
    state: SelectorScreenState,
    onDismiss: () -> Unit,
    onItemClick: (position: Int) -> Unit
) {
    // The interop connection links this Compose content's nested scrolling with a View-based
    // scrolling parent, so list scrolls and the hosting sheet's drag can coordinate.
    Card(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        shape = RoundedCornerShape(
            topStart = standardMargin,
            topEnd = standardMargin,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = TDTheme.colors.bottomSheetBackground
        )
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = smallestMargin)
                    .verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all width left after the fixed-size close box, so a
                // long title wraps instead of pushing the button out of the row.
                Text(
                    text = state.title,
                    style = TDTheme.typography.styles.h6,
                    color = TDTheme.colors.primaryText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = standardMargin)
                )
                // The clickable Box is sized mediumIconTouchAreaSize and the icon inside is the
                // smaller mediumIconSize, so the tap target is larger than the drawn icon.
                Box(
                    modifier = Modifier
                        .size(mediumIconTouchAreaSize)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(mediumIconSize),
                        colorFilter = ColorFilter.tint(TDTheme.colors.iconTintOnPrimaryBackground)
                    )
                }
            }
            LazyColumn(
                modifier = Modifier
                    .padding(top = smallestMargin, bottom = doubleStandardMargin)
            ) {
                // position is the item's index in state.items, and it is the value passed to
                // onItemClick. A divider is drawn above every item except the first. With three
                // items, dividers appear before positions 1 and 2 only.
                itemsIndexed(state.items) { position, item ->
                    if (position > 0 && state.items.size > 1) {
                        DividerItem()
                        SelectorListItem(item) { onItemClick(position) }
                    } else {
                        SelectorListItem(item) { onItemClick(position) }
                    }
                }
            }
        }
    }
}
