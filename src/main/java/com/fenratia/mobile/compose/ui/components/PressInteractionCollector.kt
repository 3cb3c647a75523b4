/*
 * Turns press interactions into a menu opening by storing the press position in a shared offset
 * and setting the shared expanded flag.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.flow.FlowCollector

class PressInteractionCollector(
    private val expanded: MutableState<Boolean>,
    private val offset: MutableState<Offset>
) : FlowCollector<Interaction> {

    // On the first press while collapsed, remembers the press position and expands the menu.
    suspend fun handleInteraction(interaction: Interaction) {
        // Only a press that arrives while the menu is collapsed takes effect. For example, a press
        // at (40, 120) stores that offset and expands the menu, while a later press at (10, 10) is
        // ignored until the menu is collapsed again. Releases and cancels are ignored as well.
        if (interaction is PressInteraction.Press && !SchwabUIContextMenu.getExpanded(expanded)) {
            SchwabUIContextMenu.setOffsetValue(offset, interaction.pressPosition)
            SchwabUIContextMenu.setExpanded(expanded, true)
        }
    }

    override suspend fun emit(value: Interaction) = handleInteraction(value)
}
