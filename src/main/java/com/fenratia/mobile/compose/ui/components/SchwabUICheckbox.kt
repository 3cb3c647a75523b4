/*
 * Wraps the Material checkbox with colours from the Everest tokens and a checked state that the
 * wrapper keeps itself. That state starts from `checked` and is set again only when the caller
 * passes a different `checked`. A tap first reports the new value to the caller, then stores it
 * locally, so the box toggles even if the caller never sends the value back.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Registry for checkbox wrappers.
 */
object SchwabUICheckbox {
    /**
     * Standard SUI checkbox with onCheckedChange handling.
     */
    @Composable
    fun CheckboxPrimary(
        modifier: Modifier = Modifier,
        checked: Boolean = false,
        enabled: Boolean = true,
        onCheckedChange: (Boolean) -> Unit = { }
    ) {
        // Re-seeded from `checked` whenever the caller passes a different value.
        val checkedState = remember(checked) { mutableStateOf(checked) }
        // The checked fill uses the active-hover colour token, the unchecked border uses the
        // checkbox form-border token, and the check mark uses the base surface colour.
        Checkbox(
            checked = checkedState.value,
            onCheckedChange = remember(onCheckedChange, checkedState) {
                {
                    // The callback runs before the local update, so during the call `checkedState`
                    // still holds the old value while `it` carries the new one.
                    onCheckedChange(it)
                    // With `checked` staying false and one tap, the box shows true, because the
                    // `remember` key never changed.
                    checkedState.value = it
                }
            },
            modifier = modifier,
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = Everest.colors.tokens.activeHover,
                uncheckedColor = Everest.component.tokens.checkbox.colorBorderFormBase,
                checkmarkColor = Everest.colors.tokens.surfaceBase
            )

        )
    }
}
