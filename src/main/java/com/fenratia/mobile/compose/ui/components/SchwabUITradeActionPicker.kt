/*
 * Renders a trade-action dropdown. A clickable row shows the selected item's label, tinted by its
 * selector type, next to a triangle icon, and tapping it lists the given items in a dropdown menu.
 * Two remembered states drive everything: an expanded flag and the selected item, both read and
 * written only through the small top-level helpers below. Tapping the row sets expanded; picking
 * an entry clears it, stores the entry as the selection and then calls the optional callback,
 * while dismissing only clears it. A deprecated overload unpacks a view model into the
 * direct-argument form.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.fenratia.mobile.components.views.SchwabUITradeSelectorType
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * The view model's label, type and description become the initial selection, and its items become
 * the menu list; the trailing lambda forwards each choice to onValueSelected, which may be null.
 */
@Deprecated("Use TradeActionPicker with direct arguments")
@Composable
fun TradeActionPicker(
    model: SchwabUITradeActionPickerViewModel,
    modifier: Modifier = Modifier,
    onValueSelected: ((SchwabUITradePickerListItems) -> Unit)? = null
) {
    TradeActionPicker(
        model.items,
        modifier,
        SchwabUITradePickerListItems(
            label = model.label,
            type = model.type,
            contentDescription = model.contentDescription
        )
    ) {
        invokeSelection(onValueSelected, it)
    }
}

/**
 * initialSelectedItem only seeds the remembered selection on first composition; later changes to
 * this argument are ignored because the remember call has no keys. The default uses the NEUTRAL
 * type, which gets no background tint.
 */
@Composable
fun TradeActionPicker(
    items: List<SchwabUITradePickerListItems>,
    modifier: Modifier = Modifier,
    initialSelectedItem: SchwabUITradePickerListItems = SchwabUITradePickerListItems(
        label = "Select Action",
        type = SchwabUITradeSelectorType.NEUTRAL,
        contentDescription = "Select Action"
    ),
    onValueSelected: ((SchwabUITradePickerListItems) -> Unit)? = null,
) {
    // Both states survive recomposition but not leaving the composition, so the selection goes
    // back to initialSelectedItem when the picker is removed and shown again.
    val expanded = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf(initialSelectedItem)}
    // The same interaction source feeds the row's click indication and the pressed-state tint, so
    // pressing anywhere on the row changes the label's background.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = LocalIndication.current

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) { openMenu(expanded) }
            .semantics { applyDropdownRole(this) }
    )
    {
        // Recomputed on each recomposition: BUY, SELL and MIXED get a rounded tinted background
        // with padding, and any other type gets a plain Modifier. The box is drawn at half opacity
        // while the menu is open.
        val pickerBackgroundColor = applyTextBackgroundColor(getSelectedItem(selectedItem).type, interactionSource)
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = pickerBackgroundColor.alpha(if (isExpanded(expanded)) 0.5f else 1f)
        ) {
            SchwabUI.text.Body(
                text = getSelectedItem(selectedItem).label,
                color = applyTextColor(getSelectedItem(selectedItem).type),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .semantics { applyLabelDescription(selectedItem, this) }
                    .padding(
                        start = Everest.spacing.xSmall,
                        top = Everest.spacing.xxxSmall,
                        end = Everest.spacing.xSmall,
                        bottom = Everest.spacing.xxxSmall
                    )
            )
        }
        // Points up while expanded and down otherwise; its content description is null, so
        // accessibility relies on the row's dropdown role and the label's description.
        Icon(
            painter = painterResource(
                id =
                if (isExpanded(expanded)) R.drawable.ic_schwabui_triangle_up
                else R.drawable.ic_schwabui_triangle_down
            ),
            contentDescription = null,
            modifier = Modifier
                .size(Everest.iconography.large)
                .padding(
                    start = Everest.iconography.xSmall,
                    end = Everest.iconography.xSmall
                ),
            tint = Everest.colors.tokens.activeEnabled
        )
        // Shown whenever the expanded flag is true; an outside tap or back press calls
        // onDismissRequest, which only closes the menu and keeps the previous selection.
        SchwabUI.contextMenu.DropdownMenu(
            expanded = isExpanded(expanded),
            onDismissRequest = { closeMenu(expanded) },
            modifier = Modifier.background(Everest.colors.tokens.backgroundGroupedPrimary).semantics {
            applyContextMenuSemantics(this)
        }) {
            items.forEach {
                // Order: the menu closes, then the selection changes so the label and tint follow
                // the new item's type, and only then the callback runs; with a null callback the
                // picker still updates itself. Example: picking Sell stores a SELL item, so the
                // label takes the SELL text color and the SELL background.
                DropdownMenuItem(onClick = {
                    setExpanded(expanded, false)
                    setSelectedItem(selectedItem, it)
                    onValueSelected?.invoke(it)
                }) {
                    SchwabUIText.Body(
                        text = it.label,
                        modifier = Modifier.semantics {
                            // A null or empty description becomes an empty string, since this
                            // property takes a non-null String.
                            contentDescription =
                                if (it.contentDescription.isNullOrEmpty()) "" else it.contentDescription

                        }
                    )

                }
            }
        }
    }
}

