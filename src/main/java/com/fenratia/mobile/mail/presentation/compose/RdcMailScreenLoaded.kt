/*
 * Draws the loaded state of the mail deposit screen as one scrolling column. It shows a header and
 * the account picker, then, once an account is selected, the check-type, endorsement,
 * mailing-address and deposit-slip sections, and finally a footer. The composables hold no state
 * of their own: every user choice leaves through emitAction as an RdcMailView.Action, and the
 * screen changes only when a new Loaded state is passed back in. A separate observer turns values
 * from the shared selected-account flow into SelectAccount actions, skipping repeats of the
 * current account. The check-type toggle and the region dropdown are Android views hosted with
 * AndroidView, and each update replaces their listeners.
 */
package com.fenratia.mobile.mail.presentation.compose

import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import com.fenratia.mobile.RDCViewPagerFragment
import com.fenratia.mobile.components.recycler.StandardDropdownAdapter
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.components.SchwabUIAccountSelector
import com.fenratia.mobile.compose.ui.components.SchwabUIButton
import com.fenratia.mobile.compose.ui.components.SchwabUIHeader
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.mail.domain.model.RdcCheckType
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressModel
import com.fenratia.mobile.mail.domain.model.RdcMailingAddressesSectionModel
import com.fenratia.mobile.mail.presentation.RdcMailView
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcCheckTypeSelectorLayoutBinding
import com.fenratia.mobile.remotecheckdeposit.databinding.RdcDropdownLayoutBinding
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.NotNoMayFooter
import com.fenratia.mobile.remotecheckdeposit.presentation.compose.RdcAccountSelectorSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * Entry point for the Loaded state. observeSelectedAccount switches the shared-flow observer on or
 * off, and accountPickerFocusEventFlow is handed unchanged to the account selector section.
 */
@Composable
fun RdcMailScreenLoaded(
    state: RdcMailView.State.Loaded,
    selectedAccountStateFlow: StateFlow<SelectedAccount>,
    observeSelectedAccount: Boolean,
    accountPickerFocusEventFlow: Flow<Unit>,
    emitAction: (action: RdcMailView.Action) -> Unit
) {
    // If we have the accounts data, observe the SelectedAccount state flow
    // so the RDC mail screen updates whenever an account is selected.
    if (state.accountsData != null) {
        // Composed only while accountsData is non-null, so if accountsData becomes null this call
        // leaves composition and its LaunchedEffect cancels the flow collection.
        SelectedAccountUpdates(state, selectedAccountStateFlow, observeSelectedAccount, emitAction)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Everest.colors.tokens.backgroundPrimary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SchwabUIHeader.BasicHeader(
            text = stringResource(R.string.rdc_mail_instruction_header),
            modifier = Modifier
                .background(Everest.colors.tokens.backgroundSecondary)
                .fillMaxWidth(),
        )

        SchwabUI.text.Subhead(
            text = stringResource(R.string.rdc_mail_header),
            modifier = Modifier.padding(Everest.padding.medium)
        )

        if (state.accountsData != null) {
            // Tapping the section does not open anything directly. It emits
            // UpdateAccountSelectorState(true), and the picker below appears only once
            // state.showAccountSelector comes back true.
            RdcAccountSelectorSection(
                displayModel = state.accountsData.accountSelectorModel.accountSelectorSectionDisplayModel,
                accountPickerFocusEventFlow = accountPickerFocusEventFlow,
                action = {
                    emitAction(RdcMailView.Action.UpdateAccountSelectorState(true))
                }
            )

            if (state.showAccountSelector) {
                // Picking an account sends its id together with the current check type, the region
                // (null when there is no address section) and the deposit-slip metadata, so the
                // handler can rebuild the state without losing those choices.
                SchwabUIAccountSelector.AccountSelector(
                    schwabUIAccountGroups = state.accountsData.accountSelectorModel.accountSelectorGroupList,
                    onDismiss = {
                        emitAction(RdcMailView.Action.UpdateAccountSelectorState(false))
                    },
                    onClickAccount = {
                        emitAction(
                            RdcMailView.Action.SelectAccount(
                                accountId = it,
                                enrollmentData = state.accountsData.enrollmentData,
                                selectedCheckType = state.selectedCheckType,
                                selectedRegion = state.mailingAddressesSectionModel?.region,
                                depositSlipsMetadata = state.printDepositSlipSectionModel.depositSlipsMetadata
                            )
                        )
                    }
                )
            }
        }

        // Once we have a selected account, show the next section of the screen
        val selectedAccount = state.accountsData?.accountSelectorModel?.selectedAccount
        // Hidden both when accountsData is null and when no account is selected yet; it animates
        // in as soon as a Loaded state with a selected account arrives.
        AnimatedVisibility(visible = selectedAccount != null) {
            AccountSpecificInstructions(state, emitAction)
        }

        // Pushes the footer to the bottom of the screen on large devices
        Spacer(Modifier.weight(1f))
        // Placed after the weighted Spacer, so the footer is always the last element of the
        // column.
        NotNoMayFooter(Modifier.padding(top = Everest.padding.xLarge))
    }
}

