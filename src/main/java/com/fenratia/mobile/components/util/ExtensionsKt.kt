/*
 * Small shared helpers that format Calendar and epoch-millisecond values as date strings and hide
 * the soft keyboard from a view's window. The two date helpers use different zones: one formats in
 * UTC and the other in the device's default zone.
 */
package com.fenratia.mobile.components.util

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

val TIME_ZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")
internal const val DISPLAY_DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy"

/**
 * Formats in UTC whatever the calendar's own zone is, so a value at midnight UTC keeps its day on
 * any device.
 */
fun Calendar.getStringDate(format: String): String {
    val dateFormat: java.text.DateFormat = SimpleDateFormat(format)
    dateFormat.timeZone = TIME_ZONE_UTC
    return dateFormat.format(this.time)
}

/**
 * Treats the receiver as epoch milliseconds and formats it in the default zone, so for the same
 * instant the day shown can differ from getStringDate.
 */
fun Long.getDate(): String {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar.timeInMillis = this
    return DateFormat.format("E, dd MMM yyyy", calendar).toString()
}

fun View.hideKeyboard(context: Context?) {
    val inputMethodManager =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
