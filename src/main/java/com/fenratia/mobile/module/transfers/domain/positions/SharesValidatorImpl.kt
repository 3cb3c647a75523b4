/*
 * Validates a share quantity typed by the user against the limits carried by a PositionsModel, and
 * reports the first rule it breaks as a numeric code plus an optional string argument. validate
 * strips commas, then walks an ordered chain of checks. isValidQuantity applies a rule chosen by
 * the model's quantityErrorCode, hasFractionalRemainder checks the scaled fractional part, and
 * countDecimalPlaces checks the written one. A code of -1 means the quantity passed.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.utils.toDoubleOrZero

class SharesValidatorImpl : SharesValidator {
    companion object {
        const val ERROR_EMPTY_QUANTITY = 0
        const val ERROR_INVALID_QUANTITY = 1
        const val ERROR_QUANTITY_EXCEEDED = 2
        const val ERROR_MINIMUM_QUANTITY_LIMIT = 3
        const val ERROR_QUANTITY_DECIMAL_LIMIT = 4
        const val ERROR_QUANTITY_DECIMAL_LIMIT_9704 = 5
        const val ERROR_QUANTITY_MAXIMUM_DECIMAL_LIMIT = 6

        const val ERROR_8520 = 8520
        const val ERROR_8553 = 8553
        const val ERROR_9702 = 9702
        const val ERROR_9704 = 9704
        const val ERROR_9705 = 9705
        const val ERROR_9708 = 9708
        const val ERROR_9707 = 9707
        const val ERROR_9709 = 9709
        const val ERROR_9711 = 9711

    }


    /**
     * Matches whole numbers, optionally followed by fractions made only of zeros: "12" and "12.00"
     * match, "12.5" does not.
     */
    private val quantityPattern = "\\d+(\\.0+)*".toRegex()

    /**
     * Helper function to get the decimal places count in quantity
     * @param quantityInString the quantity string
     * @return the count of decimal places
     */
    private fun countDecimalPlaces(quantityInString: String) = if (quantityInString.indexOf(".") != -1) {
        // Counts the characters after the first dot: "12.5" gives 1, "12." gives 0 and "12" gives
        // -1, so a quantity without a dot passes both the <= 3 and the > 6 checks.
        quantityInString.substring(quantityInString.indexOf(".") + 1).length
    } else {
        //no decimal point in the quantity
        -1
    }

    /**
     * The model's quantityErrorCode picks the rule and is also the code reported on failure. For
     * example, under ERROR_9705 "2000" passes while "1500" fails the multiple-of-1000 test, and
     * codes not listed accept anything.
     */
    private fun isValidQuantity(shares: String, positionsModel: PositionsModel) = when (positionsModel.quantityErrorCode) {
        ERROR_8520, ERROR_9702 -> {
            shares.toDoubleOrZero() >= 5000.00 && (shares.toDoubleOrZero() % 5000) == 0.0
        }
        ERROR_9708 -> {
            shares.toDoubleOrZero() >= 10000.00 && (shares.toDoubleOrZero() % 1000) == 0.0
        }
        ERROR_9711, ERROR_9704 -> {
            shares.matches(quantityPattern)
        }
        ERROR_9705 -> {
            shares.toDoubleOrZero() >= 1000.0 && (shares.toDoubleOrZero() % 1000) == 0.0
        }
        ERROR_8553 -> {
            (shares.toDoubleOrZero() % 100) == 0.0
        }
        //for 9707
        ERROR_9707 -> {
            shares.toDoubleOrZero() >= 25000.00 && (shares.toDoubleOrZero() % 1000) == 0.0
        }
        ERROR_9709 -> {
            countDecimalPlaces(shares) <= 3 // Limits to 3 decimal places
        }
        else -> true
    }

    /**
     * Checks if the quantity to be transferred has a fractional portion.
     * Returns true when it does and the max decimal indicator is set.
     */
    private fun hasFractionalRemainder(shares: String, positionsModel: PositionsModel): Boolean {
        // Scales by quantityMultiplierNum first, so "1.5" with multiplier 2.0 gives 3.0 and leaves
        // no remainder, while with multiplier 1.0 it leaves 0.5.
        val quantityToTransfer = shares.toDoubleOrZero() * positionsModel.quantityMultiplierNum

        return if (positionsModel.quantityMaxDecimalIndicator == "Y") {
            // The remainder after whole units is taken from the scaled value itself, so the
            // printed form of the Double does not matter.
            quantityToTransfer % 1.0 != 0.0
        } else {
            false
        }
    }
    override fun validate(sharesAdded : String, positionsModel: PositionsModel): SharesValidator.Message {
        // Removes grouping commas, so "1,000" is checked as 1000.
        val shares = sharesAdded.replace(",", "")
        val location: String
        // Branches are tried top to bottom and only the first match counts. The empty check must
        // stay first because shares.last() would throw on an empty string.
        val errorCode = when {
            shares.length == 0 -> {
                location = ""
                ERROR_EMPTY_QUANTITY
            }
            shares.last() == '.' || shares.toDoubleOrZero() == 0.0 -> {
                location = ""
                ERROR_INVALID_QUANTITY
            }
            !isValidQuantity(shares, positionsModel) ->   {
                location = ""
                positionsModel.quantityErrorCode
            }
            // The owned amount caps the quantity only when quantityOwned is positive.
            positionsModel.quantityOwned > 0 && shares.toDoubleOrZero() > positionsModel.quantityOwned -> {
                location = ""
                ERROR_QUANTITY_EXCEEDED
            }
            positionsModel.quantityMinNumberIndicator == "Y" && positionsModel.quantityMinNumber > shares.toDoubleOrZero() -> {
                location = positionsModel.quantityMinNumber.toString()
                ERROR_MINIMUM_QUANTITY_LIMIT
            }
            // The multiplier decides which code a fractional remainder reports: the decimal-limit
            // code with quantityMaxDecimalPosition as its argument, or ERROR_9704 when the
            // multiplier is 1.0.
            hasFractionalRemainder(shares, positionsModel) && positionsModel.quantityMultiplierNum != 1.0 -> {
                location = positionsModel.quantityMaxDecimalPosition.toString()
                ERROR_QUANTITY_DECIMAL_LIMIT
            }
            hasFractionalRemainder(shares, positionsModel) && positionsModel.quantityMultiplierNum == 1.0 -> {
                location = ""
                ERROR_9704
            }
            countDecimalPlaces(shares) > 6 -> {
                location = "6"
                ERROR_QUANTITY_MAXIMUM_DECIMAL_LIMIT
            }
            else -> {
                location = ""
                -1
            }
        }
        return SharesValidator.Message(errorCode, location)
    }


}
