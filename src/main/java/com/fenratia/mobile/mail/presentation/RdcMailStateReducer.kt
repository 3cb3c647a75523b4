/*
 * Turns each result from the mail service into the next screen state and fires one-shot view
 * events through the sideEffect callback. Loading, MailData, AdvisorMailData and Failure replace
 * the state outright. The other results only modify a Loaded state by copying it, and region
 * updates also modify AdvisorMailInstructions. Any of those updates arriving in another state
 * leaves the state unchanged. The print deposit slip section is rebuilt through modelBuilder only
 * for metadata updates, from the region and account type already held in the state.
 */
package com.fenratia.mobile.mail.presentation

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import javax.inject.Inject

@Suppress(
    "MethodLength",
)
class RdcMailStateReducer
    @Inject
    constructor(
        val modelBuilder: RdcMailModelBuilder,
    ) : MarsV2.StateReducer<
            RdcMailView.State,
            RdcMailService.Result,
            RdcMailView.Event,
        > {
        // The when is used as an expression with no else branch, so it must cover every Result
        // type; a new result type will not compile until it gets a branch here.
        override fun reduce(
            previous: RdcMailView.State,
            serviceResult: RdcMailService.Result,
            sideEffect: (RdcMailView.Event) -> Unit,
        ): RdcMailView.State =
            when (serviceResult) {
                is RdcMailService.Result.Loading -> RdcMailView.State.Loading(true)
                is RdcMailService.Result.MailData -> {
                    // Builds a fresh Loaded state from the service data, so fields not passed here
                    // take the defaults declared on Loaded and earlier selections are discarded.
                    RdcMailView.State.Loaded(
                        accountsData = serviceResult.accountsData,
                        printDepositSlipSectionModel = serviceResult.printDepositSlipSectionModel,
                    )
                }
                is RdcMailService.Result.AdvisorMailData -> {
                    RdcMailView.State.AdvisorMailInstructions(
                        serviceResult.mailingAddressesSectionModel,
                    )
                }
                is RdcMailService.Result.DepositSlipsMetadataUpdate -> {
                    // Only takes effect when the screen is already Loaded, because rebuilding the
                    // print section needs the region and account type stored there.
                    onDepositSlipsMetadataUpdate(previous, serviceResult)
                }
                is RdcMailService.Result.Failure -> RdcMailView.State.Failure
                is RdcMailService.Result.AccountSelected -> {
                    onAccountSelected(previous, serviceResult, sideEffect)
                }
                is RdcMailService.Result.AccountSelectorStateUpdated -> {
                    onAccountSelectorStateUpdated(previous, serviceResult, sideEffect)
                }
                is RdcMailService.Result.CheckTypeSelected -> {
                    onCheckTypeSelected(previous, serviceResult)
                }
                is RdcMailService.Result.RegionUpdated -> {
                    onRegionUpdated(previous, serviceResult)
                }
                is RdcMailService.Result.NavigateToDepositSlip -> {
                    // Navigation is emitted as an event rather than a state, so it fires once and
                    // is not replayed when the state is observed again.
                    sideEffect(
                        RdcMailView.Event.NavigateToDepositSlip(
                            url = serviceResult.url,
                        ),
                    )
                    // Returning the same state means the screen does not redraw because of
                    // navigation.
                    previous
                }
            }

        // Applies a new account choice to a Loaded state and closes the selector. Accessibility
        // events fire only when the selector was open. Example: showAccountSelector true and
        // showFdicSign true sends AnnounceFdicSign. With showFdicSign false it sends
        // FocusAccountPicker. With the selector already closed, it sends nothing.
        fun onAccountSelected(
            previous: RdcMailView.State,
            result: RdcMailService.Result.AccountSelected,
            sideEffect: (RdcMailView.Event) -> Unit,
        ): RdcMailView.State {
            return if (previous is RdcMailView.State.Loaded) {
                // The FDIC announcement takes precedence, so focus is not also moved to the picker
                // in that case.
                if (previous.showAccountSelector && result.accountSelectorModel.accountSelectorSectionDisplayModel.showFdicSign) {
                    sideEffect(RdcMailView.Event.AnnounceFdicSign)
                } else if (previous.showAccountSelector) {
                    sideEffect(RdcMailView.Event.FocusAccountPicker)
                }
                // Events are emitted before the copy is returned. If accountsData is null, it
                // stays null and the new selector model is dropped, while the other sections still
                // update.
                previous.copy(
                    accountsData =
                        previous.accountsData?.copy(
                            accountSelectorModel = result.accountSelectorModel,
                        ),
                    printDepositSlipSectionModel = result.printDepositSlipSectionModel,
                    showAccountSelector = false,
                    checkEndorsementInstructions = result.checkEndorsementInstructions,
                    mailingAddressesSectionModel = result.mailingAddressesSectionModel,
                )
            } else {
                previous
            }
        }

        fun onAccountSelectorStateUpdated(
            previous: RdcMailView.State,
            result: RdcMailService.Result.AccountSelectorStateUpdated,
            sideEffect: (RdcMailView.Event) -> Unit,
        ): RdcMailView.State {
            // FocusAccountPicker is sent only when the selector goes from open to closed. For
            // example, previous true and result false focuses the picker, while previous false and
            // result false does not.
            return if (previous is RdcMailView.State.Loaded) {
                if (!result.showAccountSelector && previous.showAccountSelector) {
                    sideEffect(RdcMailView.Event.FocusAccountPicker)
                }
                previous.copy(
                    showAccountSelector = result.showAccountSelector,
                )
            } else {
                previous
            }
        }

        fun onCheckTypeSelected(
            previous: RdcMailView.State,
            result: RdcMailService.Result.CheckTypeSelected,
        ): RdcMailView.State {
            return if (previous is RdcMailView.State.Loaded) {
                // The endorsement instructions are replaced together with the check type so that
                // the two always match in the state.
                previous.copy(
                    selectedCheckType = result.selectedCheckType,
                    checkEndorsementInstructions = result.checkEndorsementInstructions,
                )
            } else {
                previous
            }
        }

        fun onDepositSlipsMetadataUpdate(
            previous: RdcMailView.State,
            result: RdcMailService.Result.DepositSlipsMetadataUpdate,
        ): RdcMailView.State {
            return if (previous is RdcMailView.State.Loaded) {
                // The region and account type come from the previous state. Either one is null if
                // its section or the selected account is missing, and the builder receives that
                // null.
                previous.copy(
                    printDepositSlipSectionModel =
                        modelBuilder.buildPrintDepositSlipSectionModel(
                            region = previous.mailingAddressesSectionModel?.region,
                            accountType = previous.accountsData?.accountSelectorModel?.selectedAccount?.accountType,
                            depositSlipsMetadata = result.depositSlipsMetadata,
                        ),
                )
            } else {
                previous
            }
        }

        fun onRegionUpdated(
            previous: RdcMailView.State,
            result: RdcMailService.Result.RegionUpdated,
        ): RdcMailView.State {
            // Region changes apply to both the normal and the advisor screen. The advisor state
            // keeps no print section, so it takes only the new mailing addresses.
            return when (previous) {
                is RdcMailView.State.Loaded -> {
                    previous.copy(
                        printDepositSlipSectionModel = result.printDepositSlipSectionModel,
                        mailingAddressesSectionModel = result.mailingAddressesSectionModel,
                    )
                }
                is RdcMailView.State.AdvisorMailInstructions -> {
                    previous.copy(mailingAddressesSectionModel = result.mailingAddressesSectionModel)
                }
                else -> previous
            }
        }
    }
