/*
 * Defines the contract for the third step of a cash transfer screen. The screen starts from
 * parcelable Args, which LoadScreen carries, and renders State, whose fields mostly mirror Args as
 * display-ready strings, dates and messages. ButtonClicked actions are paired with two navigation
 * Events.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step3

import android.os.Parcelable
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

interface CashStep3View :
    ActionEventView<CashStep3View.Action, CashStep3View.State, CashStep3View.Event> {
    /**
     * Every field has a default, so a State can exist before LoadScreen supplies values. date1
     * defaults to LocalDate.MIN rather than null, so a null check cannot tell an unset date from a
     * real one.
     */
    data class State(
        val loading: Boolean = false,
        val fromAccount: String = "",
        val toAccount: String = "",
        val contributionYear: String? = null,
        val amount: String = "",
        val frequencyToDisplay: String = "",
        val paymentTypeToDisplay: String? = null,
        val date1: LocalDate = LocalDate.MIN,
        val date2: LocalDate? = null,
        val messages: List<TransferMessage> = emptyList(),
        val achValidateDates: AchValidateDatesData? = null,
        val thirdPartyLastName: String = "",
        val thirdPartyPhoneNumber: String = "",
        val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
        val isNonReportableTransfer: Boolean = false,
        val isTweAndDistributionShown: Boolean = false,
    )

    sealed class Action {
        data class LoadScreen(
            val initialArguments: Args,
        ) : Action()
        /**
         * Both flags default to false, so a bare ButtonClicked() sets neither and each call site
         * must name the flag it means.
         */
        data class ButtonClicked(
            val isNewTransfer: Boolean = false,
            val isViewTransfer: Boolean = false,
        ) : Action()
    }

    sealed class Event {
        /**
         * Stateless objects, so each navigation Event is one shared instance.
         */
        object NavigateToNewTransfer : Event()
        object NavigateToViewTransfer : Event()
    }

    @Parcelize
    data class Args(
        val validatedPairKey: String,
        val accountFrom: String,
        val accountTo: String,
        val contributionYear: String?,
        val frequencyToDisplay: String,
        val paymentTypeToDisplay: String?,
        val amountToDisplay: String,
        val date1: LocalDate,
        val date2: LocalDate?,
        val messages: List<TransferMessage>,
        val achValidateDates: AchValidateDatesData? = null,
        val isThirdPartyTransfer: Boolean = false,
        val thirdPartyLastName: String = "",
        val thirdPartyPhoneNumber: String = "",
        val iraDistributionSummaryDetails: IraDistributionSummaryDetails? = null,
        val isNonReportableTransfer: Boolean,
        val isTweAndDistributionShown: Boolean,
    ) : Parcelable
}
