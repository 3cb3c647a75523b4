/*
 * Holds a day-change display string together with its ColorForDayChange value.
 */
package com.fenratia.mobile.components.model.account

data class DayChangeViewData(
    val displayValue: String,
    val colorForDayChange: ColorForDayChange
)
