/*
 * Splits a list of toolbar items between inline icon buttons and an overflow dropdown, deciding
 * each item from its visibility and whether it has an icon. Show partitions the list on each
 * composition and draws the inline buttons in list order. Only when the overflow side is not empty
 * does it add a three-dots button, whose remembered boolean drives the DropdownMenu. Both opening
 * and dismissing go through setMenuExpanded.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Toolbar actions: items shown ALWAYS that have an icon appear as icon buttons; every other item
 * goes to an overflow menu opened by a three-dots button.
 */
object SchwabUIToolbarView {

    /**
     * Where an item may appear, in the order the overflow menu lists them ([value] ascending).
     */
    enum class SchwabUIToolbarItemVisibility(val value: Int) {
        ALWAYS(0),
        IF_ROOM(1),
        NEVER(2),
    }

    /**
     * An item with a null icon always lands in the overflow menu, whatever its visibility.
     */
    data class SchwabUIToolbarItemModel(
        val label: String,
        @DrawableRes val icon: Int?,
        val visibility: SchwabUIToolbarItemVisibility,
        val contentDescription: String?,
        val onClick: () -> Unit,
    )

    /**
     * Writing the state that DropdownMenu reads as expanded recomposes it, which opens or closes
     * the menu.
     */
    fun setMenuExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }

    @Composable
    fun Show(items: List<SchwabUIToolbarItemModel>, modifier: Modifier = Modifier) {
        // partition keeps list order on both sides. For A (ALWAYS, with icon), B (ALWAYS, no icon)
        // and C (IF_ROOM, with icon), A becomes a button and B and C go to overflow. IF_ROOM and
        // NEVER are treated alike here.
        val (actions, overflow) = items.partition {
            it.visibility == SchwabUIToolbarItemVisibility.ALWAYS && it.icon != null
        }
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            actions.forEach { item ->
                IconButton(onClick = item.onClick) {
                    SchwabUIToolbarItemIcon(item).renderIcon()
                }
            }
            if (overflow.isNotEmpty()) {
                // This state is remembered only while this branch runs, so if the overflow list
                // empties and then fills again, the menu starts closed.
                val expanded = remember { mutableStateOf(false) }
                // The Box anchors the DropdownMenu to the three-dots button.
                Box {
                    IconButton(
                        modifier = Modifier.semantics { testTag = "toolbar overflow button" },
                        onClick = { setMenuExpanded(expanded, true) },
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_schwabui_three_dots_v),
                            contentDescription = null,
                            tint = Everest.colors.tokens.iconPrimary,
                        )
                    }
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { setMenuExpanded(expanded, false) },
                    ) {
                        // DropdownMenuContent gets the same state object that the button and
                        // onDismissRequest write.
                        with(DropdownMenuContent(overflow, expanded)) {
                            renderDropdownMenu()
                        }
                    }
                }
            }
        }
    }
}
