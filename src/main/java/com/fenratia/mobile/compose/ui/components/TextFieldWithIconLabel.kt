/*
 * Renders the label of a text field that carries an icon. It shows one ellipsized line whose color
 * comes from a State, so a change to that state recolors the label. Its semantics are reduced to a
 * test tag built from the label text.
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

internal class TextFieldWithIconLabel(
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
                // clearAndSetSemantics removes the Text's own semantics, leaving only the tag; the
                // text "Search" yields the tag "SearchLabel".
                this.applyLabelTestTag(text)
            },
            color = color.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