/**
 * Does nothing when the callback is null.
 */
fun invokeSelection(onValueSelected: ((SchwabUITradePickerListItems) -> Unit)?, it: SchwabUITradePickerListItems) {
    onValueSelected?.invoke(it)
}

fun openMenu(expanded: MutableState<Boolean>) {
    setExpanded(expanded, true)
}

fun applyDropdownRole(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.role = Role.DropdownList
}

/**
 * Read inside the semantics block, so the label's description follows the current selection; a
 * null or empty description becomes an empty string.
 */
fun applyLabelDescription(
    selectedItem: MutableState<SchwabUITradePickerListItems>,
    semanticsPropertyReceiver: SemanticsPropertyReceiver
) {
    val description = getSelectedItem(selectedItem).contentDescription
    semanticsPropertyReceiver.contentDescription =
        if (
            description.isNullOrEmpty()
        )
            ""
        else
            description
}

/**
 * The test tag gives UI tests a fixed handle on the menu.
 */
fun applyContextMenuSemantics(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    semanticsPropertyReceiver.testTag = "CONTEXT_MENU"
    semanticsPropertyReceiver.contentDescription = "Click for Context"
}

fun closeMenu(expanded: MutableState<Boolean>) {
    setExpanded(expanded, false)
}

/**
 * In this file these accessors are the only places the two states are read or written.
 */
fun isExpanded(expanded: MutableState<Boolean>) = expanded.value

fun setExpanded(expanded: MutableState<Boolean>, isExpanded: Boolean) {
    expanded.value = isExpanded
}

fun getSelectedItem(selectedItem: MutableState<SchwabUITradePickerListItems>) = selectedItem.value

fun setSelectedItem(selectedItem: MutableState<SchwabUITradePickerListItems>, item: SchwabUITradePickerListItems) {
    selectedItem.value = item
}

/**
 * Must run inside composition because it collects the pressed state; a change in that state
 * recomposes the caller with the other tint. Each of the three tinted types uses one color value
 * while pressed and another while not, and padding is added only together with the background.
 */
@Composable
fun applyTextBackgroundColor(
    type: SchwabUITradeSelectorType,
    interactionSource: MutableInteractionSource
): Modifier {
    val isPressed = interactionSource.collectIsPressedAsState()
    val backgroundColor = when(type) {
        SchwabUITradeSelectorType.BUY -> if (isPressed.value) Color(0x33_3F_C0_3F) else Color(0x1F_3F_C0_3F)
        SchwabUITradeSelectorType.SELL -> if (isPressed.value) Color(0x33_F1_0E_19) else Color(0x1F_F1_0E_19)
        SchwabUITradeSelectorType.MIXED -> if (isPressed.value) Color(0x33_00_B7_FF) else Color(0x1F_00_B7_FF)
        else -> null
    }
    return if (backgroundColor != null) {
        Modifier
            .background(backgroundColor, RoundedCornerShape(Everest.radius.medium))
            .padding(horizontal = Everest.iconography.xSmall, vertical = Everest.iconography.xSmall)
    } else Modifier
}

/**
 * The when has no else branch, so it must cover every selector type; MIXED and NEUTRAL share the
 * active-enabled token, while BUY and SELL use fixed colors.
 */
@Composable
fun applyTextColor(type: SchwabUITradeSelectorType): Color {
    return when(type) {
        SchwabUITradeSelectorType.BUY -> Color(0xFF_26_73_26)
        SchwabUITradeSelectorType.SELL -> Color(0xFF_C1_0B_14)
        SchwabUITradeSelectorType.MIXED -> Everest.colors.tokens.activeEnabled
        SchwabUITradeSelectorType.NEUTRAL -> Everest.colors.tokens.activeEnabled
    }
}

/**
 * Builds the picker through the deprecated view-model overload with a NEUTRAL initial item and a
 * null description, so the label's description starts empty.
 */
@Preview(showBackground = true)
@Composable
fun TradeActionPickerPreview() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(Everest.spacing.medium)
            .fillMaxWidth()
    ) {
        // The weighted empty box takes the spare width and pushes the picker to the row's end.
        Box(modifier = Modifier.weight(1f))
        TradeActionPicker(
            SchwabUITradeActionPickerViewModel(
                "Select Action",
                SchwabUITradeSelectorType.NEUTRAL,
                null,
                listOf(
                    SchwabUITradePickerListItems(
                        "Buy",
                        SchwabUITradeSelectorType.BUY,
                        contentDescription = "Buy"
                    ),
                    SchwabUITradePickerListItems(
                        "Sell",
                        SchwabUITradeSelectorType.SELL,
                        contentDescription = "Sell"
                    ),
                    SchwabUITradePickerListItems(
                        "Sell Short",
                        SchwabUITradeSelectorType.SELL,
                        contentDescription = "Sell Short"
                    ),
                    SchwabUITradePickerListItems(
                        "Sell and Buy Another",
                        SchwabUITradeSelectorType.MIXED,
                        contentDescription = "Sell and Buy Another"
                    ),
                    SchwabUITradePickerListItems(
                        "STO",
                        SchwabUITradeSelectorType.SELL,
                        contentDescription = "Sell to Open"
                    )
                )
            )
        )
    }
}
