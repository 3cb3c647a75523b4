/*
 * Draws a bordered row of equal-width, tappable segments from a list of ButtonData, after dropping
 * entries whose visible flag is false. Each segment's text style, text colour and background come
 * from its selected flag and the supplied ButtonGroupStyling, and a tap calls that entry's
 * onSelect. The group keeps no selection state of its own, so the caller must rebuild the list
 * with new selected flags for the highlight to move. A preview shows three tabs with the middle
 * one selected.
 */
package com.fenvetro.tdmobile.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.SchwabPreviewFullThemeProvider
import com.fenvetro.tdmobile.android.ui.generic.compose.ThemedPreview
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme

/**
 * Customized groups of buttons.
 * Example: News-Analyst reports-Profile tabs, Data-Financials-Activity tabs
 *
 * @param styling styling of type [ButtonGroupStyling].
 * @param list List of buttons with an action and text label. Button sizes are determined by the width of the container and the number of items
 * */
@Composable
fun ButtonGroup(
    modifier: Modifier = Modifier,
    list: List<ButtonData> = emptyList(),
    styling: ButtonGroupStyling = ButtonGroupStyling.get()
) {

    // Hidden entries are removed before layout, so the width is shared only among visible ones:
    // three entries with one hidden give each remaining segment half the row.
    val filteredList = list.filter { it.visible }
    // With nothing visible, nothing is drawn, not even the border or background.
    if (filteredList.isEmpty()) return

    // The row paints the unselected colour everywhere, and a selected segment then draws its own
    // rounded background over it.
    Row (
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .background(styling.unselectedBgColor)
            .border(styling.borderWidth, styling.borderColor, RoundedCornerShape(styling.radius))
    ) {
        filteredList.forEach { data ->
            var buttonColor: Color
            // Each segment has weight 1 with fill, so a 300dp row with three visible entries gives
            // each segment about 100dp.
            var boxModifier = Modifier
                .fillMaxHeight()
                .weight(1f, true)
                .clickable {
                    data.onSelect()
                }
            val textStyle: TextStyle
            // Each entry is styled on its own, so if several are marked selected, all of them are
            // highlighted.
            if (data.selected) {
                buttonColor = styling.selectedTextColor
                textStyle = TDTheme.typography.styles.subTitle2
                boxModifier = boxModifier.background(
                    styling.selectedBgColor,
                    shape = RoundedCornerShape(styling.radius)
                )
            } else {
                buttonColor = styling.unselectedTextColor
                textStyle = TDTheme.typography.styles.body2
            }
            Box(
                contentAlignment = Alignment.Center,
                modifier = boxModifier
            ) {
                // A tap on the label is handled by the Text's own clickable, and a tap elsewhere
                // in the segment by the Box's; both call the same onSelect.
                Text(
                    text = data.label,
                    color = buttonColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle,
                    modifier = Modifier.clickable {
                        data.onSelect()
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun ButtonGroupPreview(
    @PreviewParameter(SchwabPreviewFullThemeProvider::class) theme: TDApplicationTheme
) {
    // The middle entry is marked selected so that the preview shows both the selected and
    // unselected looks.
    val items = listOf(
        ButtonData(
            stringResource(id = R.string.news_tab)
        ),
        ButtonData(
            stringResource(id = R.string.analyst_reports),
            selected = true
        ),
        ButtonData(
            stringResource(R.string.profile_tab)
        )
    )

    ThemedPreview(theme = theme) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =  Modifier.padding(16.dp)
        ) {
            // The fixed 42dp height is what the segments fill, and the full width is split three
            // ways.
            ButtonGroup(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                list = items
            )
        }
    }
}
