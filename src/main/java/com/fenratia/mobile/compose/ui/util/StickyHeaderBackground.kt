package com.fenratia.mobile.compose.ui.util

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Returns a background color that becomes [Everest.component.tokens.table.colorBackgroundHeader]
 * when header at [index] is the first visible item, and transparent otherwise.
 *
 * Prefer the [key]-based variant when items may be removed or reordered, since this variant
 * compares by absolute index and can produce incorrect results after removal or insertion.
 */
@Composable
public fun stickyHeaderBackground(state: LazyListState, index: Int): Color {
    val shownColor = Everest.component.tokens.table.colorBackgroundHeader
    val hiddenColor = Everest.colors.tokens.surfaceTransparentBase
    // Keyed on state and index, so a different index passed later rebuilds the derivation.
    val background by remember(state, index) {
        // derivedStateOf recomposes callers only when the boolean flips, not on every scroll
        // frame.
        derivedStateOf {
            when (state.layoutInfo.isFirstVisibleIndex(index)) {
                true -> shownColor
                false -> hiddenColor
            }
        }
    }
    return background
}

/**
 * Returns a background color that becomes [Everest.component.tokens.table.colorBackgroundHeader]
 * when header item with [key] is the first visible item, and transparent otherwise.
 */
@Composable
public fun stickyHeaderBackground(state: LazyListState, key: Any): Color {
    val shownColor = Everest.component.tokens.table.colorBackgroundHeader
    val hiddenColor = Everest.colors.tokens.surfaceTransparentBase
    // Keyed on state and key; a new key for the same state rebuilds the remembered derivation.
    val background by remember(state, key) {
        derivedStateOf {
            when (state.layoutInfo.isFirstVisibleKey(key)) {
                true -> shownColor
                false -> hiddenColor
            }
        }
    }
    return background
}

private fun LazyListLayoutInfo.isFirstVisibleIndex(index: Int): Boolean {
    // An empty visible list gives null, which never equals an index, so the hidden colour is used.
    return visibleItemsInfo.firstOrNull()?.index == index
}

private fun LazyListLayoutInfo.isFirstVisibleKey(key: Any): Boolean {
    // Compares with equals, so the key must match the one given to the lazy item.
    return visibleItemsInfo.firstOrNull()?.key == key
}
