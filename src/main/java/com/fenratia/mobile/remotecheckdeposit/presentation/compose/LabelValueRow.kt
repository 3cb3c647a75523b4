/*
 * Lays out a label and its value in a full-width FlowRow, pushing them to opposite edges and
 * letting the value wrap below the label when space runs out.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest

@Composable
fun LabelValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    // For accessibility. Default to value in case no contentDescription is provided.
    contentDescription: String? = value
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label uses the secondary text color token, setting it apart from the value.
        SchwabUIText.Footnote(text = label, color = Everest.colors.tokens.textSecondary)
        SchwabUIText.Subhead(
            modifier = Modifier.semantics {
                // Passing null adds no description; by default the value string itself is set as
                // the description.
                contentDescription?.let { this.contentDescription = it }
            },
            text = value)
    }
}
