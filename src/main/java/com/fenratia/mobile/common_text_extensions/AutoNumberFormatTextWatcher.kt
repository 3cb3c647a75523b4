package com.fenratia.mobile.common_text_extensions

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * A text watcher to facilitate formatting of number fields, limiting the amount of digits entered
 * based on formatting provided.
 *
 * This AutoNumberFormatTextWatcher provides several features for formatting
 * numeric entry fields:
 *      -Limits input to number of integer and decimal components of a number so that
 *      inadvertent invalid entries will not be allowed
 *      -Adds group separators (optionally), a prefix and a suffix, and keeps the cursor
 *      in the correct position
 *      -Keeps a leading minus sign where one is entered
 *      -Support for setting an explicit total limit on a pasted numeric input (e.g., $999,999,999 on a total order amount)
 *
 * @param maxIntegerDigits The maximum number of characters to include in the whole number part of the entry
 * @param maxFractionDigits Maximum number of decimal places to include
 * @param maxPastedInput Maximum cap value for pasted input. Null if no limiting is desirable
 * @param prefix Any static prefix to provide. Do not include the minus sign. The minus sign will always be
 * placed before the prefix if both are needed in the format shown. The prefix will be empty by default
 * @param suffix Any static suffix
 * @param formatWithCommas Whether group separators are added to the whole number part. EditText fields with
 * a suffix should consider setting this to false.
 * @param locale The locale whose decimal and group symbols are used
 */
