/*
 * Wraps the Material filter chip in two forms, both with a vertically centred Subhead label and
 * chip background colours from the Everest tokens. Neither holds its own state. The chip shows
 * `selected` exactly as passed, and `onClick` is only forwarded, so the caller must flip its own
 * selection for the chip to change. ChoiceChip shows no icon, while FilterChip adds a check icon
 * and a selected content colour.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Registry for chip wrappers.
 *
 * Hosts chip composables (e.g., Filter Chip) behind a single owner.
 */
object SchwabUIChip {

    /**
     * The opt-in is required because the Material `FilterChip` is marked as an experimental API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ChoiceChip(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The chip tokens are read once and supply both background colours.
        val chipTokens = Everest.component.tokens.chips

        // Only the background colours are overridden, so the content colours keep the Material
        // defaults.
        FilterChip(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            colors = ChipDefaults.filterChipColors(
                backgroundColor = chipTokens.colorBackgroundBase,
                selectedBackgroundColor = chipTokens.colorBackgroundSelected
            ),
            content = {
                SchwabUI.text.Subhead(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = label
                )
            }
        )
    }

    /**
     * This shares its name with the Material `FilterChip`, which the call inside resolves to
     * instead.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun FilterChip(

        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Beyond ChoiceChip, the selected content colour here tints the label and icon while the
        // chip is selected.
        val chipTokens = Everest.component.tokens.chips

        // This member has no `colors` or `selectedIcon` parameters, so Kotlin picks the imported
        // Material overload. The check icon shows only while selected, and its null description
        // leaves it unannounced by accessibility services, so the label alone conveys the chip's
        // meaning.
        FilterChip(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            colors = ChipDefaults.filterChipColors(
                backgroundColor = chipTokens.colorBackgroundBase,
                selectedBackgroundColor = chipTokens.colorBackgroundSelected,
                selectedContentColor = chipTokens.colorIconSelected
            ),
            selectedIcon = {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            },
            content = {
                SchwabUI.text.Subhead(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = label
                )
            }
        )
    }
}
