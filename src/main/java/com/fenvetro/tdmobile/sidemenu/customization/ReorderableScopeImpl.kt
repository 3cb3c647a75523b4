/*
 * Gives each list item, by its index, a drag-handle modifier that drives Compose's draggable
 * gesture through the shared ReorderableListState. Drag start marks the item as dragging in the
 * state before the caller's callback runs. Drag stop launches settling and then calls the caller's
 * callback.
 */
package com.fenvetro.tdmobile.sidemenu.customization

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReorderableScopeImpl(
    private val listState: ReorderableListState,
    private val orientation: Orientation,
    private val index: Int,
) : ReorderableScope {
    /**
     * The handle is enabled only when the caller enables it and either this item is the one
     * dragging or no item is dragging, so no second item can start while one is held.
     */
    override fun Modifier.draggableHandle(
        enabled: Boolean,
        onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit,
        onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
        interactionSource: MutableInteractionSource?,
    ): Modifier = draggable(
        state = listState.draggableStates[index],
        orientation = orientation,
        enabled = enabled && (listState.isItemDragging(index).value || !listState.isAnItemDragging().value),
        interactionSource = interactionSource,
        reverseDirection = false,
        startDragImmediately = false,
        onDragStarted = { startOffset: Offset ->
            listState.startDrag(index = index)
            onDragStarted(startOffset)
        },
        onDragStopped = { delta: Float ->
            launch {
                // Settling is launched separately, so the caller's onDragStopped runs without
                // waiting for it to finish.
                listState.settle(index, delta)
            }
            onDragStopped(delta)
        }
    )
}