class AutoNumberFormatTextWatcher constructor(
    private val maxIntegerDigits: Int,
    private val maxFractionDigits: Int,
    private val maxPastedInput: BigDecimal? = null,
    private val prefix: String = "", // note that a negative sign is not to be included in the prefix. This is handled separately
    private val suffix: String = "",
    private val formatWithCommas: Boolean = true,
    private val locale: Locale = Locale.getDefault()
) : TextWatcher {

    /*
     * Secondary constructor for callers that don't pass a locale; the default locale is used.
     */
    @Deprecated("Use new constructor with Locale")
    constructor(
        maxIntegerDigits: Int,
        maxFractionDigits: Int,
        maxPastedInput: BigDecimal? = null,
        prefix: String = "",
        suffix: String = "",
        formatWithCommas: Boolean = true):
        this(maxIntegerDigits, maxFractionDigits, maxPastedInput, prefix, suffix, formatWithCommas, Locale.getDefault())

    companion object

    /**
     * The prefix is part of the pattern, so format output already includes it; the minus sign is
     * added in front of it separately.
     */
    private val decimalFormat = if (formatWithCommas) {
        DecimalFormat(prefix+"#,###", DecimalFormatSymbols(locale))
    } else {
        DecimalFormat("$prefix#", DecimalFormatSymbols(locale))
    }
    /**
     * BigDecimal only parses '.', so locale separators are swapped to US ones for parsing and back
     * for display.
     */
    private val usSymbols = DecimalFormatSymbols(Locale.US)
    private val decimalSeparator = decimalFormat.decimalFormatSymbols.decimalSeparator
    private val minusSign = decimalFormat.decimalFormatSymbols.minusSign

    /**
     * One more than maxFractionDigits because the kept fraction text includes the decimal
     * separator itself.
     */
    private val maxFractionLength = maxFractionDigits + 1
    private var lastText = ""
    private var pasted = false

    private fun stripFormatting(text: String): String {
        val charArray = text.toCharArray()
        val strippedString = StringBuilder()
        var hasSeparator = false

        for (char in charArray) {
            // Only the first decimal separator is kept; later ones and all group separators,
            // prefix and suffix characters are dropped.
            val charValid =
                char.isDigit() || (char == decimalSeparator && !hasSeparator) || char == minusSign
            if (char == decimalSeparator) {
                hasSeparator = true
            }
            if (charValid) {
                strippedString.append(char)
            }
        }
        return strippedString.toString()
    }

    private fun roundPastedText(pastedText: String): String {
        return maxPastedInput?.let {
            val pastedAmount = BigDecimal((if (pastedText.contains(minusSign)) "-" else "") +
                pastedText.filter { c -> c != minusSign }.replace(decimalSeparator, usSymbols.decimalSeparator))
            val pasteScale = pastedAmount.scale()
            val newScale = kotlin.math.min(pasteScale, maxFractionDigits)
            // Rounds half up to at most maxFractionDigits and caps the magnitude at
            // maxPastedInput, then restores the sign. Example: cap 999 and paste -1234.567 with 2
            // digits gives -999.
            val scaledValue = pastedAmount.setScale(newScale, RoundingMode.HALF_UP).abs()
            val minValue = it.min(scaledValue)
            val negMinValue = if (pastedAmount.signum() < 0) minValue.negate() else minValue
            negMinValue.toPlainString().replace(usSymbols.decimalSeparator, decimalSeparator)
        } ?: pastedText
    }

    private fun formatEnteredText(enteredText: String, pasted: Boolean): String {
        val containsDigits = enteredText.any { it.isDigit() }
        if (!containsDigits)
            return ""

        val processedNumeric = if (pasted) roundPastedText(enteredText) else enteredText
        val minusSign = if (processedNumeric.contains(minusSign)) minusSign.toString() else ""
        // Digits past maxIntegerDigits are cut from the right, so pasting 12345 with a limit of 3
        // keeps 123.
        val fullNumber = processedNumeric.substringBefore(decimalSeparator).filter { it.isDigit() }
        val trimmedNumber = fullNumber.take(maxIntegerDigits)
        // With no integer digits, as in ".5", only the prefix is shown before the fraction.
        val formattedNumber = (if (trimmedNumber.isEmpty()) prefix else decimalFormat.format(
            BigDecimal(
                trimmedNumber
            )
        ));
        var remainderDigits = ""
        val searchPos = processedNumeric.indexOf(decimalSeparator)
        if (searchPos >= 0) {
            remainderDigits = processedNumeric.substring(searchPos).take(maxFractionLength)
        }

        return minusSign + formattedNumber + remainderDigits + suffix
    }

    override fun afterTextChanged(text: Editable) {
        var enteredText = text.toString()
        var prefix = 0

        // A lone separator becomes "0.", and the extra leading character is counted so the cursor
        // lands after it.
        if (enteredText == decimalSeparator.toString()) {
            enteredText = "0$decimalSeparator"
            prefix = 1
        }

        // This portion of the code prevents an infinite loop as setText occurs.
        if (lastText == enteredText) {
            return
        }

        // Get the raw string with no formatting applied, and count the unformatted characters before the cursor
        val enteredHighlight = Selection.getSelectionEnd(text)
        // Counting digits before the cursor in unformatted text lets the cursor be placed again
        // after separators move.
        val beforeHighlight = enteredText.take(enteredHighlight + prefix)
        val strippedFormatting = stripFormatting(beforeHighlight)
        val characterCountBeforeCursor = strippedFormatting.length

        val lastTextLength = lastText.length
        val enteredFormatted = stripFormatting(enteredText)

        // Format the stripped text and apply it
        lastText = formatEnteredText(enteredFormatted, pasted)

        replaceTextSafely(text, lastText)

        // Always put the cursor before the suffix
        if (lastText.length - lastTextLength >= 0 && !pasted) {
            val wholeNumber = lastText.substringBefore(decimalSeparator).filter { it.isDigit() }
            val numberLength = wholeNumber.length
            val isNegative = lastText.contains(minusSign)
            val groupSeparatorIndex = groupSeparatorIndex(numberLength, isNegative)
            val cursorPosition = cursorPosition(characterCountBeforeCursor, groupSeparatorIndex, numberLength)
            // Clamped so the cursor never enters the suffix and never goes below zero.
            val safeCursorPosition = min(cursorPosition, text.length - suffix.length)
            Selection.setSelection(text, max(0, safeCursorPosition))
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // If the text differs from the last formatted text, track whether it was a paste
        if (lastText != text.toString()) {
            // Two or more characters inserted at once count as a paste, which turns on rounding
            // and capping against maxPastedInput.
            pasted = count >= 2
        }
    }

    private fun replaceTextSafely(text: Editable, newText: String) {
        val filters = text.filters
        // Filters are removed for the replacement so a length or character filter cannot reject
        // the formatted text, then put back.
        text.filters = emptyArray()
        text.replace(0, text.length, newText)
        text.filters = filters
    }

    private fun groupSeparatorIndex(numberLength: Int, isNegative: Boolean): Int? {
        // Gives the digit count before the first group separator plus one for a minus sign, plus
        // one. Example: 12345 gives 3, and -12345 gives 4.
        return if (numberLength > 3 && formatWithCommas) {
            (numberLength - 1) % 3 + (if (isNegative) 1 else 0) + 1
        } else {
            null
        }
    }

    /**
     * Number of characters before the `numberIndex`th character of the number that are group
     * separators. If you had a hypothetical group separator character ',' and entered the number
     * 12345678, the 3rd character ('3') would have the value `1` and the seventh character ('7')
     * would have the value `2`.
     */
    private fun countGroupSeparators(numberIndex: Int, firstSeparatorIndex: Int?, numberLength: Int): Int {
        // Cursor positions after the last integer digit add no further separators.
        val usefulIndex = min(numberIndex, numberLength)
        return if (firstSeparatorIndex != null && firstSeparatorIndex < usefulIndex)
            ((usefulIndex - firstSeparatorIndex - 1) / 3) + 1
        else
            0
    }

    /**
     * Accounts for how many group separators there will be before numberIndex, so that it can be corrected for
     * the raw numeric index. If numbers exist after the numberIndex, they do not affect its cursor position
     *
     * @param numberIndex The cursor position in the number, ignoring formatting characters.
     * @param groupSeparatorStartIndex The first index in the number that a comma will exist before
     * @param numberLength The number of digits in the number
     */
    private fun cursorPosition(numberIndex: Int, groupSeparatorStartIndex: Int?, numberLength: Int): Int {
        val addedForGroupSeparators = countGroupSeparators(numberIndex, groupSeparatorStartIndex, numberLength)
        return prefix.length + numberIndex + addedForGroupSeparators
    }
}
