/*
 * Turns BigDecimal amounts, percentages, account IDs, symbols and dates into display and
 * screen-reader strings through companion functions, so no instance is needed. Each number
 * formatter builds a fresh DecimalFormat from a fixed pattern on every call. Of the number
 * formatters, only formatDayChangeForIndexSymbol pins US symbols; the others use the device
 * locale's grouping and decimal marks. Convenience overloads delegate to a fuller version with
 * fixed flags or placeholders. Null input maps to an empty string, "--.--", "N/A", "--" or null
 * depending on the function.
 */
package com.fenratia.mobile.common_text_extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TextFormatter {
    enum class ComparisonState {
        POSITIVE,
        NEGATIVE,
        NEUTRAL
    }

    companion object {

        const val DEFAULT_TIMEZONE = "UTC"
        const val EASTERN_TIMEZONE = "US/Eastern"


        /**
         * Requires at least one integer digit, groups by threes and allows up to five fraction
         * digits with trailing zeros dropped: 1234.5 gives "1,234.5".
         */
        const val FORMAT_QUANTITY = "###,###,###,##0.#####"
        const val NA_STRING = "N/A"
        const val EMPTY_STRING = ""


        /**
         * Every date pattern here uses Locale.US, so month names and AM/PM stay in English
         * whatever the device language.
         */
        internal val mediumDateFormatter = SimpleDateFormat("MMM d, yyyy", Locale.US)
        internal val longDateFormatter = SimpleDateFormat("MMMM d, yyyy", Locale.US)
        internal val shortDateFormatter = SimpleDateFormat("MM/dd/yy", Locale.US)
        /**
         * Starts with a space and ends with a literal ET, so its output reads as a suffix after
         * another string.
         */
        internal val dateToTimeFormatter = SimpleDateFormat(" hh:mm a 'ET'", Locale.US)
        internal val shortFullYearDateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)


        // Percentage changes whose magnitude is above this are shown as N/A
        private val maxDisplayPercentage = BigDecimal(10000)

        /**
         * US number symbols for formats whose grouping and decimal marks must not follow the
         * device locale.
         */
        val US_LOCALE: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)


        /**
         * Puts a period between every character: "ABC" gives "A.B.C", and an empty symbol gives an
         * empty string.
         */
        fun formatSymbolForTalkback(symbol: String): String {
            val symbolChars = symbol.toCharArray()
            return symbolChars.joinToString("\u002E")
        }

        /**
         * Spells digits one by one for talk back, e.g. "123" gives "1 2 3", so a screen reader
         * does not read them as one number. A null value gives an empty string.
         */
        fun formatDigitsForTalkBack(digits: String?, getStringResource: (Int) -> String): String {
            return digits?.toCharArray()?.joinToString(" ") ?: EMPTY_STRING
        }

        /**
         * Day change of an index, which is quoted in points rather than dollars: always signed,
         * e.g. 12.3 gives "+12.30" and -4 gives "-4.00". Null gives an empty string.
         */
        fun formatDayChangeForIndexSymbol(value: BigDecimal?): String {
            return value?.let {
                // Uses compareTo rather than equals because BigDecimal.equals also compares scale,
                // so 0 and 0.00 would not match.
                if (it.compareTo(BigDecimal.ZERO) == 0) "+0.00"
                else DecimalFormat("+###,###,###,##0.00;-###,###,###,##0.00", US_LOCALE).format(it)
            } ?: EMPTY_STRING
        }

        /**
         * Hyphenates after the fourth character: "12345678" gives "1234-5678" and "12345" gives
         * "1234-5"; four characters or fewer come back unchanged.
         */
        fun formatAccountID(accID: String): String {
            val acctLength = accID.length
            if (acctLength > 4) {
                val part1 = accID.substring(0, 4)
                val part2 = accID.substring(4)
                return "$part1-$part2"
            }
            return accID
        }

        fun formatAsCurrency(value: BigDecimal?): String {
            return formatAsCurrency(value, false)
        }

        internal fun formatAsPercentage(value: BigDecimal?): String {
            // The quoted '%' is a literal, so the value is not multiplied by 100: 12.3456 gives
            // "12.35%", with no grouping.
            return value?.let { DecimalFormat("##0.00'%'").format(it) } ?: EMPTY_STRING
        }

        /**
         * Wraps the result in parentheses. A magnitude above 10000 gives "(N/A)", while exactly
         * 10000 is still formatted.
         */
        fun formatDayChangePercentage(value: BigDecimal?, showSignAlways: Boolean): String {
            return value?.let {
                val valueAbs = it.abs()
                if (valueAbs.compareTo(maxDisplayPercentage) == 1) "($NA_STRING)"
                else {
                    val pattern = when {
                        // Zero never takes the plus branch, so 0 shows "(0.00%)" even with
                        // showSignAlways. With the flag set, 1.5 shows "(+1.50%)"; -2.3 shows
                        // "(-2.30%)" either way.
                        valueAbs.compareTo(BigDecimal.ZERO) != 0 && showSignAlways -> "(+###,###,##0.00'%');(-###,###,##0.00'%')"
                        else                                                       -> "(###,###,##0.00'%');(-###,###,##0.00'%')"
                    }
                    DecimalFormat(pattern).format(it)
                }
            } ?: EMPTY_STRING
        }

        /**
         * Negatives keep their minus sign; only the plus on positives is dropped.
         */
        private fun formatDayChangePercentageUnsigned(value: BigDecimal): String {
            return formatDayChangePercentage(value, false)
        }

        internal fun formatDayChangeValueWithDollarSign(value: BigDecimal?, showSignAlways: Boolean): String {
            return when {
                value != null -> {
                    when {
                        // Zero is matched by compareTo and returned as fixed text, so 0.000 yields
                        // "$0.00" or "+$0.00" without going through a pattern.
                        value.compareTo(BigDecimal.ZERO) == 0 -> {
                            when {
                                showSignAlways -> "+$0.00"
                                else           -> "$0.00"
                            }
                        }
                        // The explicit negative subpattern puts the minus before the dollar sign:
                        // 1234.5 gives "+$1,234.50" and -3 gives "-$3.00".
                        showSignAlways                        -> DecimalFormat("+$###,###,###,##0.00;-$###,###,###,##0.00").format(value)
                        else                                  -> DecimalFormat("$###,###,###,##0.00;-$###,###,###,##0.00").format(value)
                    }
                }
                else          -> EMPTY_STRING
            }

        }

        /**
         * Joins amount and unsigned percentage with a space: value 5 with percentage 1.2 gives
         * "+$5.00 (1.20%)" when signed. Either part alone is returned by itself, and both null
         * give an empty string.
         */
        fun formatDayChangeWithDollarSign(value: BigDecimal?, percentage: BigDecimal?, showSignAlways: Boolean): String {
            return when {
                value != null -> {
                    // Uses the package-level helper rather than the companion member of the same name
                    percentage?.let {
                        formatDayChangeValueWithDollarSign(value, showSignAlways) + " " + formatDayChangePercentageUnsigned(it)
                    } ?: formatDayChangeValueWithDollarSign(value, showSignAlways)
                }
                percentage != null -> formatDayChangePercentageUnsigned(percentage)
                else               -> EMPTY_STRING
            }
        }

        /**
         * Overload that always shows the plus sign on nonzero and zero amounts.
         */
        fun formatDayChangeWithDollarSign(value: BigDecimal?, percentage: BigDecimal?): String {
            return formatDayChangeWithDollarSign(value, percentage, true)
        }

        /**
         * Null gives "--.--". With no negative subpattern, DecimalFormat prefixes a minus to the
         * positive form, so -5 gives "-$5.00".
         */
        fun formatAsCurrency(value: BigDecimal?, withoutSymbol: Boolean): String {
            return value?.let {
                val valueFormatter = when {
                    withoutSymbol -> DecimalFormat("###,###,###,##0.00")
                    else          -> DecimalFormat("\$###,###,###,##0.00")
                }
                valueFormatter.format(it)
            } ?: "--.--"
        }

        /**
         * Same formatting as formatAsCurrency, but null input returns null instead of the "--.--"
         * placeholder.
         */
        fun formatAsCurrencyNullCheck(value: BigDecimal?): String? {
            return when {
                value != null -> formatAsCurrency(value, false)
                else          -> null
            }
        }

        fun formatAsTradePrice(value: BigDecimal?, withoutSymbol: Boolean): String? {
            return formatAsTradePrice(value, withoutSymbol, NA_STRING)
        }

        fun formatAsTradePriceDashes(value: BigDecimal?, withoutSymbol: Boolean): String? {
            return formatAsTradePrice(value, withoutSymbol, "--")
        }

        /**
         * Both ends must be present; if either is null the whole range is an empty string.
         */
        fun formatAsShortDateRange(fromDate: Calendar?, toDate: Calendar?): String {
            return if (fromDate != null && toDate != null) {
                "${fromDate.formatAsShortDate()} to ${toDate.formatAsShortDate()}"
            } else EMPTY_STRING
        }

        /**
         * Keeps two to four decimals: 1.5 gives "$1.50" and 1.23456 gives "$1.2346". A null value
         * returns emptyString, which may itself be null.
         */
        fun formatAsTradePrice(value: BigDecimal?, withoutSymbol: Boolean, emptyString: String?): String? {
            return value?.let {
                val valueFormatter = when {
                    withoutSymbol -> DecimalFormat("###,###,###,##0.00##")
                    else          -> DecimalFormat("\$###,###,###,##0.00##")
                }
                valueFormatter.format(it)
            } ?: emptyString
        }
    }
}
