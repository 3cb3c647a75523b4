package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Model class storing date range.
 */
@Keep
data class TimeRange(
    /**
     * Start date for this range.
     */
    @SerializedName("start") val startTime: Date,

    /**
     * End date for this range.
     */
    @SerializedName("end") val endTime: Date
) {
    
    /**
     * True only when the range starts strictly after the given date; a start equal to the date
     * gives false.
     */
    fun isAfter(date: Date) = startTime.after(date)
    
    /**
     * True only when the range ended strictly before the given date, so an end equal to it still
     * counts.
     */
    fun isBefore(date: Date) = endTime.before(date)
}
