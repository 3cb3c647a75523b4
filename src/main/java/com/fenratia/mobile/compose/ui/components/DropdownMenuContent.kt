/*
 * Builds the rows of a toolbar's dropdown menu from a list of item models and a shared expanded
 * flag. renderDropdownMenu runs inside a ColumnScope and orders the items by their visibility
 * value. It wraps each item in a DropdownMenuItem whose click first collapses the menu through
 * SchwabUIToolbarView.setMenuExpanded and then runs the item's own handler. A DropdownItemContent
 * bound to one model draws each row: a label with its semantics, a flexible spacer, and an
 * optional trailing icon that is hidden from accessibility services.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenratia.mobile.compose.ui.components.SchwabUIToolbarView.SchwabUIToolbarItemModel
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * The state field is the flag handed to SchwabUIToolbarView.setMenuExpanded with false whenever a
 * row is chosen.
 */
class DropdownMenuContent(
    private val items : List<SchwabUIToolbarItemModel>,
    private val state : MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.renderDropdownMenu() {
        // sortedBy is a stable sort that returns a new list, so items with equal visibility keep
        // their input order; for example, four ALWAYS items render in the order given.
        items.sortedBy { it.visibility.value }.forEach { item ->
            with(DropdownItemContent(item)) {
                // Every row closes the menu and then runs the item's own onClick.
                DropdownMenuItem(onClick = {
                    dismissMenu(state)
                    item.onClick()
                }) {
                    // The receiver is the RowScope from DropdownMenuItem's content, and the member
                    // extension resolves because of the surrounding
                    // with(DropdownItemContent(item)).
                    this.renderDropdownItem()
                }
            }
        }
    }

    private fun dismissMenu(state: MutableState<Boolean>) = SchwabUIToolbarView.setMenuExpanded(state,false)

    class DropdownItemContent(private val model : SchwabUIToolbarItemModel) {

        @Composable
        fun RowScope.renderDropdownItem() {
            val label = model.label
            val itemContentDescription = model.contentDescription
            val overflowIcon = model.icon
            // A null or empty description gets only the test tag; any other description also
            // becomes the label's content description.
            val itemSemantics = if(itemContentDescription.isNullOrEmpty())
                Modifier.semantics(mergeDescendants = false){ setItemTestTag() }
            else
                Modifier.semantics(mergeDescendants = false){ buildItemSemantics(model,this) }
            SchwabUIText.Body(itemSemantics,label)
            // The weight takes up the remaining row width, which pushes the icon to the trailing
            // edge.
            Spacer(Modifier.weight(1f))
            if(overflowIcon != null) {
                val semantics = Modifier
                    .padding(Everest.padding.xSmall)
                    .semantics(mergeDescendants = false) {
                        setOverflowIconSemantics()
                    }
                    .clickable(onClick = ::emptyClickAction)

                // The description is null and the modifier marks the icon invisible to users, so
                // screen readers get only the label's semantics.
                Icon(
                    painter = painterResource(overflowIcon),
                    contentDescription = null,
                    modifier = semantics,
                    tint = Everest.colors.tokens.iconPrimary
                )
            }
        }

        private fun emptyClickAction() = Unit

        // Runs on the given receiver and sets the same test tag as setItemTestTag, plus the
        // description when it is non-null.
        private fun buildItemSemantics(
            model: SchwabUIToolbarItemModel,
            semantics : SemanticsPropertyReceiver
        ) = semantics.run {
            testTag = "CONTEXT_MENU_ITEM"
            model.contentDescription?.let { contentDescription = it }
        }

        private fun SemanticsPropertyReceiver.setItemTestTag() {
            testTag = "CONTEXT_MENU_ITEM"
        }

        private fun SemanticsPropertyReceiver.setOverflowIconSemantics() {
            testTag = "overflow item icon"
            invisibleToUser()
        }
    }
}
