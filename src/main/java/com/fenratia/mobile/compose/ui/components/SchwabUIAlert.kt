/*
 * Wraps the Material AlertDialog in three composables that share one look: a shape rounded with
 * the medium radius on all four corners, background and text colors from the alert tokens, and
 * DialogProperties built from three flags. Alert takes a confirm and a dismiss button and shows
 * the body text in a vertical scroll. AlertCustomView takes caller-built body and button content.
 * AlertWithActions takes one buttons slot with plain, non-scrolling body text. A back press or
 * outside tap only calls onDismissRequestAction, so the dialog stays shown until the caller stops
 * composing it.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIAlert{

    /**
     * Uses the AlertDialog overload with separate confirmButton and dismissButton slots, so
     * AlertDialog lays out the two buttons itself.
     */
    @Composable
    @ExperimentalComposeUiApi
    fun Alert(
        modifier: Modifier,
        title: String? = null,
        text: String,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        usePlatformDefaultWidth: Boolean = true,
        confirmButton: @Composable () -> Unit,
        dismissButton: @Composable () -> Unit,
        onDismissRequestAction: () -> Unit
    ) {
        // Arguments are positional, in the order back press, outside click, platform width; all
        // three are Boolean, so reordering them would swap flags with no compile error. When
        // usePlatformDefaultWidth is false, the dialog width comes from the caller's modifier.
        val dialogProperties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)
        // Passing the same token to each corner gives uniform rounding; the shape and background
        // are set here rather than left to the Material defaults.
        val shape = RoundedCornerShape(
            Everest.radius.medium,
            Everest.radius.medium,
            Everest.radius.medium,
            Everest.radius.medium
        )

        // The body is wrapped in verticalScroll starting at offset 0, so a long message scrolls
        // inside the text slot.
        AlertDialog(
            onDismissRequest = onDismissRequestAction,
            confirmButton = confirmButton,
            modifier = modifier,
            dismissButton = dismissButton,
            title = if (title != null) {
                {
                    SchwabUI.text.Headline(
                        text = title,
                        color = Everest.component.tokens.alert.colorTextBase
                    )
                }
            } else {
                // Passing null rather than an empty lambda lets AlertDialog leave out the title
                // area entirely, with no blank headline space.
                null
            },
            text = {
                SchwabUI.text.Body(
                    modifier = Modifier.verticalScroll(rememberScrollState(0)),
                    text = text,
                    color = Everest.component.tokens.alert.colorTextBase
                )
            },
            shape = shape,
            backgroundColor = Everest.component.tokens.alert.colorBackgroundBase,
            properties = dialogProperties
        )
    }

    /**
     * customButton fills the single buttons slot, so the caller arranges every button. customText
     * is passed through unchanged, so it gets neither the alert text color nor scrolling from
     * here.
     */
    @Composable
    @ExperimentalComposeUiApi
    fun AlertCustomView(
        modifier: Modifier,
        title: String? = null,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        usePlatformDefaultWidth: Boolean = true,
        customText: @Composable () -> Unit,
        customButton: @Composable () -> Unit,
        onDismissRequestAction: () -> Unit
    ) {
        // Built the same way as in Alert, so the three flags behave identically across all three
        // dialogs.
        val dialogProperties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)
        val shape = RoundedCornerShape(
            Everest.radius.medium,
            Everest.radius.medium,
            Everest.radius.medium,
            Everest.radius.medium
        )

        AlertDialog(
            onDismissRequest = onDismissRequestAction,
            buttons = customButton,
            modifier = modifier,
            title = if (title != null) {
                {
                    SchwabUI.text.Headline(
                        text = title,
                        color = Everest.component.tokens.alert.colorTextBase
                    )
                }
            } else {
                null
            },
            text = customText,
            shape = shape,
            backgroundColor = Everest.component.tokens.alert.colorBackgroundBase,
            properties = dialogProperties
        )
    }

    /**
     * Matches Alert's styling, but actionButtons fills the single buttons slot, and the body text
     * here is not wrapped in a scroll modifier.
     */
    @Composable
    @ExperimentalComposeUiApi
    fun AlertWithActions(
        modifier: Modifier,
        title: String? = null,
        text: String,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        usePlatformDefaultWidth: Boolean = true,
        actionButtons: @Composable () -> Unit,
        onDismissRequestAction: () -> Unit
    ) {
        val dialogProperties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)
        val shape = RoundedCornerShape(
            Everest.radius.medium,
            Everest.radius.medium,
            Everest.radius.medium,
            Everest.radius.medium
        )

        AlertDialog(
            onDismissRequest = onDismissRequestAction,
            buttons = actionButtons,
            modifier = modifier,
            title = if (title != null) {
                {
                    SchwabUI.text.Headline(
                        text = title,
                        color = Everest.component.tokens.alert.colorTextBase
                    )
                }
            } else {
                // A null title again removes the title slot, so only the body text and action
                // buttons are laid out.
                null
            },
            text = {
                SchwabUI.text.Body(
                    text = text,
                    color = Everest.component.tokens.alert.colorTextBase
                )
            },
            shape = shape,
            backgroundColor = Everest.component.tokens.alert.colorBackgroundBase,
            properties = dialogProperties
        )
    }
}
