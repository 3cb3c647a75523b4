/*
 * Turns a stream of user and screen actions into a single stream of results by fanning the actions
 * out to sixteen injected processors and merging what they emit. Thirteen processors get only
 * their own action subtype through ofType. The other three, for successful image capture,
 * declining recapture and the review-check tap, get every action unfiltered, so they see each
 * action type, including ones added later. Results from different processors come out interleaved
 * in the order they are emitted, with no ordering imposed between branches.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DeclineImageRecaptureActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DepositEntryInteractionActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.DismissDialogActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.EnterDepositAmountActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.FetchStepOneDataActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.FetchStepTwoViewDataActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.ProcessSuccessfulImageCaptureResultActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SelectAccountActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SelectContributionTypeActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.StartImageCaptureActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapCompleteDepositButtonActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapImageCaptureButtonActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.TapReviewCheckButtonActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.UpdateAccountSelectorStateActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.UpdateSepIraAttestationActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

/**
 * Each injected processor is applied once inside state() through compose, which means each one is
 * an ObservableTransformer over the actions it gets. The processor owns the work and the mapping
 * to results for its branch. A new Action subtype gets no result here unless it is given its own
 * branch or is handled by one of the three unfiltered processors.
 */
class RemoteCheckDepositServiceImpl @Inject constructor(
    private val fetchStepOneDataAction: FetchStepOneDataActionProcessor,
    private val enterDepositAmountAction: EnterDepositAmountActionProcessor,
    private val selectContributionTypeAction: SelectContributionTypeActionProcessor,
    private val tapImageCaptureButtonAction: TapImageCaptureButtonActionProcessor,
    private val startImageCaptureAction: StartImageCaptureActionProcessor,
    private val processSuccessfulImageCaptureResultAction: ProcessSuccessfulImageCaptureResultActionProcessor,
    private val declineImageRecaptureAction: DeclineImageRecaptureActionProcessor,
    private val tapReviewCheckButtonAction: TapReviewCheckButtonActionProcessor,
    private val fetchStepTwoViewDataAction: FetchStepTwoViewDataActionProcessor,
    private val tapCompleteDepositButtonAction: TapCompleteDepositButtonActionProcessor,
    private val dismissDialogActionProcessor: DismissDialogActionProcessor,
    private val updateAccountSelectorStateActionProcessor: UpdateAccountSelectorStateActionProcessor,
    private val selectAccountActionProcessor: SelectAccountActionProcessor,
    private val updateSepIraAttestationActionProcessor: UpdateSepIraAttestationActionProcessor,
    private val depositEntryInteractionActionProcessor: DepositEntryInteractionActionProcessor,
    private val sendAnalyticsActionProcessor: SendAnalyticsActionProcessor,
) : RemoteCheckDepositService {

    /**
     * Each call builds a new transformer, but every pipeline built from it uses the same processor
     * instances. Any state a processor keeps is therefore shared by all streams this transformer
     * is applied to.
     */
    override fun state(): ObservableTransformer<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result> {
        // publish subscribes to the upstream actions once and multicasts them to all sixteen
        // branches, so each ofType filter reads the same emissions without subscribing to the
        // source on its own and repeating upstream side effects. Under RxJava merge rules, the
        // result stream completes only once every branch has completed. An onError from any branch
        // is passed downstream at once and disposes the other branches, which ends the whole
        // result stream.
        return ObservableTransformer { actions ->
            actions.publish { shared ->
                // Route each action type to its processor and merge all results into one stream
                Observable.merge(
                    listOf(
                        shared.ofType(RemoteCheckDepositService.Action.FetchStepOneData::class.java)
                            .compose(fetchStepOneDataAction),
                        shared.ofType(RemoteCheckDepositService.Action.EnterDepositAmount::class.java)
                            .compose(enterDepositAmountAction),
                        shared.ofType(RemoteCheckDepositService.Action.SelectContributionType::class.java)
                            .compose(selectContributionTypeAction),
                        shared.ofType(RemoteCheckDepositService.Action.TapImageCaptureButton::class.java)
                            .compose(tapImageCaptureButtonAction),
                        shared.ofType(RemoteCheckDepositService.Action.StartImageCapture::class.java)
                            .compose(startImageCaptureAction),
                        shared.compose(processSuccessfulImageCaptureResultAction),
                        shared.compose(declineImageRecaptureAction),
                        shared.compose(tapReviewCheckButtonAction),
                        shared.ofType(RemoteCheckDepositService.Action.FetchStepTwoViewData::class.java)
                            .compose(fetchStepTwoViewDataAction),
                        shared.ofType(RemoteCheckDepositService.Action.TapCompleteDepositButton::class.java)
                            .compose(tapCompleteDepositButtonAction),
                        shared.ofType(RemoteCheckDepositService.Action.DismissDialog::class.java)
                            .compose(dismissDialogActionProcessor),
                        shared.ofType(RemoteCheckDepositService.Action.UpdateAccountSelectorState::class.java)
                            .compose(updateAccountSelectorStateActionProcessor),
                        shared.ofType(RemoteCheckDepositService.Action.SelectAccount::class.java)
                            .compose(selectAccountActionProcessor),
                        shared.ofType(RemoteCheckDepositService.Action.UpdateSepIraAttestation::class.java)
                            .compose(updateSepIraAttestationActionProcessor),
                        shared.ofType(RemoteCheckDepositService.Action.DepositEntryInteraction::class.java)
                            .compose(depositEntryInteractionActionProcessor),
                        shared.ofType(RemoteCheckDepositService.Action.SendAnalytics::class.java)
                            .compose(sendAnalyticsActionProcessor),
                    ),
                )
            }
        }
    }
}
