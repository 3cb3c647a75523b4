/*
 * Converts between text, Double and BigDecimal values and formats them as currency and
 * percentages, with parse helpers that fall back to zero rather than throwing.
 */
package com.fenratia.mobile.module.transfers.utils

import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.common_text_extensions.formatPercentage
import java.math.BigDecimal
import kotlin.math.roundToInt

fun BigDecimal.toCurrency(): String {
    return TextFormatter.formatAsCurrency(this)
}

fun Double.toPercentage(): String {
    // Treats the value as a fraction and rounds ties upward, e.g. 0.125 becomes 12.5 and then
    // "13%".
    return "${(this * 100).roundToInt()}%"
}

fun Double.toCurrency(): String {
    // BigDecimal.valueOf(Double) uses the double's shortest decimal form, e.g. 0.1 stays 0.1;
    // the output depends on how formatAsCurrency rounds it.
    return BigDecimal.valueOf(this).toCurrency()
}

fun BigDecimal.toPercentage(): String {
    // Also treats the value as a fraction; formatPercentage decides the digits shown for the
    // scaled value.
    val percentage = this.multiply(BigDecimal(100))
    return percentage.formatPercentage()
}

fun formatNumberStartsWithDot(text: String): String {
    // Only a leading dot with more text after it is rewritten, e.g. ".5" becomes "0.5"; a lone "."
    // is returned as is.
    return if (text.length > 1 && text[0] == '.') {
        text.replace(".", "0.")
    } else {
        text
    }
}

fun formatStringToBigDecimal(text: String): BigDecimal {
    return try {
        // Stripping characters outside the class turns "$1,234.50" into "1234.50"; an empty or
        // still malformed result gives zero.
        BigDecimal(text.replace("[^-?0-9.]".toRegex(), ""))
    } catch (e: NumberFormatException) {
        BigDecimal.ZERO
    }
}

/** Receiver form of [formatStringToBigDecimal]. */
@JvmName("formatStringToBigDecimalOf")
fun String.formatStringToBigDecimal(): BigDecimal = formatStringToBigDecimal(this)

fun BigDecimal.isBigger(other: BigDecimal): Boolean {
    // compareTo ignores scale, so 1.50 is not bigger than 1.5; the result is true only when this
    // value is strictly greater.
    return this.compareTo(other) == 1
}

internal fun String.toBigDecimalOrZero(): BigDecimal {
    // Unlike formatStringToBigDecimal, nothing is stripped first, so "1,000" gives zero.
    return this.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

internal fun String.toDoubleOrZero(): Double {
    return this.toDoubleOrNull() ?: 0.0
}
