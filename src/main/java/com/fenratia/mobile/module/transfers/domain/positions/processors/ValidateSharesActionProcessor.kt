/*
 * Checks a shares entry against a positions model on the device and reports the outcome to the
 * position overlay. validateShares asks the component's shares validator for a code. It maps that
 * code to an InvalidShares result naming an error string resource, or to SharesAdded for any other
 * code, and emits that one result. No repository or scheduler is involved, so the work runs on
 * whatever thread delivers the action, and no Loading result comes first.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class ValidateSharesActionProcessor @Inject constructor(
    private val component: TransfersComponent
) : ActionProcessor<PositionOverlayService.Action.ValidateSharesToTransfer, PositionOverlayService.Result> {
    override fun apply(upstream: Observable<PositionOverlayService.Action.ValidateSharesToTransfer>): ObservableSource<PositionOverlayService.Result> {
        // flatMap with a one-item synchronous Observable maps each action to exactly one result,
        // in arrival order.
        return upstream.flatMap(::validateShares)
    }

    private fun validateShares(
        action: PositionOverlayService.Action.ValidateSharesToTransfer
    ): ObservableSource<PositionOverlayService.Result> {
        // The validator sees the raw input and the model together; its stringArg is passed
        // unchanged into every InvalidShares result for the message to use.
        val validatorResult = component.sharesValidator().validate(
            shares = action.sharesInput,
            positionsModel = action.positionsModel
        )
        // Only errorCode picks the branch; several codes share one message, so changing a resource
        // here changes it for each code in that branch.
        val result = when (validatorResult.errorCode) {
            0 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_enter_amount,
                    stringArg = validatorResult.stringArg
                )
            }
            1 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_valid_amount,
                    stringArg = validatorResult.stringArg
                )
            }
            2 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_quantity_exceeded,
                    stringArg = validatorResult.stringArg
                )
            }
            3 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_minimum_quantity_limit,
                    stringArg = validatorResult.stringArg
                )
            }
            // Codes 4 and 6 show the same decimal-limit message.
            4,
            6 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_quantity_decimal_limit,
                    stringArg = validatorResult.stringArg
                )
            }
            8553 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_8553,
                    stringArg = validatorResult.stringArg
                )
            }
            // 8520 and 9702 share one message resource.
            8520,
            9702 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9702_8520,
                    stringArg = validatorResult.stringArg
                )
            }
            9711 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9711,
                    stringArg = validatorResult.stringArg
                )
            }
            // 9704 and 5 share one message; 5 is the only small code grouped with a four-digit
            // one.
            9704,
            5 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9704,
                    stringArg = validatorResult.stringArg
                )
            }
            9705 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9705,
                    stringArg = validatorResult.stringArg
                )
            }
            9707 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9707,
                    stringArg = validatorResult.stringArg
                )
            }
            9708 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9708,
                    stringArg = validatorResult.stringArg
                )
            }
            9709 -> {
                PositionOverlayService.Result.InvalidShares(
                    errorStringId = R.string.transfers_quantity_error_message_9709,
                    stringArg = validatorResult.stringArg
                )
            }
            else -> {
                // Any code not listed above, whatever its value, is treated as valid and echoes
                // the input and model back unchanged, so a new validator code needs its own branch
                // here to be shown as an error.
                PositionOverlayService.Result.SharesAdded(
                    sharesInput = action.sharesInput,
                    positionsModel = action.positionsModel
                )
            }
        }
        // Observable.just emits the result and completes at once.
        return Observable.just(result)
    }
}
