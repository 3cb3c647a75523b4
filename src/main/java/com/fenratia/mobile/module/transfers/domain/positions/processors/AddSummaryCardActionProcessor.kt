/*
 * Builds the positions summary card from an AddSummaryCard action. It either adds every eligible
 * position at its full owned quantity, or adds or replaces one card position in the current list.
 * Both branches sum an estimated value per position into the transfer total: price times shares,
 * times valueMultiplyNumber when valueMultiplyIndicator is "Y". Positions inside the action's
 * validatePairDataModel are changed in place, so their added flags, messages and share counts stay
 * in step with the emitted card. Without that model the action emits nothing.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.common_text_extensions.formatAsQuantity
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.math.BigDecimal
import javax.inject.Inject

class AddSummaryCardActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionsStep1Service.Action.AddSummaryCard, PositionsStep1Service.Result> {
    override fun apply(
        upstream: Observable<PositionsStep1Service.Action.AddSummaryCard>
    ): ObservableSource<PositionsStep1Service.Result> =
        upstream.flatMap(::buildSummaryCardResult)

    /**
     * Picks the singular word only when the text is exactly "1". Any other text, including a
     * differently formatted one, gets the plural word.
     */
    fun formatSharesAddedMessage(sharesAdded: String): String {
        val wordRes = if (sharesAdded == "1") {
            R.string.transfers_positions_word_share
        } else {
            R.string.transfers_positions_word_shares
        }
        return String.format(
            component.resources().getString(R.string.transfers_positions_row_shares_added_message),
            sharesAdded,
            component.resources().getString(wordRes)
        )
    }

    private fun buildSummaryCardResult(
        addSummaryCardAction: PositionsStep1Service.Action.AddSummaryCard
    ): ObservableSource<PositionsStep1Service.Result> {
        val pairDataModel = addSummaryCardAction.validatePairDataModel ?: return Observable.empty()

        var listOfPositions = mutableListOf<PositionsModel?>()
        var totalEstValue: BigDecimal = BigDecimal.ZERO

        if (addSummaryCardAction.addAllShares) {

            // This assigns the model's own list, not a copy, so the set calls below replace
            // entries inside validatePairDataModel.
            pairDataModel.listOfPositions?.let { eligibleListOfPostions ->
                listOfPositions = eligibleListOfPostions
            }

            // Null and non-eligible entries stay unchanged and add nothing to the total. Example:
            // price 10, quantityOwned 5, indicator "Y" and valueMultiplyNumber 100 give 10 × 5 ×
            // 100 = 5000.
            listOfPositions.forEachIndexed { index, it ->
                it?.takeIf { it.isEligible }
                    ?.run {
                        val estimatedValue: BigDecimal = if (valueMultiplyIndicator == "Y") {
                            price.multiply(BigDecimal(quantityOwned))
                                .multiply(BigDecimal(valueMultiplyNumber.toString()))
                        } else {
                            price.multiply(BigDecimal(quantityOwned))
                        }
                        val sharesAdded = quantityOwned.toString()
                        val position = copy(
                            isPositionAdded = true,
                            positionAddedMessage = formatSharesAddedMessage(sharesAdded.toBigDecimalOrZero().formatAsQuantity()),
                            sharesAdded = sharesAdded
                        )
                        totalEstValue = totalEstValue.add(estimatedValue)
                        listOfPositions.set(index, position)
                    }
            }
        } else {
            // Only the first entry whose symbol matches the card is removed before the card is
            // appended, so editing a position replaces it rather than listing it twice.
            addSummaryCardAction.listOfPositions?.let { positions ->
                listOfPositions.addAll(positions)
                val existingPositionToReplace = listOfPositions.find { it?.symbol == addSummaryCardAction.cardModel?.symbol }
                listOfPositions.remove(existingPositionToReplace)
            }

            listOfPositions.add(addSummaryCardAction.cardModel)

            // Every entry, including ones added earlier, is revalued from its current sharesAdded.
            // Its estimatedValue is overwritten on the shared model object.
            listOfPositions.forEach {
                it?.run {
                    val estimatedValue: BigDecimal = if (it.valueMultiplyIndicator == "Y") {
                        price.multiply(sharesAdded.toBigDecimalOrZero())
                            .multiply(BigDecimal(valueMultiplyNumber.toString()))
                    } else {
                        price.multiply(sharesAdded.toBigDecimalOrZero())
                    }
                    it.estimatedValue = estimatedValue
                    totalEstValue = totalEstValue.add(estimatedValue)
                }
            }

            //Add to the eligible list of postions
            addSummaryCardAction.cardModel?.let { addedPosition ->
                pairDataModel.listOfPositions?.find { positions ->
                    positions?.run {
                        symbol == addedPosition.symbol &&
                                isEligible
                    } ?: false
                }?.run { sharesAdded = addedPosition.sharesAdded }
            }

        }

        // Sorting orders entries by symbol, with null symbols first. The loop then copies each
        // entry's added flag and message onto the eligible position with the same symbol in
        // validatePairDataModel.
        listOfPositions = listOfPositions.sortedBy { it?.symbol }.toMutableList()
        listOfPositions.forEach {
            it?.run {
                val selectedPosition = pairDataModel.listOfPositions?.find { positions ->
                    positions?.run {
                        symbol == it.symbol &&
                                isEligible
                    } ?: false
                }
                selectedPosition?.isPositionAdded = it.isPositionAdded
                selectedPosition?.positionAddedMessage = it.positionAddedMessage
            }
        }

        // Null entries are dropped from the card, and the total never included them.
        val card = PositionsStep1Service.Result.AddSummaryCard(
            listOfPositions = listOfPositions.filterNotNull(),
            addAllShares = addSummaryCardAction.addAllShares,
            estimatedTransferAmount = totalEstValue,
            sharesAddedMessage = addSummaryCardAction.cardModel?.sharesAddedMessage,
            validatePairDataModel = pairDataModel
        )

        return Observable.just(
            card
        )
    }

    companion object
}
