/*
 * Gives Android Studio a preview of SchwabUIToolbarView with four sample items, each with
 * visibility ALWAYS and a click handler that does nothing. The JvmName annotation sets the JVM
 * class for these top-level functions to SchwabUIToolbarViewKt; without it, the name would come
 * from the file name.
 */
@file:JvmName("SchwabUIToolbarViewKt")

package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.SchwabUIToolbarView.SchwabUIToolbarItemModel
import com.fenratia.mobile.compose.ui.components.SchwabUIToolbarView.SchwabUIToolbarItemVisibility

@Preview
@Composable
fun ToolbarViewPreview() {
    // Only the first item has no icon, so the preview shows a label-only item beside three items
    // with drawables.
    val items = listOf(
        SchwabUIToolbarItemModel(
            label = "Hello",
            icon = null,
            visibility = SchwabUIToolbarItemVisibility.ALWAYS,
            contentDescription = "Hello World",
            onClick = {
                onFirstPreviewClick()
            }
        ),
        SchwabUIToolbarItemModel(
            label = "HiYa",
            icon = R.drawable.ic_schwabui_account_close,
            visibility = SchwabUIToolbarItemVisibility.ALWAYS,
            contentDescription = "Hello World",
            onClick = {
                onSecondPreviewClick()
            }
        ),
        SchwabUIToolbarItemModel(
            label = "Hi",
            icon = R.drawable.ic_schwabui_arrow_down_circle,
            visibility = SchwabUIToolbarItemVisibility.ALWAYS,
            contentDescription = "Hello World",
            onClick = {
                onThirdPreviewClick()
            }
        ),
        SchwabUIToolbarItemModel(
            label = "Hey",
            icon = R.drawable.ic_schwabui_alarm,
            visibility = SchwabUIToolbarItemVisibility.ALWAYS,
            contentDescription = "Hello World",
            onClick = {
                onFourthPreviewClick()
            }
        )
    )
    // Modifier here is the empty companion modifier, so the toolbar gets no extra layout or
    // styling.
    SchwabUIToolbarView.Show(items, Modifier)
}

/**
 * Each handler only returns Unit, so clicking an item in an interactive preview has no effect.
 */
private fun onFirstPreviewClick() = Unit

private fun onSecondPreviewClick() = Unit

private fun onThirdPreviewClick() = Unit

private fun onFourthPreviewClick() = Unit
