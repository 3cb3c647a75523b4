/*
 * Renders the label and value rows of a transfer status details screen, covering account, plain
 * value, status and note rows. AccountRow, DetailsRow and StatusRow each remember an overflow flag
 * and hand it to DetailsValue. DetailsValue's text layout callback sets that flag to true once the
 * value wraps. The state change recomposes the owning row, which then passes stacked = true to
 * AdaptiveLabelValueRow. DetailsNoteListRow instead pairs a fixed note label with an end-aligned
 * column of notes.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R as TransfersR
import com.fenratia.mobile.module.transfers.presentation.status.utils.accountDescription
import com.fenratia.mobile.module.transfers.presentation.status.utils.combineAccountInfo
import com.fenratia.mobile.module.transfers.presentation.status.utils.getNoteContentDescription

@Composable
internal fun AccountRow(
    accountLabel: String,
    accountNumber: String?,
    accountType: String?,
) {
    // Remembered per row instance and starts false, so the first composition always passes stacked
    // = false; only DetailsValue's layout result can change it.
    val isOverflowedText = remember { mutableStateOf(false) }
    // Resolved here because stringResource must be called from composable scope, and the semantics
    // block below is not composable.
    val endingIn = stringResource(TransfersR.string.transfers_status_details_account_ending_in)

    AdaptiveLabelValueRow(
        stacked = isOverflowedText.value,
        labelComposable = { DetailsLabel(accountLabel) },
        valueComposable = {
            DetailsValue(
                value = combineAccountInfo(accountNumber, accountType),
                isOverflowedText = isOverflowedText,
                modifier =
                    Modifier.semantics(mergeDescendants = false) {
                        // Screen readers hear a description built from the raw number, the type
                        // and the ending-in text, rather than the combined visible string.
                        contentDescription = accountDescription(accountNumber, accountType, endingIn)
                    },
            )
        },
    )
}

@Composable
internal fun DetailsLabel(
    label: String,
    color: Color = Everest.colors.tokens.textSecondary,
) {
    // The end padding keeps a gap between the label and the value when they sit on one line.
    SchwabUIText.Subhead(
        text = label,
        modifier = Modifier.padding(end = Everest.padding.small),
        color = color,
    )
}

@Composable
internal fun DetailsNoteListRow(notes: List<String>?) {
    // The empty semantics block with mergeDescendants = true makes the label and all notes a
    // single accessibility node, found in tests by the noteLine tag.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = Everest.padding.xxSmall)
                .semantics(mergeDescendants = true) {}
                .testTag("noteLine"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        SchwabUIText.Subhead(
            text = stringResource(TransfersR.string.transfers_status_note),
            modifier = Modifier.padding(end = Everest.padding.xxSmall),
            color = Everest.colors.tokens.textSecondary,
        )

        Column(
            modifier = Modifier.padding(start = Everest.padding.xxSmall),
            horizontalAlignment = Alignment.End,
        ) {
            // A null or empty list leaves only the note label and an empty column; otherwise each
            // note is a separate end-aligned line, stacked in list order.
            notes?.forEach { note ->
                SchwabUIText.Headline(
                    text = note,
                    textAlign = TextAlign.End,
                    weight = FontWeight.Medium,
                    modifier =
                        Modifier.semantics(mergeDescendants = false) {
                            // Each note's spoken text comes from getNoteContentDescription rather
                            // than the raw note.
                            contentDescription = getNoteContentDescription(note)
                        },
                )
            }
        }
    }
}

@Composable
internal fun DetailsRow(
    label: String,
    value: String,
    valueTag: String,
) {
    // Same overflow pattern as AccountRow: the flag starts false and DetailsValue may set it once
    // after the first layout.
    val isOverflowedText = remember { mutableStateOf(false) }

    AdaptiveLabelValueRow(
        stacked = isOverflowedText.value,
        labelComposable = { DetailsLabel(label) },
        valueComposable = {
            DetailsValue(
                value = value,
                modifier = Modifier.testTag(valueTag),
                isOverflowedText = isOverflowedText,
            )
        },
    )
}

@Composable
internal fun DetailsValue(
    value: String,
    isOverflowedText: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    color: Color = Everest.colors.tokens.textPrimary,
) {
    SchwabUIText.Headline(
        text = value,
        modifier = modifier,
        color = color,
        weight = FontWeight.Medium,
        onTextLayout = { result ->
            // Flag the value as overflowed once it wraps past a single line
            if (result.lineCount > 1) {
                // Nothing here sets the flag back to false, so once the row is stacked it stays
                // stacked for as long as the remembered state lives, even if a later value fits on
                // one line.
                isOverflowedText.value = true
            }
        },
    )
}

@Composable
internal fun StatusRow(
    label: String,
    status: Int?,
) {
    val isOverflowedText = remember { mutableStateOf(false) }
    // The returned pair supplies the display text as first and its color as second; a null status
    // is passed through for getStatusTextAttr to handle.
    val statusAttributes = getStatusTextAttr(status = status)

    AdaptiveLabelValueRow(
        stacked = isOverflowedText.value,
        labelComposable = { DetailsLabel(label) },
        valueComposable = {
            DetailsValue(
                value = statusAttributes.first,
                isOverflowedText = isOverflowedText,
                color = statusAttributes.second,
            )
        },
    )
}
