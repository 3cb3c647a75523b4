/*
 * Previews four chips with saveable selection starting at 0.
 */
@file:JvmName("SchwabUISegmentedControlKt")

package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewSegmentedControl() {
    val selectedIndex = rememberSaveable { mutableIntStateOf(0) }
    val items = listOf("%", "%", "$", "$")
    // The selected index is also passed as disabled, so chip 0 shows disabled colours, and the
    // empty callback never changes the selection.
    SchwabUISegmentedControl.show(
        items = items,
        selectedIndex = selectedIndex,
        onSelectionChange = {},
        disabledIndex = listOf(selectedIndex.intValue)
    )
}