/**
 * Observes the SelectedAccount state flow apart from [RdcMailScreenLoaded] and emits a
 * [RdcMailView.Action.SelectAccount] when the selected account changes.
 */
@Composable
private fun SelectedAccountUpdates(
    state: RdcMailView.State.Loaded,
    selectedAccountStateFlow: StateFlow<SelectedAccount>,
    observeSelectedAccount: Boolean,
    emitAction: (action: RdcMailView.Action) -> Unit
) {
    // The effect below is keyed only on observeSelectedAccount and is not restarted when the state
    // changes. Reading latestState lets the running filter and collector see the newest Loaded
    // state instead of the one captured at launch.
    val latestState by rememberUpdatedState(state)

    // When observeSelectedAccount turns false, the running collection is cancelled and the new
    // effect collects nothing; turning it back true starts a fresh collection of the StateFlow,
    // which first replays its current value.
    LaunchedEffect(observeSelectedAccount) {
        if (observeSelectedAccount) {
            selectedAccountStateFlow
                .filter {
                    // Pass every account on while none is selected; afterwards only non-null
                    // accounts that were not selected from the mail tab.
                    val currentAccount = latestState.accountsData?.accountSelectorModel?.selectedAccount
                    // Example: with no account shown, a value selected from any tab, or null,
                    // passes. With an account shown, null is dropped, a value from the MAIL tab is
                    // dropped, and a value from another tab passes.
                    var isValid = if (currentAccount == null) { true } else { it != null && it.selectedFrom != RDCViewPagerFragment.Tab.MAIL }
                    isValid
                }
                .collect { selectedAccount ->
                    emitAccountChangeIfDifferent(
                        accountId = selectedAccount?.accountId,
                        state = latestState,
                        emitAction = emitAction
                    )
                }
        }
    }
}

/**
 * Not composable, so it can be called from inside the collector. It compares the incoming id with
 * the selected account's id and emits SelectAccount only when they differ. Example: current "A"
 * and incoming "B" emits an action for "B"; incoming "A" emits nothing; incoming null with no
 * current account also emits nothing, because null equals null.
 */
private fun emitAccountChangeIfDifferent(
    accountId: String?,
    state: RdcMailView.State.Loaded,
    emitAction: (action: RdcMailView.Action) -> Unit,
) {
    // With no accounts data there is nothing to select against, so the value is dropped without
    // emitting.
    val currentData = state.accountsData
    if (currentData != null) {
        val currentSelectedAccount = currentData.accountSelectorModel.selectedAccount

        // Only proceed if the account has actually changed
        if (accountId != currentSelectedAccount?.accountId) {
            // Carries the same extra fields as the picker's click handler, so a selection from
            // either source leads to the same action.
            emitAction(
                RdcMailView.Action.SelectAccount(
                    accountId = accountId,
                    enrollmentData = currentData.enrollmentData,
                    selectedCheckType = state.selectedCheckType,
                    selectedRegion = state.mailingAddressesSectionModel?.region,
                    depositSlipsMetadata = state.printDepositSlipSectionModel.depositSlipsMetadata
                )
            )
        }
    }
}

/**
 * Sections shown only after an account is selected: check type, endorsement instructions, mailing
 * addresses when present, and the deposit slip.
 */
