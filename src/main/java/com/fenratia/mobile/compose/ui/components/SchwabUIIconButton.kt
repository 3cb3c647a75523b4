package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIIconButton {

    /** Clear icon button */
    @Composable
    fun ClearIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.iconPrimary,
        testTag: String = "ClearIcon",
        contentDescription: String = "Clear text",
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
        ) {
            // The tint defaults to iconPrimary, which is read from Everest.colors. The default is
            // resolved each time the composable is called, so it follows theme changes.
            Icon(
                painter = painterResource(R.drawable.ic_schwabui_delete),
                contentDescription = contentDescription,
                modifier = Modifier.semantics {
                    // The tag is set on the icon, not on the IconButton. UI tests that find
                    // ClearIcon locate the inner icon node, not the clickable button.
                    this.testTag = testTag
                },
                tint = color
            )
        }
    }

    /**
     * Toggle visibility icon button
     *
     * @param checked Whether this button is checked or not
     * @param onClick callback to be called when the button is clicked
     * @param modifier modifier applied to the button
     * @param color Icon tint
     * @param contentDescription A string describing the button's action or state
     */
    @Composable
    fun ToggleVisibilityIconButton(
        checked: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.iconPrimary,
        contentDescription: String = "Show password",
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier.semantics {
                // ToggleableState(checked) maps true to On and false to Off. This lets
                // accessibility services announce the toggle state, since the content description
                // stays the same either way.
                this.toggleableState = ToggleableState(checked)
            },
        ) {
            Icon(
                imageVector = if (checked) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = contentDescription,
                tint = color
            )
        }
    }
}
