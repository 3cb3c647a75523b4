/*
 * Defines the logger contract: parse a delimited tag into a LogModel, name Android log priorities,
 * and stamp the date and time using formats the implementation supplies, alongside device and user
 * details.
 */
package com.fenratia.mobile.commonmars.logging

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

interface MarsDebugLogger {

    fun convertStringToLogModel(logString : String?) : LogModel
    /**
     * Unknown values fall back to their number, so 9 becomes "9".
     */
    fun convertPriorityToString(priority : Int) : String = when(priority) {
        Log.VERBOSE -> "VERBOSE"
        Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARN"
        Log.ERROR -> "ERROR"
        Log.ASSERT -> "ASSERT"
        else -> priority.toString()
    }

    val logPrefix: String

    data class LogModel(var priority : String, var packageName: String, var className : String, var method: String, var lineNumber : String) {
        override fun toString(): String = "[Priority: $priority] [Package: $packageName] [Class: $className] [Method: $method] [Line: $lineNumber] "
    }

    val dateFormat : SimpleDateFormat
    val timeFormat: SimpleDateFormat

    /**
     * Both strings read the clock on each access, so consecutive calls may differ.
     */
    val dateString : String
        get() = dateFormat.format(Date(System.currentTimeMillis()))
    val timeString : String
        get() = timeFormat.format(Date(System.currentTimeMillis()))

    val deviceDetails: LoggerDeviceDetails
    val userDetails: UserDetails
}
