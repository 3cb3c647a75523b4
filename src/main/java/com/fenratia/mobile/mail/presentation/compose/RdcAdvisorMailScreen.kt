/*
 * Renders the advisor mail-deposit instructions as one scrolling column: a header, an intro
 * subhead, three numbered steps, a subhead for the addresses, the shared mailing-address section
 * and a footer. RdcAdvisorMailScreen reads only mailingAddressesSectionModel from the state and
 * hands it, with emitAction, to MailAddressesSection, so actions raised there go back to the
 * caller. The other two composables hold no state and take all their text from string resources.
 */
package com.fenratia.mobile.mail.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import com.fenratia.mobile.compose.ui.components.SchwabUIHeader
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.mail.presentation.RdcMailView
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.NotNoMayFooter

@Composable
fun RdcAdvisorMailScreen(state: RdcMailView.State.AdvisorMailInstructions, emitAction: (RdcMailView.Action) -> Unit) {
    // The whole column scrolls, so the instructions, addresses and footer are never clipped on
    // short screens; the primary background here sets the header's secondary background apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        SchwabUIHeader.BasicHeader(
            text = stringResource(id = R.string.rdc_mail_instruction_header),
            modifier = Modifier
                .background(Everest.colors.tokens.backgroundSecondary)
                .fillMaxWidth(),
        )
        AdvisorMailCheckInstructions()
        // The account type is fixed to BROKERAGE rather than read from state, and the remaining
        // arguments are positional, so a change to MailAddressesSection's parameter order would
        // silently change this call.
        MailAddressesSection(
            state.mailingAddressesSectionModel,
            AccountType.BROKERAGE,
            emptyList(),
            Modifier.padding(top = Everest.padding.medium),
            false,
            emitAction
        )
        Spacer(modifier = Modifier.weight(1f))
        NotNoMayFooter(modifier = Modifier.padding(top = Everest.padding.xLarge))

    }
}

@Composable
fun AdvisorMailCheckInstructions() {
    Column(modifier = Modifier.padding(horizontal = Everest.padding.medium), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        SchwabUIText.Subhead(
            modifier = Modifier.padding(top = Everest.padding.medium),
            text = stringResource(id = R.string.rdc_mail_instruction_body)
        )
        // The step numbers are string resources too, so each number and its text come from
        // resources in matching pairs.
        NumberedListItem(num = stringResource(id = R.string.rdc_mail_instruction_bullet_1),
            text = stringResource(id = R.string.rdc_mail_instruction_bullet_one))
        NumberedListItem(num = stringResource(id = R.string.rdc_mail_instruction_bullet_2),
            text = stringResource(id = R.string.rdc_mail_instruction_bullet_two))
        NumberedListItem(num = stringResource(id = R.string.rdc_mail_instruction_bullet_3),
            text = stringResource(id = R.string.rdc_mail_instruction_bullet_three))
        // This subhead sits directly above the address section that the screen adds next, so it
        // acts as that section's heading.
        SchwabUIText.Subhead(
            modifier = Modifier.padding(top = Everest.padding.large),
            text = stringResource(id = R.string.rdc_mail_instructions_advisor_addresses_header)
        )
    }
}

@Composable
fun NumberedListItem(num: String, text: String) {
    // Top alignment keeps the number level with the first line when the step text wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .padding(top = Everest.padding.medium)
            // Number and text are read as a single accessibility node.
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SchwabUIText.Subhead(text = num)
        // Only the text gets start padding, so the gap between number and text is xSmall.
        SchwabUIText.Subhead(modifier = Modifier.padding(start = Everest.padding.xSmall), text = text)
    }
}
