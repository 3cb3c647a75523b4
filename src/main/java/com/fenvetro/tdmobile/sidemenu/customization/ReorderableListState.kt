package com.fenvetro.tdmobile.sidemenu.customization

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Drag state of a [ReorderableColumn] with [listSize] items.
 *
 * The dragged item follows the finger through its offset; the items it passes over are moved by
 * the dragged item's size the other way, so the free slot always sits where the item would be
 * dropped. Nothing is reordered while dragging: [settle] moves the item into its slot and then
 * reports the move through [onSettle], which is expected to reorder the list itself.
 */
class ReorderableListState(
    private val listSize: Int,
    internal var onSettle: (fromIndex: Int, toIndex: Int) -> Unit,
) {
    private var draggingItemIndex by mutableStateOf<Int?>(null)

    private val itemIntervals = MutableList(listSize) { ItemInterval() }

    private val itemOffsets: List<MutableFloatState> = List(listSize) { mutableFloatStateOf(0f) }

    private val itemDraggingStates: List<State<Boolean>> = List(listSize) { index ->
        derivedStateOf { draggingItemIndex == index }
    }

    private val anItemDragging: State<Boolean> = derivedStateOf { draggingItemIndex != null }

    /**
     * One state per item; its deltas move that item only while it is the dragged one.
     */
    val draggableStates: List<DraggableState> = List(listSize) { index ->
        DraggableState { delta -> onDrag(index, delta) }
    }

    fun isItemDragging(index: Int): State<Boolean> = itemDraggingStates[index]

    fun isAnItemDragging(): State<Boolean> = anItemDragging

    /**
     * Offset of the item from its laid out position, along the list.
     */
    fun itemOffset(index: Int): Float = itemOffsets[index].floatValue

    /**
     * Stores where the item was laid out; the targets of a drag are computed from these.
     */
    fun setItemInterval(index: Int, interval: ItemInterval) {
        if (index in 0 until listSize) {
            itemIntervals[index] = interval
        }
    }

    fun startDrag(index: Int) {
        draggingItemIndex = index
    }

    private fun onDrag(index: Int, delta: Float) {
        if (draggingItemIndex != index) return
        itemOffsets[index].floatValue += delta
        val target = targetIndex(index)
        val draggedSize = itemIntervals[index].size.toFloat()
        for (i in 0 until listSize) {
            if (i == index) continue
            itemOffsets[i].floatValue = when {
                i in (index + 1)..target -> -draggedSize
                i in target until index -> draggedSize
                else -> 0f
            }
        }
    }

    /**
     * Index of the slot under the centre of the dragged item; before the first slot gives 0 and
     * after the last gives the last index.
     */
    private fun targetIndex(index: Int): Int {
        val center = itemIntervals[index].center + itemOffsets[index].floatValue
        if (center < itemIntervals[0].start) return 0
        for (i in 0 until listSize) {
            if (center >= itemIntervals[i].start && center < itemIntervals[i].end) return i
        }
        return listSize - 1
    }

    /**
     * Animates the dragged item into its slot, clears the drag and reports the move when the item
     * ends up at another index.
     */
    suspend fun settle(index: Int, velocity: Float) {
        if (draggingItemIndex != index) return
        val target = targetIndex(index)
        val from = itemIntervals[index]
        val to = itemIntervals[target]
        val finalOffset = when {
            target > index -> to.end - from.size - from.start
            target < index -> to.start - from.start
            else -> 0f
        }
        animate(
            initialValue = itemOffsets[index].floatValue,
            targetValue = finalOffset,
            initialVelocity = velocity,
        ) { value, _ ->
            itemOffsets[index].floatValue = value
        }
        itemOffsets.forEach { it.floatValue = 0f }
        draggingItemIndex = null
        if (target != index) {
            onSettle(index, target)
        }
    }
}
