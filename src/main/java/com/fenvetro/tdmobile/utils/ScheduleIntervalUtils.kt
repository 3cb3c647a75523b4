/*
 * Turns a list of schedule intervals into display text. transform merges neighbouring intervals,
 * prepareScheduleIntervals shifts the merged ones from the source time zone to the device's, and
 * localizeScheduleInterval renders them one per line and then adds the device time zone's name.
 */
package com.fenvetro.tdmobile.utils

import android.content.Context
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.tdmobile.android.ui.support.model.ScheduleInterval
import com.fenvetro.tdmobile.android.ui.support.model.SimpleScheduleInterval
import com.fenvetro.tosmobile.api.chat.ScheduleIntervalTO
import java.util.Calendar
import java.util.TimeZone

fun List<ScheduleIntervalTO>.isClosedAllTime() =
    this.isEmpty()

/**
 * True only when merging leaves one interval whose open and close weekday, hour and minute all
 * match, such as opening Monday 00:00 and closing Monday 00:00.
 */
fun ListTO<ScheduleIntervalTO>.isRoundTheClock(): Boolean {
    return transform().let {
        it.size == 1 && it[0].let { interval ->
            interval.openWeekday == interval.closeWeekday &&
                    interval.openHour == interval.closeHour &&
                    interval.openMinute == interval.closeMinute
        }
    }
}

fun ListTO<ScheduleIntervalTO>.localizeScheduleInterval(context: Context, originalTimezoneId: String): String {
    if (this.isEmpty()) {
        return ""
    }

    // The zone name is the long standard-time name, even during daylight saving.
    return prepareScheduleIntervals(originalTimezoneId)
        .joinToString(separator = "\n") { scheduleInterval ->
            scheduleInterval.localize(context)
        } +
            " \n${Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.LONG)}"
}

fun List<ScheduleIntervalTO>.prepareScheduleIntervals(
    originalTimezoneId: String,
    currentTimeZoneId: String = TimeZone.getDefault().id
): List<ScheduleInterval> {
    // Merging runs before the shift, so intervals are compared in the source time zone.
    return this
        .transform()
        .map { scheduleInterval ->
            scheduleInterval.shiftToCurrentTimezone(originalTimezoneId, currentTimeZoneId)
        }
}

/**
 * Transforms list of serialized schedule intervals into the list of joined schedule intervals.
 * Consecutive intervals that can be combined are combined into one for the same working weekday.
 * Consecutive intervals that can be joined are joined into one.
 */
fun List<ScheduleIntervalTO>.transform(): List<ScheduleInterval> {
    if (this.isEmpty()) {
        return emptyList()
    }

    val firstItem = this.first()

    val result = mutableListOf<ScheduleInterval>(SimpleScheduleInterval(firstItem))

    // Each item is compared only with the last merged entry, so only neighbours in input order can
    // merge.
    this.drop(1).forEach { interval ->
        val last = result.last()
        val currentItem = SimpleScheduleInterval(interval)
        when {
            // Combining is checked first, so it wins when both merges apply.
            last.canBeCombined(currentItem) -> {
                result.remove(last)
                result.add(last.combineWithSameWorkingWeekday())
            }
            last.canBeJoined(currentItem) -> {
                result.remove(last)
                result.add(last.joinWith(currentItem))
            }
            else -> {
                result.add(currentItem)
            }
        }
    }

    return result
}
