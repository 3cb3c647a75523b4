/*
 * Renders an outlined text field's label on a single line that ends in an ellipsis when it is too
 * long. The color is read from a Compose State, so a change to that state recomposes the label.
 * The label text also supplies the test tag.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow

internal class TextFieldOutlinedLabel(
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
            modifier = Modifier.semantics(mergeDescendants = false) {
                // The tag is the label text plus "Label", so "Email" becomes "EmailLabel"; the
                // Text keeps its own semantics alongside the tag.
                this.applyLabelTestTag(text)
            },
            color = color.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
