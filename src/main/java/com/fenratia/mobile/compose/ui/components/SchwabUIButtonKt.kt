/*
 * Draws a vertical stack of labels, one row per item, that acts as a single clickable control,
 * with an ascending or descending arrow beside the label named in sort. One spoken description is
 * built for the whole stack and set on the Column, and every row clears its own semantics, so
 * screen readers hear only that description. Rows handle touch through tap gestures and share the
 * activePress and isPopupShown state. A press on any row recolors every sortable label, and a long
 * press on a one-item list opens a black popup that repeats the label and its arrow until 3000 ms
 * after release. directionText turns an IconType into the spoken direction word used in the
 * description.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Popup
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope

/**
 * A composable that displays a list of sortable buttons with optional sorting indicators.
 *
 * @param items The list of button labels to display.
 * @param alignment The text alignment of the button labels (LEFT, RIGHT, CENTER).
 * @param sort A pair representing the currently sorted button label and its [IconType]. Null if no sorting is applied.
 * @param isSortable Indicates whether the buttons are sortable.
 * @param modifier Modifier for styling and layout customization.
 * @param onClick Callback triggered when a button is clicked.
 *
 * The composable dynamically updates its visual state and accessibility descriptions based on user interactions
 * and sorting criteria. It supports sorting indicators (ascending/descending) and provides a popup for additional information.
 *
 * Example usage:
 * ```
 * SortableListButton(
 *     items = listOf("Name", "Date", "Size"),
 *     alignment = AlignmentType.LEFT,
 *     sort = Pair("Name", IconType.ASCENDING),
 *     isSortable = true,
 *     onClick = { /* Handle button click */ }
 * )
 * ```
 */
@Composable
fun SortableListButton(
    items: List<String>,
    alignment: AlignmentType,
    sort: Pair<String, IconType?>? = null,
    isSortable: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Shared by every row, so a press on any one of them switches all sortable labels and arrows
    // to the pressed color at once.
    val activePress = remember { mutableStateOf(false) }
    // Set only by a long press when there is exactly one item, and cleared 3000 ms after that
    // press ends.
    val isPopupShown = remember { mutableStateOf(false) }
    // Passed to directionText to read the direction words for the spoken description.
    val context = LocalContext.current

    // Color for sortable labels and their arrows; non-sortable labels ignore it and use
    // activeInactivePressed.
    val buttonTextLabel = if (activePress.value) {
        Everest.colors.tokens.activePressed
    } else {
        Everest.colors.tokens.activeEnabled
    }

    // Rebuilt on every recomposition. Example: items [Name, Date], sortable, sort = (Date,
    // DESCENDING) gives Name, then a comma, then Date followed by the sorted and down_direction
    // strings, then the menu string. With sort null, the menu_sortable string ends it instead. An
    // empty sortable list yields only the trailing menu text.
    val contentDescription = buildString {
        if (!isSortable) {
            // Non-sortable lists are read as their labels joined by commas, with no sort wording.
            append(items.joinToString(", "))
        } else if (items.size == 1) {
            append(items[0])
            // The takeIf chain yields null when sort is null, names a different label, or carries
            // a null icon. All three cases are read as merely sortable.
            when (val iconType = sort?.takeIf { it.first == items[0] }?.second) {
               null -> append(stringResource(R.string.btn_sortable))
               else -> {
                   append(stringResource(R.string.btn_sorted) + " " + iconType.directionText(context))
               }
            }
        } else {
            items.forEachIndexed { index, item ->
                append(item)
                // Only the item whose label equals sort.first gets the sorted suffix; duplicate
                // labels would each get it. A null icon leaves out the direction word.
                if (sort?.first == item) {
                    append(" " + stringResource(R.string.sorted))
                    sort.second?.let { append(" " + it.directionText(context)) }
                }
                if (index < items.size - 1) {
                    append(", ")
                }
            }
            // The closing word depends only on whether sort is set, not on whether its label
            // matches any item.
            when (sort) {
                null -> append(stringResource(R.string.menu_sortable))
                else -> append(stringResource(R.string.menu))
            }
        }
    }

    // semantics(false) does not merge children, but each Row below clears its own semantics, so
    // this node carries the only description. clickable also gives it the click action that
    // accessibility services trigger.
    Column(
        modifier =
            modifier
                .semantics(false) { this.contentDescription = contentDescription }
                .clickable {
                    onClick()
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item becomes its own full-width Row, stacked top to bottom. Rows differ only in
        // whether the label is the sorted one and whether it is the last one.
        items.forEachIndexed { itemsIndex, item ->
            val interactionSource = remember { MutableInteractionSource() }
            val isPressedRela by interactionSource.collectIsPressedAsState()
            LaunchedEffect(isPressedRela) {
                activePress.value = isPressedRela
            }

            // Label text alignment follows the same alignment value that arranges the row's
            // children.
            val textAliment =
                when(alignment) {
                    AlignmentType.LEFT -> TextAlign.Start
                    AlignmentType.RIGHT -> TextAlign.End
                    AlignmentType.CENTER -> TextAlign.Center
                }

            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .pointerInput(items, onClick) {
                            // pointerInput is keyed on items and onClick, so gesture detection
                            // restarts whenever either changes. onTap clears activePress and calls
                            // onClick right on release. So on a one-item list, the pressed color
                            // lasts through the 3000 ms wait below only after a long press or a
                            // cancelled press.
                            detectTapGestures(
                                onLongPress = {
                                    if (items.size == 1) {
                                        // Multi-item lists never open the popup, so a long press
                                        // on them only shows the pressed color until release.
                                        isPopupShown.value = true
                                    }
                                },
                                onPress = {
                                    activePress.value = true
                                    tryAwaitRelease()
                                    if (items.size == 1) {
                                        // Hide the popup a while after the press ends
                                        coroutineScope {
                                            // Runs inside the press handler once the press is
                                            // released, dragged away or cancelled, so the popup
                                            // stays up for 3000 ms and is then hidden;
                                            // a new press during that wait is not seen by this
                                            // handler until the delay ends.
                                            delay(3000L)
                                            isPopupShown.value = false
                                        }
                                    }
                                    activePress.value = false
                                },
                                onTap = {
                                    activePress.value = false
                                    onClick()
                                },
                            )
                        }.clearAndSetSemantics { },
                horizontalArrangement = when (alignment) {
                    AlignmentType.LEFT -> Arrangement.Start
                    AlignmentType.RIGHT -> Arrangement.End
                    AlignmentType.CENTER -> Arrangement.Center
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Right alignment puts the arrow before the label. If the sorted entry's icon is
                // null, neither this arrow nor the Spacer below is drawn.
                if (isSortable && (alignment == AlignmentType.RIGHT) && (sort?.first == item)) {
                        sort.second?.let { icon ->
                            Icon(
                                painter = painterResource(
                                    when (icon) {
                                        IconType.ASCENDING -> R.drawable.ic_schwabui_arrow_up
                                        IconType.DESCENDING -> R.drawable.ic_schwabui_arrow_down
                                    },
                                ),
                                contentDescription = null, //DEVNOTE: Text/contentDesc handled by overall button composable
                                modifier = Modifier.size(width = Everest.padding.small, height = Everest.padding.medium),
                                tint = buttonTextLabel,
                            )
                    }
                }
                // Every other right-aligned row gets a Spacer the size of the arrow, so each label
                // has the same width left to wrap in.
                if ((sort?.first != item || !isSortable) && (alignment == AlignmentType.RIGHT)) {
                        Spacer (modifier = Modifier.size(width = Everest.padding.small, height = Everest.padding.medium))
                }
                // weight(1f, fill = false) lets the label take only the width left after the
                // arrow, spacer and comma. It wraps to two lines and then ellipsizes instead of
                // pushing those elements out of the row.
                SchwabUI.text.Caption1(
                    text = item,
                    color = if (isSortable) {
                        buttonTextLabel
                    } else {
                        // Non-sortable labels keep this fixed color, so presses never change them.
                        Everest.colors.tokens.activeInactivePressed
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = textAliment,
                    modifier = Modifier.weight(1f, fill = false)

                )

                // Left and center rows put the arrow after the label instead.
                if (isSortable && (alignment == AlignmentType.LEFT || alignment == AlignmentType.CENTER) &&(sort?.first == item)) {
                    sort.second?.let { icon ->
                        Icon(
                            painter = painterResource(
                                when (icon) {
                                    IconType.ASCENDING -> R.drawable.ic_schwabui_arrow_up
                                    IconType.DESCENDING -> R.drawable.ic_schwabui_arrow_down
                                },
                            ),
                            contentDescription = null, //DEVNOTE: Text/contentDesc handled by overall button composable
                            modifier = Modifier.size(width = Everest.padding.small, height = Everest.padding.medium),
                            tint = buttonTextLabel,
                        )
                    }
                }
                // On left or center rows the sorted item shows its arrow instead of a comma
                if (itemsIndex < items.size - 1 &&
                    (alignment == AlignmentType.RIGHT || !(sort?.first == item && isSortable))
                ) {
                    // The comma ends each non-last row, so the stack reads as a comma-separated
                    // list. It takes the accent color only when the list is sortable.
                    val commaColor = if (isSortable) {
                        Everest.colors.tokens.accountsBrokerageBase
                    } else {
                        Everest.colors.tokens.activeInactivePressed
                    }
                    // The two branches differ only in the explicit TextAlign.Start given to the
                    // left and center comma.
                    if (alignment == AlignmentType.LEFT || alignment == AlignmentType.CENTER) {
                        SchwabUI.text.Caption1(
                            text = ",",
                            color = commaColor,
                            textAlign = TextAlign.Start
                        )
                    } else {
                        SchwabUI.text.Caption1(
                            text = ",",
                            color = commaColor
                        )
                    }
                }

                // On left or center rows, the last label gets an arrow-sized Spacer unless it is
                // the sorted one. Example with items [Name, Date, Size], LEFT and sort (Date,
                // ASCENDING): the rows are Name with a comma, then Date with its arrow and no
                // comma, then Size with this Spacer.
                if (itemsIndex == items.size - 1) {
                    if ((alignment == AlignmentType.LEFT || alignment == AlignmentType.CENTER)
                        && !(sort?.first == item && isSortable)) {
                        Spacer (modifier = Modifier.size(width = Everest.padding.small, height = Everest.padding.medium))
                    }
                }
            }
        }
    }

    // The popup is placed at bottom center relative to this composable, outside the Column's
    // layout. It is removed as soon as isPopupShown turns false.
    if (isPopupShown.value) {
        Popup(alignment = Alignment.BottomCenter) {
            Box(
                modifier =
                    Modifier
                        .background(
                            color = Color.Black,
                            shape = RoundedCornerShape(Everest.spacing.xxSmall),
                        ).padding(Everest.spacing.xSmall),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only the first label is shown, which matches the single-item lists that can
                    // open the popup. The empty check keeps items[0] from being read on an empty
                    // list.
                    if (items.isNotEmpty()) {
                        SchwabUIText.Body(
                            text = items[0],
                            color = Color.White,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.width(Everest.spacing.xxSmall))
                    // The popup arrow is shown only when sort.first names the shown label.
                    sort?.takeIf { it.first == items.firstOrNull() }?.second?.let {
                        // Uses the material arrow vectors rather than the drawables used in the
                        // rows.
                        Icon(
                            imageVector =
                                when (it) {
                                    IconType.ASCENDING -> Icons.Default.ArrowUpward
                                    IconType.DESCENDING -> Icons.Default.ArrowDownward
                                },
                            contentDescription = null,
                            modifier = Modifier.size(Everest.radius.xLarge),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps each IconType to its spoken direction string. The when expression covers every enum value,
 * so no default branch is needed.
 */
fun IconType.directionText(context: Context,): String {
    return when (this) {
        IconType.ASCENDING -> context.getString(R.string.up_direction)
        IconType.DESCENDING -> context.getString(R.string.down_direction)
    }
}
