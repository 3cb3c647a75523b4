/*
 * Declares the input actions and output results exchanged by the second step of a cash transfer
 * flow, through the generic Service contract. Each action has a matching result, apart from
 * Loading, which has no action. Load and agreement actions wrap a view action, and their results
 * carry it back. Submit and dismiss actions instead map to success, failure or dismissed outcomes.
 */
package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2View
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Step 2 service contract.
 * Several actions and results carry the originating view action unchanged.
 */
interface CashStep2Service : Service<CashStep2Service.Action, CashStep2Service.Result> {

    sealed class Action {
        data class LoadScreen(val viewAction: CashStep2View.Action.LoadScreen) : Action()
        data class AgreementExpandedChanged(val viewAction: CashStep2View.Action.AgreementExpandedChanged) : Action()
        data class AgreementConsentChanged(val viewAction: CashStep2View.Action.AgreementConsentChanged) : Action()
        /**
         * Holds the full submission state; the third-party fields and the gross flag (true) have
         * defaults, so calls outside those cases can leave them out, while date2 and
         * settlementDate may be null.
         */
        data class SubmitClicked(
            val paymentTypeToSubmit: PaymentType?,
            val contributionYear: String?,
            val validatedPairKey: String,
            val amountToSubmit: BigDecimal,
            val frequencyToSubmit: MoveMoneyFrequency,
            val date1: LocalDate,
            val date2: LocalDate?,
            val agreements: List<CashStep2View.AgreementState>,
            val settlementDate: LocalDate?,
            val isEditFlow: Boolean,
            val isThirdPartyTransfer: Boolean = false,
            val thirdPartyLastName: String = "",
            val thirdPartyPhoneNumber: String = "",
            val thirdPartyToAccountNickName: String = "",
            val thirdPartyToAccountId: String = "",
            val iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
            val iraDistributionTypeGross: Boolean = true
        ) : Action()
        /**
         * Answered by DialogDismissed.
         */
        object DismissDialog : Action()
    }

    sealed class Result {
        /**
         * A singleton, so every emission of Loading is the same instance.
         */
        object Loading : Result()
        data class LoadScreen(val viewAction: CashStep2View.Action.LoadScreen) : Result()
        data class AgreementExpandedChanged(val viewAction: CashStep2View.Action.AgreementExpandedChanged) : Result()
        data class AgreementConsentChanged(val viewAction: CashStep2View.Action.AgreementConsentChanged) : Result()
        /**
         * Keeps each display string next to the value that was submitted, for example
         * amountToDisplay beside amountToSubmit. As a plain class rather than a data class, two
         * instances compare equal only when they are the same object.
         */
        class SubmitSuccess(
            val validatedPairKey: String,
            val amountToDisplay: String,
            val amountToSubmit: BigDecimal,
            val frequencyToDisplay: String,
            val frequencyToSubmit: MoveMoneyFrequency,
            val paymentTypeToDisplay: String?,
            val date1: LocalDate,
            val date2: LocalDate?,
            val messages: List<TransferMessage>,
            val iraDistributionSummaryDetails: IraDistributionSummaryDetails?
        ) : Result()
        /**
         * Both fields have defaults, so a failure may carry no banner messages and no throwable at
         * all.
         */
        class SubmitFailure(
            val bannerMessages: List<TransferMessage> = emptyList(),
            val serverMessage: Throwable? = null
        ) : Result()
        object DialogDismissed : Result()
    }
}
