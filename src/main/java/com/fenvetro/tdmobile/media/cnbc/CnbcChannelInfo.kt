/*
 * Holds a CNBC stream URL with its daily on-air intervals and decides whether the stream is live
 * right now. nextToggleTime is recomputed from the clock on every read: 0 means on air, and
 * otherwise it is the next start time. A nonzero error resource marks a failed fetch, and
 * withError builds that case with an empty URL.
 */
package com.fenvetro.tdmobile.media.cnbc

import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.MediaChannelFactory
import com.fenvetro.tdmobile.media.MediaChannelInfo

class CnbcChannelInfo(
    channelUrl: String,
    val channelType: CnbcChannelType,
    private val intervals: List<Pair<Long, Long>> = emptyList()
) : MediaChannelInfo(channelUrl) {
    @StringRes
    var errorMessageResId: Int = 0
    val nextToggleTime: Long
        get() = computeNextToggleTime()
    override fun isOnAir(): Boolean =
        errorMessageResId == 0 && nextToggleTime == 0L

    override fun toMediaChannel(mediaChannelFactory: MediaChannelFactory): MediaChannel =
        mediaChannelFactory.createMediaChannel(this)

    /**
     * Assumes the intervals are sorted by start. For example, with intervals [(9:00, 17:00)], at
     * 8:00 it returns 9:00, at 12:00 it returns 0, and at 18:00 it leaves the loop and returns
     * tomorrow's 9:00. An empty list counts as always on air.
     */
    private fun computeNextToggleTime(): Long {
        if (intervals.isEmpty()) {
            return 0
        }
        val time = System.currentTimeMillis()
        for ((start, end) in intervals) {
            // The end minus 1 check treats the interval's final millisecond as already off air.
            if (start <= time && time < end - 1) {
                return 0
            }
            if (time < start) {
                return start
            }
        }
        // Once every interval for today has passed, the next start is the first interval shifted
        // forward by one day.
        val result = intervals[0].first
        return result + DateUtils.DAY_IN_MILLIS
    }

    companion object {
        fun withError(channelType: CnbcChannelType, @StringRes errorMessageResId: Int) =
            CnbcChannelInfo(
                channelUrl = "",
                channelType = channelType
            ).apply {
                this.errorMessageResId = errorMessageResId
            }
    }
}
