/*
 * Shows one full-width row with a label at the start and its value at the end, on the primary
 * background. The row gets a single spoken description built from the label and the value, while
 * each text node is tagged for tests with its own displayed string.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign

import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Row that displays label value pair
 *
 * @param label name of the value
 * @param value value of the row
 * @param valueDescription value description e.g to display $10,000 instead of 10000
 * */
@Composable
fun LabelValueRow(label: String, value: String, valueDescription: String? = null) {
    // SpaceBetween pushes the label to the start edge and the value to the end edge, with medium
    // padding outside and xxSmall padding between them. Top alignment keeps the first lines level
    // when one side wraps.
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(color = Everest.colors.tokens.backgroundPrimary)
        .semantics(false) {
            // If the label is "Amount" and the value is "10000", a valueDescription of "$10,000"
            // gives "Amount $10,000". A null valueDescription gives "Amount 10000".
            contentDescription = "$label ${valueDescription ?: value}"
        }, horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        //left
        SchwabUI.text.Footnote(
            text = label,
            color = Everest.colors.tokens.textSecondary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(
                    start = Everest.padding.medium, end = Everest.padding.xxSmall
                )
                .semantics(false) { testTag = label })
        //right
        SchwabUI.text.Subhead(
            text = value,
            color = Everest.colors.tokens.textPrimary,
            textAlign = TextAlign.End,
            modifier = Modifier
                .padding(
                    start = Everest.padding.xxSmall, end = Everest.padding.medium
                )
                .semantics(false) { testTag = value })
    }
}
