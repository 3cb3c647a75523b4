/*
 * Renders the action area of a transfer status screen: a cancel button that is shown
 * unconditionally, an edit button shown only when editing is allowed and the passed eligible
 * action is UPDATE, and a notice text shown when editing is not allowed but the funds transfer
 * data marks UPDATE as eligible. Cancelling goes through a confirmation alert whose visibility
 * lives in saveable state, and only the alert's positive button emits CancelTransfer to the
 * optional subject. The edit button emits EditTransfer directly. Nothing is emitted when the
 * subject is null.
 */
package com.fenratia.mobile.module.transfers.presentation.status.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelRequest
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsView
import com.fenratia.mobile.module.transfers.presentation.status.utils.StatusConstants.EligibleAction
import io.reactivex.subjects.PublishSubject

/**
 * The edit button is gated on the eligibleAction parameter, while the notice below reads
 * editTransferData.fundsTransferData?.eligibleAction, so the two can disagree. A null
 * eligibleAction never equals UPDATE and hides the edit button.
 */
@Composable
fun DetailsActionsSection(
    deleteKey: String,
    saveObservable: PublishSubject<TransferDetailsView.Action>?,
    editTransferData: EditTransferData,
    isEditTransferAllowed: Boolean = false,
    eligibleAction: EligibleAction? = EligibleAction.NONE,
) {
    // Held with rememberSaveable so an open confirmation alert stays open when the composition is
    // recreated, for example after a configuration change.
    val isCancelConfirmAlertVisible = rememberSaveable { mutableStateOf(false) }

    // Row for CANCEL and UPDATE buttons
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("detailsActionSection"),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda.
        val cancelBtnDesc = stringResource(R.string.transfers_status_cancel_transfer_text)
        // Tapping only opens the confirmation alert. weight(1f) makes this button share the row
        // width equally with the edit button when both are present.
        SchwabUI.button.ButtonSecondary(
            text = stringResource(R.string.transfers_status_cancel_btn).uppercase(),
            modifier =
                Modifier
                    .padding(Everest.padding.medium)
                    .weight(1f)
                    .semantics {
                        contentDescription = cancelBtnDesc
                    }.testTag("cancelBtn"),
            action = {
                isCancelConfirmAlertVisible.value = true
            },
        )

        // Both conditions must hold. For example, isEditTransferAllowed = true with eligibleAction
        // = NONE shows only the cancel button.
        if (isEditTransferAllowed && eligibleAction == EligibleAction.UPDATE) {
            val editBtnDesc =
                stringResource(R.string.transfers_status_edit_transfer_text)
            SchwabUI.button.ButtonSecondary(
                text = stringResource(R.string.transfers_status_edit_btn).uppercase(),
                modifier =
                    Modifier
                        .padding(Everest.padding.medium)
                        .weight(1f)
                        .semantics {
                            contentDescription = editBtnDesc
                        }.testTag("editBtn"),
                action = {
                    saveObservable?.onNext(TransferDetailsView.Action.EditTransfer(editTransferData))
                },
            )
        }
    }
    // If fundsTransferData is null, the safe call yields null, which is not UPDATE, so no notice
    // is shown. With isEditTransferAllowed = false and UPDATE, the notice replaces the edit
    // button.
    if (!isEditTransferAllowed &&
        editTransferData.fundsTransferData?.eligibleAction == EligibleAction.UPDATE
    ) {
        val visitSchwabMsg =
            stringResource(R.string.transfers_status_visit_schwab_com)
        SchwabUI.text.Body(
            modifier =
                Modifier
                    .padding(
                        start = Everest.padding.medium,
                        end = Everest.padding.xxSmall,
                    ).semantics {
                        // The semantics test tag is set to the displayed message itself rather
                        // than to a fixed identifier.
                        this.testTag = visitSchwabMsg
                    },
            text = visitSchwabMsg,
            color = Everest.colors.tokens.textSecondary,
            textAlign = TextAlign.Start,
        )
    }
    // Cancel Confirmation Alert
    if (isCancelConfirmAlertVisible.value) {
        // Every exit path resets the flag to false, including dismissal outside the buttons, so
        // the alert does not reappear on the next recomposition.
        SchwabUI.alert.AlertWithActions(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag("cancelConfAlert"),
            title =
                stringResource(R.string.transfers_status_cancel_transfer_text),
            text =
                stringResource(R.string.transfers_status_cancel_alert_confirmation_msg),
            actionButtons = {
                Row(
                    modifier =
                        Modifier
                            .padding(Everest.padding.xSmall)
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Closes the alert without emitting anything, leaving the transfer untouched.
                    SchwabUI.button.ButtonTertiary(
                        text = stringResource(R.string.transfers_status_cancel_alert_negative_action_text),
                        action = {
                            isCancelConfirmAlertVisible.value = false
                        },
                    )

                    // Emits the delete key wrapped in a TransferCancelRequest together with the
                    // details data, then hides the alert. The alert closes even when the subject
                    // is null and nothing was sent.
                    SchwabUI.button.ButtonTertiary(
                        text = stringResource(R.string.transfers_status_cancel_transfer_text),
                        modifier =
                            Modifier.testTag("cancelConfAlertPositiveBtn"),
                        action = {
                            saveObservable?.onNext(
                                TransferDetailsView.Action.CancelTransfer(
                                    TransferCancelRequest(deleteKey),
                                    editTransferData.transferDetailsData,
                                ),
                            )
                            isCancelConfirmAlertVisible.value = false
                        },
                    )
                }
            },
            onDismissRequestAction = {
                isCancelConfirmAlertVisible.value = false
            },
        )
    }
}
