/*
 * Turns a load-edit-transfer action into the data the first cash transfer step needs when an
 * existing transfer is edited. Each incoming action is mapped to one EditTransferFlowLoaded
 * result. That result carries an EditTransferDataFormatted built from the action's
 * EditTransferData. The frequency string is resolved against resources from the injected
 * component, and the stored date strings become LocalDate values paired as primary and second
 * schedule dates.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.EditTransferDataFormatted
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.presentation.cash.CashStep1View.DateInfo
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.time.LocalDate
import javax.inject.Inject

class EditTransferActionProcessor @Inject constructor(val transfersComponent: TransfersComponent) :
    ActionProcessor<CashStep1Service.Action.LoadEditTransferFlow, CashStep1Service.Result> {
    override fun apply(upstream: Observable<CashStep1Service.Action.LoadEditTransferFlow>): ObservableSource<CashStep1Service.Result> {
        // flatMap turns every action into a single-item stream, so each action yields exactly one
        // EditTransferFlowLoaded result.
        return upstream.flatMap { buildEditTransferFlowResult(it) }
    }

    private fun buildEditTransferFlowResult(action: CashStep1Service.Action.LoadEditTransferFlow): ObservableSource<CashStep1Service.Result> {
        val editTransferData: EditTransferData = action.editTransferData
        val frequency =
            MoveMoneyFrequency.getFrequencyByStringValue(editTransferData.transferFrequency, transfersComponent.resources())
        // A missing date string, or one for which toLocalDate returns null, falls back to today,
        // so the primary date is always set and always flagged true.
        val primaryScheduleDate = if (editTransferData.transferDate != null) {
            DateUtils.toLocalDate(editTransferData.transferDate, DateUtils.moreCompactDateFormatter)
                ?: LocalDate.now()
        } else LocalDate.now()
        val primaryDateInfo = DateInfo(true, date = primaryScheduleDate)
        val secondScheduleDate = if (editTransferData.secondTransferDate != null) {
            DateUtils.toLocalDate(editTransferData.secondTransferDate, DateUtils.moreCompactDateFormatter)
                ?: LocalDate.now()
        } else LocalDate.now()
        // The second date is flagged true only when a second date string exists; without one it
        // still carries today, so DateInfo gets a date in every case.
        val secondDateInfo = DateInfo(editTransferData.secondTransferDate != null, date = secondScheduleDate)
        val scheduleDate = Pair<DateInfo, DateInfo>(primaryDateInfo, secondDateInfo)
        // A null changeKey becomes an empty string; apart from frequency and schedule dates, the
        // other fields pass through unchanged.
        val transferData = EditTransferDataFormatted(
            changeKey = editTransferData.changeKey.orEmpty(),
            from = editTransferData.fromAccount,
            to = editTransferData.toAccount,
            amount = editTransferData.transferAmount,
            transferFrequency = frequency,
            frequencyList = editTransferData.frequencyList,
            scheduleDate = scheduleDate,
            recurringMoneyLink = editTransferData.isRecurringMoneyLink,
            isDisplayAch = editTransferData.isDisplayAch,
            achDatesList = editTransferData.achDates
        )
        return Observable.just(CashStep1Service.Result.EditTransferFlowLoaded(transferData))
    }
}
