package com.fenratia.mobile.components.util

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Calendar
import kotlin.math.ceil

@StabilityInferred(parameters = 1)
class DateUtils {
    companion object {
        private fun clearTimeFields(calIn: Calendar) {
            // We don't want the time of day components to influence the
            // difference between two dates
            calIn.set(Calendar.HOUR_OF_DAY, 0)
            calIn.set(Calendar.MINUTE, 0)
            calIn.set(Calendar.SECOND, 0)
            calIn.set(Calendar.MILLISECOND, 0)
        }

        /**
         * Determines the number of days difference between two dates.
         *
         * @return number of days difference.
         */
        fun differenceInDays(startDate: Calendar?, endDate: Calendar): Int {
            // startDate must not be null despite its nullable type, since !! throws on null.
            val thisStartDate = startDate!!.clone() as Calendar
            val thisEndDate = endDate.clone() as Calendar // Leave the original intact.
            clearTimeFields(thisStartDate)
            clearTimeFields(thisEndDate)
            // Account for daylight savings time crossover
            val startOffset =
                thisStartDate[Calendar.ZONE_OFFSET] + thisStartDate[Calendar.DST_OFFSET]
            val startTimeMillis: Long = thisStartDate.getTimeInMillis() + startOffset
            val endOffset = thisEndDate[Calendar.ZONE_OFFSET] + thisEndDate[Calendar.DST_OFFSET]
            val endTimeMillis: Long = thisEndDate.getTimeInMillis() + endOffset
            // Partial days round up. The result is negative when endDate is earlier, and two
            // midnights two days apart give 2.
            return ceil((endTimeMillis - startTimeMillis) / 86400000.0).toInt()
        }
    }
}
