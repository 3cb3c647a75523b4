/*
 * Renders the label of a text field with an error state as one ellipsized line, with its color
 * taken from a State. Its semantics are replaced so that only the derived test tag stays visible
 * to tests and accessibility.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow

internal class TextFieldWithErrorLabel(
    private val text: String,
    private val color: State<Color>,
) {
    private fun SemanticsPropertyReceiver.applyLabelTestTag(label: String) {
        this.testTag = "${label}Label"
    }

    @Composable
    fun renderLabel() {
        Text(
            text = text,
            modifier = Modifier.clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so the label text itself is
                // not exposed; only the tag, such as "PhoneLabel", remains.
                this.applyLabelTestTag(text)
            },
            color = color.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
