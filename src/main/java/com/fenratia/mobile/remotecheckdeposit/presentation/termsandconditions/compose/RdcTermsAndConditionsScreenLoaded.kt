/*
 * Renders the loaded terms screen as a scrolling column: HTML terms text, a consent checkbox, an
 * animated network-error panel and a Cancel/Continue button row, with a centred spinner overlaid
 * while terms are being accepted. Data flows one way. The loaded state comes in, and user input
 * leaves as actions through emitAction, while a pending navigation event is handed to emitEvent.
 * None of these composables hold state, so the checkbox and spinner change only when the caller
 * supplies a new state.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenratia.mobile.common_text_extensions.html.stripHtmlComments
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.components.views.compose.SchwabUIWrappedNotificationPanel
import com.fenratia.mobile.compose.ui.components.SchwabUIButton
import com.fenratia.mobile.compose.ui.components.SchwabUIHtmlText
import com.fenratia.mobile.compose.ui.components.SchwabUIProgressIndicator
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.SchwabUIWrappedTerms
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.ConsentStatus
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsView

@Composable
internal fun RdcTermsAndConditionsScreenLoaded(
    state: RdcTermsAndConditionsView.State.Loaded,
    scrollState: ScrollState,
    emitAction: (RdcTermsAndConditionsView.Action) -> Unit,
    emitEvent: (RdcTermsAndConditionsView.Event) -> Unit
) {
    // Runs during composition, so emitEvent is handed to a pending navigation event on every
    // recomposition in which the state still carries one.
    state.navigationEvent?.consume(emitEvent)

    // The Box lets the spinner overlay the column instead of taking a place in its layout.
    Box(contentAlignment = Alignment.TopStart) {
        // Background is applied before verticalScroll, so it fills the viewport. Padding comes
        // after it, so the padding scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Everest.colors.tokens.backgroundPrimary)
                .verticalScroll(scrollState)
                .padding(Everest.padding.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TermsAndConditions(state.termsAndConditions)
            TermsAndConditionsConsentCheckbox(state.consentStatus, emitAction)
            // The panel expands in and out whenever showNetworkError changes, instead of appearing
            // abruptly.
            AnimatedVisibility(state.showNetworkError) { AcceptTermsNetworkError() }
            TermsAndConditionsButtonsRow(state, emitAction)
        }

        // The column stays visible and tappable under the spinner. Repeat Continue taps are
        // blocked by the acceptingTerms check in the button row.
        if (state.acceptingTerms) {
            SchwabUIProgressIndicator.ProgressIndicatorRadial(
                Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
internal fun AcceptTermsNetworkError() {
    // Builds an error-type panel model from string resources on each composition in which the
    // error is shown.
    val panelText = SchwabUINotificationPanelViewModel(
        title = stringResource(R.string.rdc_failure_title),
        body = stringResource(R.string.rdc_failure_body),
        notificationPanelType = SchwabUINotificationPanelType.ERROR
    )
    SchwabUIWrappedNotificationPanel.show(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Everest.padding.medium),
        model = panelText
    )
}

@Composable
private fun TermsAndConditions(terms: String) {
    // HTML comments are stripped from the terms before they are passed to the HTML body text.
    SchwabUIHtmlText.Body(
        html = terms.stripHtmlComments(),
        modifier = Modifier.padding(bottom = Everest.padding.medium)
    )
}

@Composable
private fun TermsAndConditionsButtonsRow(
    state: RdcTermsAndConditionsView.State.Loaded,
    emitAction: (RdcTermsAndConditionsView.Action) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Everest.padding.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight 1f, so they split the row width equally. The xSmall padding on
        // their inner sides forms the gap between them.
        SchwabUIButton.ButtonSecondary(
            text = stringResource(id = R.string.rdc_terms_and_conditions_cancel),
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(end = Everest.padding.xSmall),
            action = { emitAction(RdcTermsAndConditionsView.Action.Cancel) }
        )
        SchwabUIButton.ButtonPrimary(
            text = stringResource(id = R.string.rdc_terms_and_conditions_continue),
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(start = Everest.padding.xSmall),
            action = {
                if (!state.acceptingTerms) {
                    // Sent only when no accept is in progress, so taps during a request are
                    // dropped. The consent flag is sent as it is, even when false, because this
                    // composable does not check consent itself.
                    emitAction(
                        RdcTermsAndConditionsView.Action.AcceptTermsAndConditions(
                            consented = state.consentStatus.consented,
                            version = state.version,
                            documentName = state.documentName,
                            accountType = state.accountType,
                            additionalTermsRequired = state.additionalTermsRequired
                        )
                    )
                }
            }
        )
    }
}

@Composable
private fun TermsAndConditionsConsentCheckbox(
    status: ConsentStatus,
    emitAction: (RdcTermsAndConditionsView.Action) -> Unit
) {
    // The box shows status.consented and reports taps as UpdateConsent with the new value, so it
    // stays unchanged until the caller updates the state. The error label is non-null only while
    // showError is true.
    SchwabUIWrappedTerms.show(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        body = stringResource(id = R.string.rdc_terms_and_conditions_consent_checkbox_message),
        checked = status.consented,
        error = status.showError,
        errorLabel = stringResource(id = R.string.rdc_terms_and_conditions_consent_checkbox_error)
            .takeIf { status.showError },
        checkAction = { emitAction(RdcTermsAndConditionsView.Action.UpdateConsent(it)) }
    )
}
