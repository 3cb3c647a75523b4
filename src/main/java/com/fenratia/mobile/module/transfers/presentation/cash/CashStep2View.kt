/*
 * Declares the contract for the second step of a money-movement screen: its render state, the
 * arguments that open it, the user actions it accepts and the single event it emits. Args arrive
 * inside LoadScreen and carry both display text and values to submit, while State holds the
 * display side for rendering. Agreement toggles and SubmitClicked flow back in, and
 * NavigateToStep3 carries display values forward to the next step.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Binds the nested Action, State and Event types below as the type parameters of ActionEventView.
 */
interface CashStep2View : ActionEventView<CashStep2View.Action, CashStep2View.State, CashStep2View.Event> {
    /**
     * Defaults describe a screen before loading: empty strings, no messages or agreements, and
     * date1 set to LocalDate.MIN because the field is non-null. initialArguments keeps the Args
     * that filled the state, and submitCount starts at zero.
     */
    @StabilityInferred(parameters = 0)
    data class State(
        val loading: Boolean = false,
        val errorMessage: String? = null,
        val fromAccount: String = "",
        val toAccount: String = "",
        val contributionYear: String? = null,
        val paymentTypeToDisplay: String? = null,
        val amountToDisplay: String = "",
        val frequencyToDisplay: String = "",
        val date1: LocalDate = LocalDate.MIN,
        val date2: LocalDate? = null,
        val isBannerMessageVisible: Boolean = false,
        val messages: List<TransferMessage> = listOf(),
        val agreements: List<AgreementState> = listOf(),
        val initialArguments: Args? = null,
        val submitCount: Int = 0,
    )

    /**
     * A default entry wraps an agreement built from two empty strings and false, and starts
     * expanded, not consented and without error.
     */
    @StabilityInferred(parameters = 0)
    data class AgreementState(
        val agreement: ValidatePairActionProcessor.Agreement = ValidatePairActionProcessor.Agreement("", "", false),
        val isConsenting: Boolean = false,
        val isExpanded: Boolean = true,
        val isError: Boolean = false,
    )

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Args(
        val validatedPairKey: String,
        val accountFrom: String,
        val accountTo: String,
        val contributionYear: String?,
        val frequencyToDisplay: String,
        val frequencyToSubmit: MoveMoneyFrequency,
        val paymentTypeToSubmit: PaymentType?,
        val paymentTypeToDisplay: String?,
        val amountToDisplay: String,
        val amountToSubmit: BigDecimal,
        val date1: LocalDate,
        val date2: LocalDate?,
        val messages: List<TransferMessage>,
        val agreements: ValidatePairActionProcessor.Agreements,
        val achValidateDates: AchValidateDatesData? = null,
        val isEditFlow: Boolean,
    ) : Parcelable

    @StabilityInferred(parameters = 0)
    sealed class Action {
        @StabilityInferred(parameters = 0)
        data class LoadScreen(val initialArguments: Args) : Action()

        @StabilityInferred(parameters = 0)
        object DismissDialog : Action()

        @StabilityInferred(parameters = 0)
        data class AgreementExpandedChanged(val position: Int, val isExpanded: Boolean) : Action()

        @StabilityInferred(parameters = 0)
        data class AgreementConsentChanged(val position: Int, val isConsenting: Boolean) : Action()

        /**
         * Carries the whole State, so the handler receives the state as it stood when the click
         * was sent.
         */
        @StabilityInferred(parameters = 0)
        data class SubmitClicked(val state: State) : Action()
    }

    @StabilityInferred(parameters = 0)
    sealed class Event {
        /**
         * Holds no submit values such as amountToSubmit or frequencyToSubmit, only display fields,
         * validatedPairKey and the optional ACH date data.
         */
        @StabilityInferred(parameters = 0)
        data class NavigateToStep3(
            val accountFrom: String,
            val accountTo: String,
            val contributionYear: String?,
            val validatedPairKey: String,
            val frequencyToDisplay: String,
            val paymentTypeToDisplay: String?,
            val amountToDisplay: String,
            val date1: LocalDate,
            val date2: LocalDate?,
            val messages: List<TransferMessage>,
            val achValidateDates: AchValidateDatesData?,
        ) : Event()
    }
}
