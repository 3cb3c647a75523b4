/*
 * Recomputes the overlay's share entry and estimated value each time the share text changes. Empty
 * or "." text counts as "0", and commas are stripped before parsing. The amount is then multiplied
 * by price and, when valueMultiplyIndicator is "Y", also by valueMultiplyNumber. Example: "1,250"
 * at price 2 with "Y" and 100 gives 1250 × 2 × 100 = 250000.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService
import com.fenratia.mobile.module.transfers.utils.formatNumberStartsWithDot
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class EditSharesActionProcessor @Inject constructor(
) : ActionProcessor<PositionOverlayService.Action.ChangeEditTextShare, PositionOverlayService.Result> {
    override fun apply(
        upstream: Observable<PositionOverlayService.Action.ChangeEditTextShare>
    ): ObservableSource<PositionOverlayService.Result> =
        upstream.flatMap(::buildEditTextShareResult)

    /**
     * Each action yields exactly one result, with no scheduler switch, so the work runs on the
     * thread that delivers the action.
     */
    private fun buildEditTextShareResult(
        changeEditTextShareAction: PositionOverlayService.Action.ChangeEditTextShare
    ): ObservableSource<PositionOverlayService.Result> {
        //Use "0" when the entry is empty or only "."
        val editTextShare =  when (changeEditTextShareAction.shareEditText.let { it == "." || it.isEmpty() }){
            true-> "0"
            else-> changeEditTextShareAction.shareEditText
        }
        val estimatedValue = when (changeEditTextShareAction.valueMultiplyIndicator) {
            "Y" -> editTextShare
                .replace(",", "")
                .toBigDecimalOrZero()
                .multiply(changeEditTextShareAction.price)
                .multiply(changeEditTextShareAction.valueMultiplyNumber.toString().toBigDecimal())

            else -> editTextShare
                .replace(",", "")
                .toBigDecimalOrZero()
                .multiply(changeEditTextShareAction.price)
        }
        // quantityAdded is built from the normalized text, with its commas still in place, passed
        // through formatNumberStartsWithDot. isUserEntered is carried over unchanged.
        return Observable.just(
            PositionOverlayService.Result.EditTextShareChanged(
                quantityAdded = formatNumberStartsWithDot(editTextShare),
                estimatedValue = estimatedValue,
                isUserEntered = changeEditTextShareAction.isUserEntered
            )
        )
    }
}
