/*
 * Shows the deposit confirmation screen once its state has loaded: one scrolling column with
 * notification panels, deposit detail rows, the check images, two action buttons and a footer.
 * Data flows one way, from the Loaded state's review model into the child composables. User input
 * flows back only through emitAction, which receives either DepositAnotherCheck or
 * ViewDepositStatus. The notification panels come from an inflated XML layout hosted in
 * AndroidView, while everything else is Compose. The order of the children in the Column is the
 * order they appear on screen.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.compose

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.compose.ui.components.SchwabUIButton
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcConfirmationMessagesBinding
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.LabelValueRow
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.NotNoMayFooter
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.ReviewCheckImagesSection
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationView

@Composable
internal fun RdcConfirmationScreenLoaded(state: RdcConfirmationView.State.Loaded, emitAction: (RdcConfirmationView.Action) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary)
            .verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.Start
    ) {

        // The SIP flag of the model decides only whether the reinvestment warning panel is
        // visible. The success panel and the information panel are always shown.
        ConfirmationMessages(state.reviewDepositUIModel.isSIPAccount)

        DepositDetails(state.reviewDepositUIModel)

        // The images are passed by position, front first and then back, so swapping the arguments
        // would swap the images on screen.
        ReviewCheckImagesSection(
            state.reviewDepositUIModel.frontCheckImageToReview,
            state.reviewDepositUIModel.backCheckImageToReview,
            Modifier
                .padding(horizontal = Everest.padding.medium)
                .padding(
                    top = Everest.padding.large
                )
        )

        // The buttons only emit actions, and this screen does no navigation of its own. The
        // handler behind emitAction decides what happens next.
        ConfirmationButtons(emitAction)

        Spacer(modifier = Modifier.weight(1f))

        NotNoMayFooter(modifier = Modifier.padding(top = Everest.padding.xLarge))
    }

}

@Composable
private fun ConfirmationButtons(emitAction: (RdcConfirmationView.Action) -> Unit) {
    // The primary button gets a large top gap and the secondary button a small one, so the two
    // read as a pair set apart from the images above them.
    val buttonModifier = Modifier
        .padding(horizontal = Everest.padding.medium)
        .padding(top = Everest.padding.large).fillMaxWidth()
    SchwabUIButton.ButtonPrimary(
        text = stringResource(R.string.rdc_deposit_another_check_text),
        modifier = buttonModifier,
        action = { emitAction(RdcConfirmationView.Action.DepositAnotherCheck) }
    )
    val buttonSecondaryModifier = Modifier
        .padding(horizontal = Everest.padding.medium)
        .padding(
            top = Everest.padding.small
        ).fillMaxWidth()
    SchwabUIButton.ButtonSecondary(
        stringResource(R.string.rdc_navigate_to_deposit_status),
        modifier = buttonSecondaryModifier,
        action = { emitAction(RdcConfirmationView.Action.ViewDepositStatus) }
    )

}

@Composable
private fun ConfirmationMessages(isReinvestAcct: Boolean) {
    val modifier = Modifier
        .padding(horizontal = Everest.padding.medium)
        .padding(
            top = Everest.padding.medium,
        )

    // The factory inflates the layout once. The update block runs after inflation and can run
    // again on recomposition, so all panel setup lives there and visibility keeps up with the
    // flag. bind(view) wraps the existing root each time instead of keeping a binding reference.
    AndroidView(
        factory = { context ->
            RdcConfirmationMessagesBinding.inflate(LayoutInflater.from(context)).root
        },
        modifier = modifier.fillMaxWidth(),
        update = { view ->
            with(RdcConfirmationMessagesBinding.bind(view)) {
                // The success panel always has a fixed title and the SUCCESS style, whatever the
                // model holds.
                successNotificationPanel.setModel(
                    SchwabUINotificationPanelViewModel(
                        title = root.resources.getString(
                            R.string.rdc_confirmation_success_message
                        ),
                        notificationPanelType = SchwabUINotificationPanelType.SUCCESS
                    )
                )
                // The model is set even when the panel is hidden, so it is already filled in if
                // the flag turns true later.
                sipNotificationPanel.isVisible = isReinvestAcct
                sipNotificationPanel.setModel(
                    SchwabUINotificationPanelViewModel(
                        title = root.resources.getString(
                            R.string.rdc_funds_deposited_into_this_account_will_be_invested_notification_banner
                        ),
                        notificationPanelType = SchwabUINotificationPanelType.WARNING
                    )
                )
                // Only this panel sets both a title and a body. The other two set a title only.
                importantInformationNotificationPanel.setModel(
                    SchwabUINotificationPanelViewModel(
                        title = root.resources.getString(
                            R.string.rdc_confirmation_info_message_title
                        ),
                        body = root.resources.getString(
                            R.string.rdc_confirmation_info_message_body
                        ),
                        notificationPanelType = SchwabUINotificationPanelType.INFO
                    )
                )
            }
        }
    )
}

/**
 * Required rows always render, and optional rows are skipped when their part of the model is null,
 * so the number of rows varies from two to four.
 */
@Composable
private fun DepositDetails(model: RdcReviewDepositUIModel) {
    Column(
        modifier = Modifier
            .padding(horizontal = Everest.padding.medium)
            .padding(
                top = Everest.padding.large
            )
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {

        // The content description replaces the visible account text for screen readers.
        model.accountDetails?.let { accountDetailsModel ->
            LabelValueRow(
                label = stringResource(R.string.rdc_account_number_title),
                value = accountDetailsModel.accountNameAndId,
                modifier = Modifier.semantics(true) {},
                contentDescription = accountDetailsModel.accountNameAndIdContentDescription
            )
        }

        LabelValueRow(
            label = stringResource(R.string.rdc_amount_title),
            value = model.depositAmountToReview,
            modifier = Modifier.semantics(true) {}
        )

        // Both the label and the value come from the model instead of string resources, so the
        // text depends entirely on the contribution details supplied.
        model.contributionTypeDetails?.let { contributionTypeDetails ->
            LabelValueRow(
                label = contributionTypeDetails.contributionTypeLabel,
                value = contributionTypeDetails.contributionType,
                modifier = Modifier.semantics(true) {}
            )
        }

        model.confirmationNumber?.let {
            // The fourth positional argument is the content description, which comes from the
            // model and may differ from the visible confirmation number.
            LabelValueRow(
                stringResource(R.string.rdc_confirmation_number_label),
                it,
                modifier = Modifier.semantics(true) {  },
                model.confirmationNumberContentDescription
            )
        }

    }
}
