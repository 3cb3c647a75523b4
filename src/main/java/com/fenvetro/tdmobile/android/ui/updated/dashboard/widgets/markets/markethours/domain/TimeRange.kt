/*
 * Start and end instants of a range, serialized by Gson as "start" and "end" fields.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class TimeRange(
    @SerializedName("start") val startTime: Date,
    @SerializedName("end") val endTime: Date,
) {
    /**
     * Strict comparison, so a date equal to startTime returns false.
     */
    fun isAfter(date: Date): Boolean {
        return startTime.after(date)
    }

    /**
     * Strict comparison, so a date equal to endTime is not before.
     */
    fun isBefore(date: Date): Boolean {
        return endTime.before(date)
    }
}
