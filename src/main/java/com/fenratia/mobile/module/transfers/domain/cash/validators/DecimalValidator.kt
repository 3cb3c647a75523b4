package com.fenratia.mobile.module.transfers.domain.cash.validators

import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigDecimal

/**
 * Validates amount text against a maximum value and separate limits on integer and fraction digit
 * counts; a null result means the text is rejected.
 */
@StabilityInferred(parameters = 0)
class DecimalValidator(
    private val maxAmount: BigDecimal = BigDecimal("999999999.99"),
    private val maxIntegerDigits: Int = 9,
    private val maxFractionDigits: Int = 2
) {
    /**
     * This method is used to handle enforced pattern matching with decimals
     * while the user is editing mainly to suspend decimal capabilities until a value is provided
     */
    fun isValidWhileEditing(enteredText: String): BigDecimal? {
        val sanitizedValue = if (enteredText.isBlank()) {
            // Blank input while editing counts as zero, so clearing the field is accepted rather
            // than rejected.
            return BigDecimal.ZERO
        } else if (enteredText.startsWith(".")) {
            "0$enteredText"
        } else {
            enteredText
        }
        val value: BigDecimal

        try {
            // Text with a sign, exponent or grouping characters either fails to parse here or is
            // counted by the digit checks below as written.
            value = BigDecimal(sanitizedValue)
        } catch (e: NumberFormatException) {
            return null
        }
        val integerDigits =
            if (sanitizedValue.contains('.')) sanitizedValue.indexOf('.') else sanitizedValue.length
        // Counts characters after the point, so "12.345" gives 5 - 2 = 3 fraction digits and is
        // rejected with the default limit of 2.
        val fractionDigits = sanitizedValue.replace(".", "").length - integerDigits
        if (fractionDigits > maxFractionDigits || integerDigits > maxIntegerDigits || value > maxAmount) {
            return null
        }
        return value
    }

    /**
     * This method is used to handle enforced pattern matching with decimals
     * while the user has defined a value or has finished editing
     */
    fun isValidWhileNotEditing(enteredText: String): BigDecimal? {
        // Once editing is done, blank input is rejected instead of treated as zero.
        if (enteredText.isBlank()) {
            return null
        }
        val sanitizedValue = if (enteredText.startsWith(".")) {
            "0$enteredText"
        } else {
            enteredText
        }
        val value: BigDecimal

        try {
            value = BigDecimal(sanitizedValue)
        } catch (e: NumberFormatException) {
            return null
        }

        val integerDigits =
            if (sanitizedValue.contains('.')) sanitizedValue.indexOf('.') else sanitizedValue.length
        val fractionDigits = sanitizedValue.replace(".", "").length - integerDigits
        // Zero is rejected here as well, so "0" or "0.00" is not a final amount.
        if (fractionDigits > maxFractionDigits
            || integerDigits > maxIntegerDigits
            || value > maxAmount
            || BigDecimal.ZERO.compareTo(value) == 0
        ) {
            return null
        }

        return value
    }
}
