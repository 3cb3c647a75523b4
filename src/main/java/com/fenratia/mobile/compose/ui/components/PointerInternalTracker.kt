/*
 * Feeds every interaction from the source into a press collector that opens the menu at the press
 * point. The collection does not return while the flow keeps emitting, so the function has to run
 * in its own coroutine.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun trackPointerInteractions(
    interactionSource: MutableInteractionSource,
    expanded: MutableState<Boolean>,
    offset: MutableState<Offset>
) {
    interactionSource.interactions.collect(
        PressInteractionCollector(expanded, offset)
    )
}
