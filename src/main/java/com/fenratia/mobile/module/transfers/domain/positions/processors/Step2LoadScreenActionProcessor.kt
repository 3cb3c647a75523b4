/*
 * Builds the Step 2 review screen from the submit model produced by Step 1. Position rows are
 * mapped to display items, sorted by symbol (for example "MSFT" after "AAPL"), and combined with
 * the accounts, frequency, date, estimated value and messages into one LoadScreen result. That
 * result always has isSubmitted set to false.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2Service
import com.fenratia.mobile.module.transfers.presentation.positions.views.ItemData
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.formatStringToBigDecimal
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class Step2LoadScreenActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionsStep2Service.Action.LoadScreen, PositionsStep2Service.Result> {

    override fun apply(
        upstream: Observable<PositionsStep2Service.Action.LoadScreen>
    ): ObservableSource<PositionsStep2Service.Result> {
        return upstream.flatMap { action ->
            val dataModel = action.submitDataModel
            val submitData = dataModel.submitData
            // Because this is a safe call, a missing submitData also leaves positionsList null.
            val positionsList = submitData?.positionsList

            // Observable.empty means no LoadScreen result is emitted for this action.
            if (submitData == null || positionsList == null) {
                // Nothing to show without submit data or a positions list
                Observable.empty()
            } else {
                // Map positions to ItemData
                val shortedLongItems = positionsList.map { positionInfo ->
                    ItemData(
                        mSymbol = positionInfo.symbolName,
                        mQuantity = positionInfo.transferQuantity,
                        mPrice = positionInfo.enteredVlPriceAmt
                    )
                }.sortedBy { it.mSymbol }.toMutableList()

                // When frequency is absent it falls back to the one-time string resource. When the
                // formatter returns null, the date falls back to an empty string. The requested
                // amount string is converted to a BigDecimal for the estimated value.
                val result = PositionsStep2Service.Result.LoadScreen(
                    fromAccount = dataModel.fromAccount,
                    toAccount = dataModel.toAccount,
                    frequency = submitData.frequency
                        ?: component.resources()
                            .getString(R.string.transfers_frequency_one_time),
                    date = DateUtils.formatLongDateForDisplay(submitData.transferDate) ?: "",
                    estimatedTransferValue = formatStringToBigDecimal(submitData.requestedTransferAmount),
                    positions = shortedLongItems,
                    messageList = submitData.transferMessageList,
                    isSubmitted = false
                )
                Observable.just(result)
            }
        }
    }
}