@Composable
private fun AccountSpecificInstructions(
    state: RdcMailView.State.Loaded,
    emitAction: (action: RdcMailView.Action) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SchwabUIText.Subhead(
            text = stringResource(R.string.rdc_mail_check_type),
            modifier = Modifier
                .padding(top = Everest.padding.medium)
                .padding(horizontal = Everest.padding.medium)
                .fillMaxWidth(),
            color = Everest.colors.tokens.textSecondary
        )

        // When no account type is available, the SelectCheckType action falls back to BROKERAGE.
        CheckTypeSelector(
            modifier = Modifier
                .padding(horizontal = Everest.padding.medium, vertical = Everest.padding.xSmall)
                .fillMaxWidth(),
            type = state.selectedCheckType,
            onSelect = {
                val accountType = state.accountsData?.accountSelectorModel?.selectedAccount?.accountType ?: AccountType.BROKERAGE
                emitAction(
                    RdcMailView.Action.SelectCheckType(
                        checkType = it,
                        selectedAccountType = accountType
                    )
                )
            }
        )

        // Animates whenever the instructions value changes by equality; the same value gives no
        // transition.
        AnimatedContent(state.checkEndorsementInstructions) { instructions ->
            RdcEndorsementInstructions(
                endorsementPresentationModel = instructions,
                modifier = Modifier
                    .padding(horizontal = Everest.padding.medium)
                    .fillMaxWidth()
            )
        }

        if (state.mailingAddressesSectionModel != null) {
            // Same BROKERAGE fallback as the check-type selector, used for the region actions sent
            // from inside the section.
            val accountType = state.accountsData?.accountSelectorModel?.selectedAccount?.accountType ?: AccountType.BROKERAGE
            MailAddressesSection(
                sectionModel = state.mailingAddressesSectionModel ,
                selectedAccountType = accountType,
                depositSlipsMetadata = state.printDepositSlipSectionModel.depositSlipsMetadata,
                modifier = Modifier.padding(vertical = Everest.padding.large),
                emitAction = emitAction
            )
        }

        // Always shown, whether the slip URL is present or not; only the button's behaviour
        // depends on it.
        PrintDepositSlipSection(
            depositSlipUrl = state.printDepositSlipSectionModel.depositSlipUrl,
            emitAction = emitAction
        )
    }
}

@Composable
private fun CheckTypeSelector(
    modifier: Modifier = Modifier,
    type: RdcCheckType = RdcCheckType.CORPORATE_THIRD_PARTY,
    onSelect: (RdcCheckType) -> Unit,
) {
    // The factory inflates the layout once. The update block runs on first composition and again
    // whenever the values it reads (type, onSelect) change, rebinding the same root each time.
    AndroidView(
        factory = { context ->
            val binding = RdcCheckTypeSelectorLayoutBinding.inflate(LayoutInflater.from(context))
            binding.root
        },
        modifier = modifier,
        update = { materialButtonToggleGroup ->
            val binding = RdcCheckTypeSelectorLayoutBinding.bind(materialButtonToggleGroup)
            binding.apply {
                // Lets both button labels wrap onto as many lines as they need instead of being
                // cut off.
                checkTypeCorporateThirdParty.maxLines = Int.MAX_VALUE
                checkTypePersonal.maxLines = Int.MAX_VALUE

                // Without clearing, every update would add another listener, and a single tap
                // would call onSelect once per past update, some of them through stale lambdas.
                checkTypeSelector.clearOnButtonCheckedListeners() // Remove existing listeners
                checkTypeSelector.addOnButtonCheckedListener { _, checkedId, isChecked ->
                    if (isChecked) {
                        // Any checked id other than the corporate button maps to PERSONAL.
                        // Unchecked events are ignored, so switching buttons reports only the
                        // newly checked one.
                        val selectedType = if (checkedId == R.id.check_type_corporate_third_party) {
                            RdcCheckType.CORPORATE_THIRD_PARTY
                        } else {
                            RdcCheckType.PERSONAL
                        }
                        onSelect(selectedType)
                    }
                }

                // The when lists CORPORATE_THIRD_PARTY and PERSONAL with no else branch, so it has
                // to cover every RdcCheckType value for this to compile.
                @IdRes val checkedId = when (type) {
                    RdcCheckType.CORPORATE_THIRD_PARTY -> R.id.check_type_corporate_third_party
                    RdcCheckType.PERSONAL -> R.id.check_type_personal
                }

                // Keeps the toggle in line with the state's type on each update, after the new
                // listener has been attached.
                checkTypeSelector.check(checkedId)
            }
        }
    )
}

@Composable
private fun DropDownSelector(
    modifier: Modifier = Modifier,
    options: Array<String>,
    selected: String,
    hint: String,
    onSelect: (String) -> Unit,
) {
    // Hosts an Android dropdown. options, selected and hint are pushed into the view on each
    // update, and onSelect receives the chosen option text.
    AndroidView(
        factory = { context ->
            val binding = RdcDropdownLayoutBinding.inflate(LayoutInflater.from(context))
            binding.root
        },
        modifier = modifier,
        update = { schwabUITextInputLayout ->
            val binding = RdcDropdownLayoutBinding.bind(schwabUITextInputLayout)
            binding.apply {
                // Passing false disables filtering, so setting the selected text does not narrow
                // the dropdown list to matching entries.
                dropdownTextInputLayout.hint = hint
                dropdownTextView.apply {
                    // A new adapter is built from options on every update, so the list always
                    // mirrors the current array.
                    setAdapter(StandardDropdownAdapter(schwabUITextInputLayout.context, options))
                    setText(selected, false)
                    // The clicked position indexes straight into options, which matches the
                    // adapter's order because both come from the same array.
                    setOnItemClickListener { _, _, position, _ ->
                        onSelect(options[position])
                    }
                }
            }
        }
    )
}
/**
 * Wraps the region dropdown. The account type and deposit-slip metadata are passed only so the
 * SelectRegion action can carry them.
 */
