/*
 * Declares the confirmation screen's contract: the actions it can receive and the results it can
 * emit. Both are sealed types, so an implementation's when over them must cover every case.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel

interface RdcConfirmationService :
    MarsV2.Service<RdcConfirmationService.Action, RdcConfirmationService.Result> {

    /**
     * Represents actions that can be performed by the [RdcConfirmationService].
     */
    sealed interface Action : MarsV2.ServiceAction {
        object DepositAnotherCheck : Action
        object ViewDepositStatus : Action
        /**
         * The confirmation number is nullable; the load processor forwards it as is to the review
         * model builder.
         */
        data class LoadConfirmationData(val confirmationNumber: String?) : Action
        /**
         * Also implements the shared analytics action type, so the common analytics processor can
         * take it directly.
         */
        data class SendAnalytics(override val analyticsEvent: AnalyticEvent) : Action,
            SendAnalyticsMarsV2ActionProcessor.SendAnalyticsAction
    }

    sealed interface Result : MarsV2.ServiceResult {

        data class ConfirmationData(val reviewDepositUIModel: RdcReviewDepositUIModel) : Result

        object NavigateToDepositStatus: Result

        object RestartDepositFlow: Result
    }
}
