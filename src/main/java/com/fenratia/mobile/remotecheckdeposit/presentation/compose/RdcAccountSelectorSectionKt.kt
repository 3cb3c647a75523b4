/*
 * Renders the deposit-account section of a check deposit screen: an optional FDIC block, a
 * "deposit to" label, a native account picker view, an optional error footnote, and account
 * details once an account is chosen. Data flows one way from the display model into the
 * composables, and picker taps go back out only through the action lambda. A Flow of Unit events
 * lets the caller move screen-reader focus to the picker. AccountPicker keeps the view built by
 * AndroidView's factory in a local so that the flow collector can reach it.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.compose

import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.RDCAccountSelectorSectionDisplayModel
import com.fenratia.mobile.components.views.SchwabUIAccountPicker
import com.fenratia.mobile.components.views.SchwabUIAccountType
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import kotlinx.coroutines.flow.Flow
import com.fenratia.mobile.remotecheckdeposit.R

@Composable
fun RdcAccountSelectorSection(
    modifier: Modifier = Modifier,
    displayModel: RDCAccountSelectorSectionDisplayModel,
    accountPickerFocusEventFlow: Flow<Unit>,
    action: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The FDIC block animates in and out whenever showFdicSign changes, rather than appearing
        // or vanishing at once.
        AnimatedVisibility(visible = displayModel.showFdicSign) { RdcFdicSection() }
        SchwabUIText.Subhead(
            modifier = Modifier.padding(horizontal = Everest.padding.medium),
            text = stringResource(id = R.string.rdc_deposit_to_label),
            color = Everest.colors.tokens.textSecondary
        )
        AccountPicker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Everest.padding.xSmall)
                .padding(horizontal = Everest.padding.medium),
            accountText = displayModel.accountText,
            accountType = displayModel.accountType,
            accountSelectorContentDescription = displayModel.accountSelectorContentDescription,
            onClick = action,
            flow = accountPickerFocusEventFlow
        )
        // A null errorMessage draws no footnote, so no blank gap is left under the picker.
        displayModel.errorMessage?.let {
            SchwabUIText.Footnote(
                modifier = Modifier
                    .padding(horizontal = Everest.padding.medium)
                    .padding(top = Everest.padding.xxSmall),
                text = it,
                color = Everest.colors.tokens.notificationsError,
            )
        }
        // While no account is selected, the details column is left out entirely, so neither the
        // cash nor the account-number row can appear.
        if (displayModel.accountType != SchwabUIAccountType.UNSELECTED) {
            AccountDetails(displayModel)
        }
    }
}

@Composable
private fun AccountDetails(
    displayModel: RDCAccountSelectorSectionDisplayModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Everest.padding.xxSmall)
            .padding(horizontal = Everest.padding.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or empty cashAvailable skips the row. mergeDescendants lets a screen reader read
        // the label and value as one node.
        displayModel.cashAvailable?.takeIf { it.isNotEmpty() }?.let {
            LabelValueRow(
                label = stringResource(id = R.string.rdc_account_cash_available),
                value = displayModel.cashAvailable,
                modifier = Modifier.semantics(mergeDescendants = true) {

                }
            )
        }
        // The account-number row is shown only for a non-empty id. Its contentDescription gives
        // screen readers a separate spoken form of the id.
        if (displayModel.formattedFullAccountId.isNotEmpty()) {
            LabelValueRow(
                label = stringResource(id = R.string.rdc_account_number_title),
                value = displayModel.formattedFullAccountId,
                modifier = Modifier.semantics(mergeDescendants = true) { },
                contentDescription = displayModel.accountIdContentDescription,
            )
        }
    }
}

@Composable
private fun AccountPicker(
    modifier: Modifier = Modifier,
    accountText: String,
    accountType: SchwabUIAccountType,
    accountSelectorContentDescription: String,
    flow: Flow<Unit>,
    onClick: () -> Unit,
) {
    // Set only when the factory builds the view. Until then the safe call below makes focus events
    // do nothing.
    var picker: SchwabUIAccountPicker? = null
    // Keyed on flow, so collection restarts when a different Flow instance is passed and stops
    // when this composable leaves composition.
    LaunchedEffect(key1 = flow) {
        // Each event moves accessibility focus to the picker view.
        flow.collect {
            picker?.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
            )
        }
    }
    // The factory runs once to create the view. Update runs again on recomposition, so the type,
    // text, content description and click listener track the latest inputs, including a new
    // onClick lambda.
    AndroidView(factory = { context ->
        SchwabUIAccountPicker(context).also { picker = it }
    },
        modifier = modifier,
        update = { view ->
            view.updateAccountType(accountType)
            view.text = accountText
            view.setOnClickListener { onClick() }
            view.contentDescription = accountSelectorContentDescription
        })
}
