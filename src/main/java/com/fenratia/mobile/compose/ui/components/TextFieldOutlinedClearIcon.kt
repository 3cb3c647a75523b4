/*
 * Draws a tappable clear icon for an outlined text field, but only while the field's text has at
 * least one non-whitespace character. renderClearIcon builds the icon, tags it for tests from the
 * label, and sends each click through invokeClickAction to the caller's onClick. The class keeps
 * no state of its own, so the text given at construction decides whether anything is drawn.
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
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

internal class TextFieldOutlinedClearIcon(
    private val text : String,
    private val label : String,
    private val onClick: () -> Unit,
) {
    private fun SemanticsPropertyReceiver.applyClearIconTestTag(label: String) {
        // The tag is the label followed by ClearIcon, so the label "Email" gives the tag
        // "EmailClearIcon".
        this.testTag = "${label}ClearIcon"
    }

    fun invokeClickAction(action: () -> Unit) {
        action()
    }

    @Composable
    fun renderClearIcon() {
        // isNotBlank is false for empty or whitespace-only text, so text of "  " draws no icon at
        // all.
        if (text.isNotBlank()) {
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
