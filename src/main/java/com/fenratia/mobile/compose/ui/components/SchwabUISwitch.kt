/*
 * Draws a styled on/off switch that keeps its own checked state, seeded once from the caller's
 * starting value. Each toggle updates that state, then reports the new value to the caller's
 * callback. Colors come from the Everest design tokens.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Renders a switch component to toggle between two states
 */

@Suppress("EmptyFunctionBlock")
object SchwabUISwitch {

    /**
     * Composes a switch
     * @param modifier Modifier
     * @param checked Boolean starting state
     * @param enabled Boolean whether the switch can be toggled
     * @Param onCheckedChange - callbak with new checked state
     */
    @Composable
    fun SwitchPrimary(
        modifier: Modifier = Modifier,
        checked: Boolean = false,
        enabled: Boolean = true,
        onCheckedChange: (Boolean) -> Unit = { }
    ) {
        // Read only on first composition because remember has no key, so a later change to checked
        // from the caller does not move the switch.
        var switchIsChecked by remember { mutableStateOf(checked) }
        // All four disabled colors use the same neutral token, so a disabled switch looks the same
        // whether on or off.
        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = Everest.component.tokens.switch.colorThumbOn,
            checkedTrackColor = Everest.component.tokens.switch.colorTrackOn,
            uncheckedThumbColor = Everest.component.tokens.switch.colorThumbOff,
            uncheckedTrackColor = Everest.component.tokens.switch.colorTrackOff,
            disabledCheckedThumbColor = Everest.colors.tokens.activeNeutralDisabled,
            disabledCheckedTrackColor = Everest.colors.tokens.activeNeutralDisabled,
            disabledUncheckedThumbColor = Everest.colors.tokens.activeNeutralDisabled,
            disabledUncheckedTrackColor = Everest.colors.tokens.activeNeutralDisabled
        )

        // Keyed on onCheckedChange, so the wrapper is rebuilt only when the caller passes a
        // different callback instance.
        val onCheckedChangeCallbak: (Boolean) -> Unit = remember(onCheckedChange) {
            {
                // Set before notifying, so the switch shows the new position even if the caller
                // ignores the callback.
                switchIsChecked = it
                onCheckedChange(it)
            }
        }
        // Given the local state rather than the checked parameter.
        Switch(
            modifier = modifier,
            checked = switchIsChecked,
            onCheckedChange = onCheckedChangeCallbak,
            colors = switchColors,
            enabled = enabled
        )
    }
}
