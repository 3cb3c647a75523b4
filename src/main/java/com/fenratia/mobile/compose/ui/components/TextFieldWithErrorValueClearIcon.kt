/*
 * Draws a clear icon for a text field that holds a TextFieldValue rather than a plain string. Only
 * the value's text decides whether the icon is shown; its selection and composition are ignored.
 * Clicks go through invokeClickAction to the caller's onClick, and the test tag is built from the
 * label.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.TextFieldValue
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

internal class TextFieldWithErrorValueClearIcon(
    private val value: TextFieldValue,
    private val label : String,
    private val onClick: () -> Unit,
) {
    private fun SemanticsPropertyReceiver.applyClearIconTestTag(label: String) {
        // The tag joins the label and ClearIcon, so "Amount" becomes "AmountClearIcon".
        this.testTag = "${label}ClearIcon"
    }

    fun invokeClickAction(action: () -> Unit) {
        action()
    }

    @Composable
    fun renderClearIcon() {
        // The check is on value.text alone, so a value holding only spaces draws no icon even if
        // it has a selection.
        if (value.text.isNotBlank()) {
            Icon(
                painter = painterResource(id = R.drawable.ic_schwabui_delete),
                contentDescription = "clear text",
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        this.applyClearIconTestTag(label)
                    }
                    .clickable {
                        invokeClickAction(onClick)
                    },
                tint = Everest.colors.tokens.iconPrimary
            )
        }
    }
}
