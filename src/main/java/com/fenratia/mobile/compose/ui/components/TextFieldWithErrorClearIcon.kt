/*
 * Draws the clear icon for a text field that can show an error, and only while the given text is
 * not blank. Tapping the icon calls onClick through invokeClickAction, and the icon's test tag
 * comes from the label. No state is held here: a new text value takes effect only when the class
 * is rebuilt with it.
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

internal class TextFieldWithErrorClearIcon(
    private val text : String,
    private val label : String,
    private val onClick: () -> Unit,
) {
    private fun SemanticsPropertyReceiver.applyClearIconTestTag(label: String) {
        // The tag is the label followed by ClearIcon, so the label "Phone" is tagged
        // "PhoneClearIcon".
        this.testTag = "${label}ClearIcon"
    }

    fun invokeClickAction(action: () -> Unit) {
        action()
    }

    @Composable
    fun renderClearIcon() {
        // Whitespace-only text counts as blank, so the icon is omitted and nothing can be cleared.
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
