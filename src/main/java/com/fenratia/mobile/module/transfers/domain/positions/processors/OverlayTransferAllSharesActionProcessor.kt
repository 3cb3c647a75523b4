package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Action processor for handling transfer all shares toggle within the overlay form.
 * Calculates and updates estimated value when the all shares checkbox is toggled.
 */
class OverlayTransferAllSharesActionProcessor @Inject constructor() :
    ActionProcessor<PositionOverlayService.Action.ToggleTransferAllShares, PositionOverlayService.Result> {

    override fun apply(
        upstream: Observable<PositionOverlayService.Action.ToggleTransferAllShares>
    ): ObservableSource<PositionOverlayService.Result> {
        // Each toggle becomes exactly one result, carrying the share text unchanged alongside the
        // computed value.
        return upstream.flatMap { action ->
            Observable.just(
                PositionOverlayService.Result.TransferAllSharesToggled(
                    transferAllShares = action.transferAllShares,
                    sharesToTransferText = action.sharesToTransferText,
                    estimatedValue = calculateEstimatedValue(action)
                )
            )
        }
    }

    /**
     * Shares (commas removed) times price, also times the multiply number when the
     * multiply indicator is "Y". Empty or "." input yields zero.
     */
    fun calculateEstimatedValue(action: PositionOverlayService.Action.ToggleTransferAllShares): BigDecimal {
        // A lone "." is checked here because it is what a decimal field holds after typing just
        // the point; any other text that does not parse falls back to zero via toBigDecimalOrZero.
        return if (action.sharesToTransferText.isNotEmpty() && action.sharesToTransferText != ".") {
            if (action.valueMultiplyIndicator == "Y") {
                // Commas are stripped before parsing, so "1,200.5" at price 10 gives 12005; with
                // indicator "Y" and multiply number 100 the result is 1200500.
                action.sharesToTransferText.replace(",", "").toBigDecimalOrZero()
                    .multiply(action.price)
                    .multiply(BigDecimal(action.valueMultiplyNumber.toString()))
            } else {
                // Any indicator other than "Y", including lowercase "y", skips the multiplier.
                action.sharesToTransferText.replace(",", "").toBigDecimalOrZero()
                    .multiply(action.price)
            }
        } else {
            BigDecimal.ZERO
        }
    }

}
