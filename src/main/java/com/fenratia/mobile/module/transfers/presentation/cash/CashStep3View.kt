/*
 * Defines the contract for a cash transfer step screen: the arguments it starts with, the actions
 * it accepts, the state it renders and the one-off navigation events it emits. Args holds the
 * transfer details in fields that mostly mirror State, though State names the amount and accounts
 * differently and adds a loading flag.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.os.Parcelable
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import java.time.LocalDate
import kotlinx.android.parcel.Parcelize

interface CashStep3View : ActionEventView<CashStep3View.Action, CashStep3View.State, CashStep3View.Event> {

    @Parcelize data class Args(
            val validatedPairKey:String,
            val accountFrom: String,
            val accountTo: String,
            val contributionYear: String?,
            val frequencyToDisplay: String,
            val paymentTypeToDisplay: String?,
            val amountToDisplay: String,
            val date1: LocalDate,
            val date2: LocalDate?,
            val messages: List<TransferMessage>,
            val achValidateDates: AchValidateDatesData? = null
    ) : Parcelable

    sealed class Action {

        data class LoadScreen(val initialArguments: Args): Action()
        /**
         * Both flags default to false, so a bare ButtonClicked() sets neither.
         */
        data class ButtonClicked(
                val isNewTransfer: Boolean = false,
                val isViewTransfer: Boolean = false
        ): Action()
    }

    data class State(
            val loading: Boolean = false,
            val fromAccount : String = "",
            val toAccount : String = "",
            val contributionYear: String? = null,
            val amount: String = "",
            val frequencyToDisplay: String = "",
            val paymentTypeToDisplay: String? = null,
            val date1: LocalDate = LocalDate.MIN,
            val date2: LocalDate? = null,
            val messages: List<TransferMessage> = listOf(),
            val achValidateDates: AchValidateDatesData? = null
    )

    /**
     * Each event is an object because it carries no data.
     */
    sealed class Event  {

        object NavigateToNewTransfer : Event()
        object NavigateToViewTransfer : Event()
    }
}
