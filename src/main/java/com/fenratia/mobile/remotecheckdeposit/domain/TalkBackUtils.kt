/*
 * Builds strings for screen readers. One helper makes the time-zone abbreviation in a formatted
 * time spoken in full, and another spaces out a number's digits with zeros spelled out so each
 * digit is read alone.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.common_text_extensions.formatAsTime
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.R
import java.util.Calendar

object TalkBackUtils {
    const val TALKBACK_SCREEN_TRANSITION_FOCUS_DELAY_MS = 200L

    /**
     * Trims the formatted time, then swaps each time-zone abbreviation resource string for its
     * spoken description resource.
     */
    fun Calendar?.formatAsTimeForAccessibility(resources: Resources): String =
        this.formatAsTime()
            .trim()
            .replace(
                resources.getString(R.string.rdc_et_time_zone),
                resources.getString(R.string.rdc_eastern_time_content_description)
            )

    /** Call form of [formatAsTimeForAccessibility] for callers that pass the calendar as an argument. */
    @JvmName("formatCalendarAsTimeForAccessibility")
    fun formatAsTimeForAccessibility(calendar: Calendar?, resources: Resources): String =
        calendar.formatAsTimeForAccessibility(resources)

    /**
     * Spaces the digits and then replaces each "0": "1002" becomes "1 0 0 2", then "1 Z Z 2",
     * where Z is the zero description. A null or empty number gives an empty string.
     */
    fun formatNumberForAccessibility(number: String?, resources: Resources): String =
        number?.toCharArray()?.joinToString(" ")?.replace(
            "0",
            resources.getString(R.string.rdc_zero_content_description)
        ).orEmpty()
}
