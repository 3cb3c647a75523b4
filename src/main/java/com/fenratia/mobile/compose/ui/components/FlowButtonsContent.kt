/*
 * Emits up to two tertiary-style buttons into a flow row, primary first, from the optional actions
 * and labels given to the constructor. Because renderButtons is an extension on FlowRowScope, it
 * can only run inside a FlowRow content block. Each button shows only when its action is non-null,
 * and the companion helpers give it the test tag "primary" or "secondary" so UI tests can find it.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

class FlowButtonsContent(
    val primaryAction: (() -> Unit)?,
    val primaryText: String?,
    val secondaryAction: (() -> Unit)?,
    val secondaryText: String?
) {
    @Composable
    fun FlowRowScope.renderButtons() {
        if (primaryAction != null) {
            // A null label still draws the button, with empty text; only the action decides
            // whether it appears.
            SchwabUI.button.ButtonTertiary(
                primaryText ?: "",
                modifier = Modifier.semantics {
                    setPrimaryTestTag(this)
                },
                action = { primaryAction() }
            )
        }
        if (secondaryAction != null) {
            SchwabUI.button.ButtonTertiary(
                secondaryText ?: "",
                modifier = Modifier.semantics {
                    setSecondaryTestTag(this)
                },
                action = { secondaryAction() }
            )
        }
    }

    companion object {
        private fun setPrimaryTestTag(semantic: SemanticsPropertyReceiver) {
            semantic.testTag = "primary"
        }

        private fun setSecondaryTestTag(semantic: SemanticsPropertyReceiver) {
            semantic.testTag = "secondary"
        }
    }
}