@Composable
private fun RegionSelector(
    region: String,
    accountType: AccountType,
    depositSlipsMetadata: List<DepositSlipMetadata>,
    showIntro: Boolean,
    emitAction: (action: RdcMailView.Action) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = Everest.padding.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The intro line follows the showHeader flag passed in by MailAddressesSection.
        if (showIntro) {
            SchwabUIText.Subhead(
                text = stringResource(R.string.rdc_mailing_intro),
                modifier = Modifier.padding(vertical = Everest.padding.medium),
            )
        }

        // Options come from a string-array resource; selected is shown as the dropdown's text even
        // if it is not one of those options.
        DropDownSelector(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "REGION_SELECTOR" },
            options = stringArrayResource(R.array.rdc_mail_dropdown),
            selected = region,
            hint = stringResource(R.string.rdc_region_dropdown_hint),
            onSelect = {
                emitAction(
                    RdcMailView.Action.SelectRegion(
                        region = it,
                        selectedAccountType = accountType,
                        depositSlipsMetadata = depositSlipsMetadata
                    )
                )
            }
        )
    }
}

/**
 * Two stacked lines: the label in bold, then the address text.
 */
@Composable
internal fun MailingAddress(model: RdcMailingAddressModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SchwabUIText.Subhead(text = model.label, weight = FontWeight.Bold)

        SchwabUIText.Subhead(text = model.address)
    }
}

/**
 * Public, with showHeader defaulting to true. When showHeader is false, the section header and the
 * region intro are both left out, while the region dropdown and both addresses are still shown.
 */
@Composable
fun MailAddressesSection(
    sectionModel: RdcMailingAddressesSectionModel,
    selectedAccountType: AccountType,
    depositSlipsMetadata: List<DepositSlipMetadata>,
    modifier: Modifier = Modifier,
    showHeader: Boolean = true,
    emitAction: (action: RdcMailView.Action) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showHeader) {

            SchwabUIHeader.BasicHeader(
                text = stringResource(R.string.rdc_mailing_address),
                modifier = Modifier
                    .background(Everest.colors.tokens.backgroundSecondary)
                    .fillMaxWidth()
                    .semantics { testTag = "MAILING_ADDRESS_HEADER" },
            )
        }

        // The region selector is shown or hidden by the model's showRegionSelector flag and
        // animates when that flag changes.
        AnimatedVisibility(visible = sectionModel.showRegionSelector) {
            RegionSelector(
                region = sectionModel.region,
                accountType = selectedAccountType,
                depositSlipsMetadata = depositSlipsMetadata,
                showIntro = showHeader,
                emitAction = emitAction
            )
        }

        // Each address is animated separately, so a region change that alters only one address
        // animates only that one.
        AnimatedContent(targetState = sectionModel.standardAddress) { standardAddress ->
            MailingAddress(
                model = standardAddress,
                modifier = Modifier
                    .padding(horizontal = Everest.padding.medium)
                    .padding(bottom = Everest.padding.medium)
            )
        }

        // The overnight address uses the same padding and transition as the standard address above
        // it.
        AnimatedContent(targetState = sectionModel.overnightAddress) { overnightAddress ->
            MailingAddress(
                model = overnightAddress,
                modifier = Modifier
                    .padding(horizontal = Everest.padding.medium)
                    .padding(bottom = Everest.padding.medium)
            )
        }
    }
}

/**
 * Draws the slip header, explanation text and button directly into the caller's column.
 */
@Composable
private fun PrintDepositSlipSection(
    depositSlipUrl: String?,
    emitAction: (action: RdcMailView.Action) -> Unit
) {
    SchwabUIHeader.BasicHeader(
        text = stringResource(R.string.rdc_mail_deposit_slip),
        modifier = Modifier
            .background(Everest.colors.tokens.backgroundSecondary)
            .fillMaxWidth()
            .semantics { testTag = "DEPOSIT_SLIP_HEADER" },
    )

    SchwabUIText.Subhead(
        text = stringResource(R.string.rdc_mail_deposit_slip_text),
        modifier = Modifier.padding(Everest.padding.medium)
    )

    // The button is always shown; tapping it with a null URL does nothing.
    SchwabUIButton.ButtonPrimary(
        stringResource(R.string.rdc_mail_view_deposit_slip),
        modifier = Modifier
            .padding(horizontal = Everest.padding.medium)
            .fillMaxWidth(),
        action = {
            if (depositSlipUrl != null) {
                // Navigation is left to the action handler; only the URL is passed along.
                emitAction(RdcMailView.Action.NavigateToDepositSlip(url = depositSlipUrl))
            }
        }
    )
}
