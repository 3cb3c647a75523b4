/*
 * Renders one transfer-status list item in Compose: a colored status heading, the source and
 * destination accounts, then amount, frequency, type and any notes. TransfersStatusRow is the
 * entry point. It turns the integer status into a label and color through getStatusTextAttr,
 * replaces each missing FundsTransferData field with an empty string, and passes the values to the
 * section composables, which build their rows with LabelValueRow. The whole column reacts to one
 * tap and merges its children's semantics into a single accessibility node.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.presentation.status.utils.StatusConstants
import com.fenratia.mobile.module.transfers.presentation.status.utils.accountDescription
import com.fenratia.mobile.module.transfers.presentation.status.utils.combineAccountInfo
import com.fenratia.mobile.module.transfers.presentation.status.utils.getNoteContentDescription

/**
 * Emits the source row first and then the destination row. Each visible value comes from
 * combineAccountInfo, and a separate spoken form comes from accountDescription, built with the
 * localized "account ending in" string.
 */
@Composable
fun FromToAccountSection(
    fromAcctNickname: String,
    fromAcctMaskedId: String,
    toAcctNickname: String,
    toAcctMaskedId: String,
) {
    LabelValueRow(
        label = stringResource(R.string.transfers_status_details_from_account),
        value = combineAccountInfo(fromAcctNickname, fromAcctMaskedId),
        valueDescription = accountDescription(
            fromAcctNickname,
            fromAcctMaskedId,
            stringResource(id = R.string.transfers_status_details_account_ending_in)
        )
    )
    LabelValueRow(
        label = stringResource(R.string.transfers_status_details_to_account),
        value = combineAccountInfo(toAcctNickname, toAcctMaskedId),
        valueDescription = accountDescription(
            toAcctNickname,
            toAcctMaskedId,
            stringResource(id = R.string.transfers_status_details_account_ending_in)
        )
    )
}

/**
 * The amount, frequency and type rows are always emitted, even when a value is an empty string,
 * because TransfersStatusRow substitutes "" for nulls. The note row is added only when the note
 * list passes isNotNullNorEmpty.
 */
@Composable
fun OtherDetailsSection(
    totalAmount: String,
    frequency: String,
    type: String,
    noteList: List<String>?
) {
    LabelValueRow(label = stringResource(R.string.transfers_status_total_amount), value = totalAmount)
    LabelValueRow(label = stringResource(R.string.transfers_status_details_frequency), value = frequency)
    LabelValueRow(label = stringResource(R.string.transfers_status_type), value = type)
    if (noteList.isNotNullNorEmpty())
        StatusNoteListRow(noteList)
}

/**
 * Shows the status label as a Subhead with medium padding, in the color chosen by
 * getStatusTextAttr.
 */
@Composable
fun StatusSection(
    text: String,
    statusColor: Color
) {
    SchwabUI.text.Subhead(
        modifier = Modifier
            .padding(Everest.padding.medium),
        text = text,
        color = statusColor
    )
}

@Composable
fun TransfersStatusRow(
    data: FundsTransferData,
    tapAction: () -> Unit,
    showDivider: Boolean
) {
    // clickable comes before padding, so the bottom padding is inside the tap area. The empty
    // semantics block with mergeDescendants lets a screen reader announce the status, accounts and
    // details as one item.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clickable { tapAction() }
            .padding(bottom = Everest.padding.xxSmall)
            .semantics(mergeDescendants = true) { }
    ) {

        // This call must happen inside composition because getStatusTextAttr reads string
        // resources.
        val (statusText, statusColor) = getStatusTextAttr(data.status)

        // Divider above the row, shown only when requested
        if (showDivider) {
            SchwabUI.divider.Secondary()
        }

        StatusSection(text = statusText, statusColor = statusColor)

        // A null account, or a null field within it, becomes an empty string. The rows still
        // render with a blank value rather than being skipped.
        val fromNick = data.fromAcct?.accountNickName ?: ""
        val fromMasked = data.fromAcct?.maskedAccountId ?: ""
        val toNick = data.toAcct?.accountNickName ?: ""
        val toMasked = data.toAcct?.maskedAccountId ?: ""
        FromToAccountSection(fromNick, fromMasked, toNick, toMasked)

        val totalAmount = data.totalAmount ?: ""
        val frequency = data.frequency ?: ""
        val transactionType = data.transactionType ?: ""
        OtherDetailsSection(totalAmount, frequency, transactionType, data.noteList)

        // Insert space after last item
        Spacer(modifier = Modifier.height(Everest.padding.medium))
    }
}

@Composable
fun getStatusTextAttr(status: Int?): Pair<String, Color> {
    var statusText = ""
    var statusColor = Everest.colors.tokens.textSecondary

    when {
        status == StatusConstants.Status.IN_PROGRESS.ordinal -> {
            statusText = stringResource(R.string.transfers_status_in_process)
            statusColor = Everest.colors.tokens.activeEnabled
        }
        status == StatusConstants.Status.PENDING.ordinal -> {
            statusText = stringResource(R.string.transfers_status_pending)
            statusColor = Everest.colors.tokens.activeEnabled
        }
        status == StatusConstants.Status.COMPLETED.ordinal -> {
            statusText = stringResource(R.string.transfers_status_completed)
            statusColor = Everest.colors.tokens.performanceGain
        }
        status == StatusConstants.Status.FAILED.ordinal -> {
            statusText = stringResource(R.string.transfers_status_failed)
            statusColor = Everest.colors.tokens.performanceLoss
        }
        // VOIDED sets only the text, so it keeps the default textSecondary color.
        status == StatusConstants.Status.VOIDED.ordinal -> {
            statusText = stringResource(R.string.transfers_status_voided)
        }
    }
    return Pair(statusText, statusColor)
}

/**
 * Places the "note" label on the left and the notes on the right. SpaceBetween pushes the notes to
 * the end edge, where they stack right-aligned.
 */
@Composable
fun StatusNoteListRow(
    noteList: List<String>?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        SchwabUIText.Footnote(
            modifier = Modifier
                .padding(
                    start = Everest.padding.medium,
                    end = Everest.padding.xxSmall
                ),
            text = stringResource(id = R.string.transfers_status_note),
            color = Everest.colors.tokens.textSecondary
        )

        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier.padding(
                start = Everest.padding.xxSmall,
                end = Everest.padding.medium
            )
        ) {
            // A null list emits nothing here. Each note gets its own contentDescription from
            // getNoteContentDescription, which replaces what a screen reader would otherwise read
            // from its raw text.
            noteList?.forEach {
                SchwabUIText.Subhead(
                    modifier = Modifier.semantics {
                        contentDescription = getNoteContentDescription(it)
                    },
                    text = it,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
