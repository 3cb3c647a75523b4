package com.fenvetro.tdmobile.sidemenu.customization

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.zIndex

/**
 * Column whose items can be dragged to a new place by the handle that each item marks with
 * [ReorderableScope.draggableHandle]. When a dragged item is dropped at another index,
 * [onSettle] gets the old and the new index; the caller reorders [list] itself.
 *
 * @param content item content; it gets the item index, the item and whether it is being dragged
 */
@Composable
fun <T> ReorderableColumn(
    list: List<T>,
    onSettle: (fromIndex: Int, toIndex: Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ReorderableScope.(index: Int, item: T, isDragging: Boolean) -> Unit,
) {
    val currentOnSettle by rememberUpdatedState(onSettle)
    val listState = remember(list.size) {
        ReorderableListState(list.size) { from, to -> currentOnSettle(from, to) }
    }
    Column(modifier = modifier) {
        list.forEachIndexed { index, item ->
            val isDragging by listState.isItemDragging(index)
            Box(
                modifier = Modifier
                    .zIndex(if (isDragging) 1f else 0f)
                    .onGloballyPositioned { coordinates ->
                        listState.setItemInterval(
                            index,
                            ItemInterval(
                                start = coordinates.positionInParent().y,
                                size = coordinates.size.height,
                            ),
                        )
                    }
                    .graphicsLayer { translationY = listState.itemOffset(index) },
            ) {
                ReorderableScopeImpl(listState, Orientation.Vertical, index).content(index, item, isDragging)
            }
        }
    }
}
