package com.fenvetro.tdmobile.sidemenu.customization

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Receiver of the item content of [ReorderableColumn]. The content marks the part of the item that
 * starts a drag with [draggableHandle]; the rest of the item does not react to drags.
 */
interface ReorderableScope {
    /**
     * Makes the modified element the drag handle of the current item.
     *
     * @param enabled whether dragging by this handle is allowed
     * @param onDragStarted called when the drag starts, with the position the drag started at
     * @param onDragStopped called when the drag ends, with the velocity the drag ended with
     * @param interactionSource receives the drag interactions of the handle
     */
    fun Modifier.draggableHandle(
        enabled: Boolean = true,
        onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit = {},
        onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {},
        interactionSource: MutableInteractionSource? = null,
    ): Modifier
}
