@file:JvmName("TextFormatterKt")

package com.fenratia.mobile.common_text_extensions

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The receiver is never read; only the argument is formatted.
 */
fun BigDecimal.formatDayChangeForIndexSymbol(value:BigDecimal?) = TextFormatter.formatDayChangeForIndexSymbol(value)

fun BigDecimal?.format() = TextFormatter.formatAsCurrency(this)

/*
*Format a BigDecimal as a currency string, returns null if the BigDecimal is null
*/
fun BigDecimal?.formatIfNotNull() = TextFormatter.formatAsCurrencyNullCheck(this)

/**
 * Uses the US locale so grouping and decimal marks stay fixed; up to five fraction digits, e.g.
 * 1234.5 gives "1,234.5". Null gives an empty string.
 */
fun BigDecimal?.formatAsQuantity(): String =
    this?.let { DecimalFormat("###,###,###,##0.#####", TextFormatter.US_LOCALE).format(this) }.orEmpty()


/**
 * Format a Calendar to Medium Date format
 * For example: Sep 8, 2022
 */
fun Calendar?.formatAsMediumDate(): String {
    return if (this != null) {
        // The formatter is shared, so its time zone is reset on every call; otherwise a zone set
        // by another caller would leak in.
        TextFormatter.mediumDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        TextFormatter.mediumDateFormatter.format(this.time)
    } else ""
}

/**
 * Format a Calendar to Long Date format
 * For example: September 8, 2022
 */
fun Calendar?.formatAsLongDate(): String {
    return if (this != null) {
        TextFormatter.longDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        TextFormatter.longDateFormatter.format(this.time)
    } else ""
}

/**
 * Format a Calendar to Short date format
 * For example: 9/8/22
 */
@Suppress("SameParameterValue")
fun Calendar?.formatAsShortDate(timezone: String = "UTC"): String {
    return if (this != null) {
        // The shared formatter keeps this zone until the next call sets it again, so callers that
        // rely on it must always pass one explicitly.
        TextFormatter.shortDateFormatter.timeZone = TimeZone.getTimeZone(timezone)
        TextFormatter.shortDateFormatter.format(this.time)
    } else ""
}

/**
 * Format a Calendar to short date format with the full year
 * For example: 09/08/2022
 */
@Suppress("SameParameterValue")
fun Calendar?.formatAsShortFullYearDate(timezone: String = "UTC"): String {
    return if (this != null) {
        TextFormatter.shortFullYearDateFormatter.timeZone = TimeZone.getTimeZone(timezone)
        TextFormatter.shortFullYearDateFormatter.format(this.time)
    } else ""
}

/**
 * MMDDYYYY : e.g. 09/08/2022
 */
@Deprecated(
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("formatAsShortFullYearDate()"),
    message = "This version of the function has been deprecated. Should be replaced with formatAsShortFullYearDate()"
)
fun Calendar?.formatAsMMDDYYYY(): String {
    return if (this != null) {
        formatAsShortFullYearDate()
    } else ""
}

/**
 * Format a Calendar to the time (ET) on DST adjusted
 * e.g. 04:00:00 PM
 */
fun Calendar?.formatAsTime(): String {
    return if (this != null) {
        // US/Eastern follows daylight saving, so the same instant can print an hour apart across
        // the season change.
        TextFormatter.dateToTimeFormatter.timeZone = TimeZone.getTimeZone("US/Eastern")
        TextFormatter.dateToTimeFormatter.format(this.time)
    } else ""
}

@JvmOverloads
fun BigDecimal.formatDayChangeValueWithDollarSign(showSignAlways: Boolean = true): String = TextFormatter.formatDayChangeValueWithDollarSign(this, showSignAlways)

fun BigDecimal.formatPercentage() = TextFormatter.formatAsPercentage(this)

fun TextView.toBold() {
    typeface = Typeface.DEFAULT_BOLD
}

// Returns the negative, positive and neutral state
fun getComparisonState(value: BigDecimal?) = value?.let { percentage ->
    when (percentage.compareTo(BigDecimal.ZERO)) {
        -1 -> TextFormatter.ComparisonState.NEGATIVE
        // compareTo ignores scale, so 0.00 counts as neutral just like 0.
        0 -> TextFormatter.ComparisonState.NEUTRAL
        1 -> TextFormatter.ComparisonState.POSITIVE
        else -> TextFormatter.ComparisonState.NEUTRAL
    }
} ?: TextFormatter.ComparisonState.NEUTRAL


//percentage value formatter without percentage symbol. e.g.:40 -> 40.00 | 0.2 -> 0.20 | 45.03 -> 45.03 | null -> -.--
fun formatChangePercentage(changePercentValue: Double?): String {
    // Uses the default locale, unlike the quantity formatter. Two to four fraction digits, e.g.
    // 0.2 gives "0.20" and 1.23456 gives "1.2346".
    val format: NumberFormat = DecimalFormat("#,##0.00##")
    return changePercentValue?.let { format.format(it) } ?:"-.--"
}

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The return value is ignored; if the attribute is missing, data holds whatever the TypedValue
    // held before.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
