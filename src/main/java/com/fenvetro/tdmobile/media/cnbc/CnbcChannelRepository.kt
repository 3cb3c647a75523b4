/*
 * Fetches a CNBC stream description with the service credentials, parses it, and builds a
 * CnbcChannelInfo from the protected URL and today's on-air intervals. An HTTP failure, a nonzero
 * error code, an unparsable body or any exception becomes a channel info carrying the connection
 * error string instead of a throw. Intervals come from the asset's daily start and end times in
 * its own timezone. Alternate start and end pairs cut gaps out of those intervals.
 */
package com.fenvetro.tdmobile.media.cnbc

import android.text.TextUtils
import com.fenvetro.mobtr.api.TransferObject
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.media.MediaChannelInfo
import com.fenvetro.tosmobile.api.NamedTransferObject
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO
import com.fenratia.thinkorswim.Log
import java.util.Calendar
import java.util.TimeZone

class CnbcChannelRepository(
    private val api: CnbcChannelApi,
    private val cnbcService: ExternalServiceTO
) {

    /**
     * Every path shown returns a CnbcChannelInfo, and failures are signalled through
     * errorMessageResId.
     */
    suspend fun fetchCnbcChannel(channelType: CnbcChannelType): MediaChannelInfo? {
        try {
            val response =
                api.getGlobalVideoResponse(
                    streamName = channelType.streamName,
                    partnerId = cnbcService.login,
                    authKey = cnbcService.password,
                    mode = getModeName(cnbcService)
                )
            if (!response.isSuccessful) {
                Log.d(CNBC_LOG_TAG, "${channelType.streamName} fetch error: ${response.errorBody()}")
                return CnbcChannelInfo.withError(channelType, R.string.connection_error)
            }
            val globalVideoResponse = CnbcChannelApi.parseResponse(response.body()?.string())
            // A null result covers both a missing body and a parse failure.
            if (globalVideoResponse == null || globalVideoResponse.errorCode != 0) {
                Log.d(CNBC_LOG_TAG, "${channelType.streamName} fetch error: ${globalVideoResponse?.errorMessage}")
                return CnbcChannelInfo.withError(channelType, R.string.connection_error)
            }
            val streamAsset = globalVideoResponse.streamAsset
            Log.d(CNBC_LOG_TAG, "streamAsset = $streamAsset")
            // A missing asset or protected URL leaves an empty channel URL.
            val channelUrl = streamAsset?.protectedURL ?: ""
            val intervals = buildIntervals(streamAsset)
            return CnbcChannelInfo(
                channelUrl = channelUrl,
                channelType = channelType,
                intervals = intervals
            )
        } catch (e: Exception) {
            Log.e(CNBC_LOG_TAG, "${channelType.streamName} fetch error:", e)
            return CnbcChannelInfo.withError(channelType, R.string.connection_error)
        }
    }

    /**
     * The alternate lists mark off-air gaps in order, and the on-air intervals are the stretches
     * around them. For example, start 06:00:00 and end 20:00:00, with altStart "09:00:00;13:00:00"
     * and altEnd "10:00:00;14:00:00", give 06–09, 10–13 and 14–20. Equal bounds skip a zero-length
     * interval. Empty or unequal-length lists fall back to the single start–end interval.
     */
    private fun buildIntervals(streamAsset: StreamAsset?): List<Pair<Long, Long>> {
        val tzId = streamAsset?.timezone
        val tz =
            if (TextUtils.isEmpty(tzId))
                TimeZone.getDefault()
            else
                TimeZone.getTimeZone(tzId)
        // One calendar is reused for every bound. Each parse overwrites only hour, minute and
        // second, so all times land on today's date in that timezone.
        val calendar = Calendar.getInstance(tz)
        // collect all possible intervals
        val altStarts = mutableListOf<String>()
        val altEnds = mutableListOf<String>()
        val start = streamAsset?.startTime.orEmpty()
        val end = streamAsset?.endTime.orEmpty()
        streamAsset?.altStartTime?.also { altStarts.addAll(it.split(";")) }
        streamAsset?.altEndTime?.also { altEnds.addAll(it.split(";")) }
        val intervals = mutableListOf<Pair<Long, Long>>()
        if (altStarts.size > 0 && altStarts.size == altEnds.size) {
            // start --- altStarts[0] ... altEnds[0] --- altStarts[1] ... altEnds[1] --- end
            // intervals (start to altStarts[0])
            altStarts[0].also {
                if (start != it)
                    intervals.add(buildInterval(start, it, calendar))
            }
            // intervals altEnds[i - 1] to altStarts[i]
            (1 until altStarts.size).forEach {
                val previousEnd = altEnds[it - 1]
                val nextStart = altStarts[it]
                if (previousEnd != nextStart)
                    intervals.add(buildInterval(previousEnd, nextStart, calendar))
            }
            // interval last altEnd to end
            altEnds[altEnds.size - 1].also {
                if (end != it)
                    intervals.add(buildInterval(it, end, calendar))
            }
        } else {
            // only one interval
            intervals.add(buildInterval(start, end, calendar))
        }
        return intervals
    }

    private fun buildInterval(start: String, end: String, calendar: Calendar): Pair<Long, Long> =
        parseTimeMillis(start, calendar) to parseTimeMillis(end, calendar)

    private fun getModeName(cnbcService: ExternalServiceTO): String {
        // An absent mode gives an empty string. A present one is cast to NamedTransferObject with
        // a non-null name, and any failure there throws inside fetchCnbcChannel's try, which turns
        // it into a connection error.
        val mode: TransferObject? = cnbcService.properties[MODE_ID]
        return if (mode != null) (mode as NamedTransferObject).name!! else ""
    }

    /**
     * Expects "HH:mm:ss"; for example, "09:30:00" gives today at 09:30:00 in the calendar's
     * timezone. An empty string or a count of parts other than three gives 0. Non-numeric parts
     * throw NumberFormatException, which the caller's try catches.
     */
    private fun parseTimeMillis(timeString: String, calendar: Calendar): Long {
        if (TextUtils.isEmpty(timeString)) return 0
        val splitTime = timeString.split(Regex(":")).toTypedArray()
        if (splitTime.size != 3) return 0
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, splitTime[0].toInt())
            set(Calendar.MINUTE, splitTime[1].toInt())
            set(Calendar.SECOND, splitTime[2].toInt())
        }
        return calendar.timeInMillis
    }

    companion object {
        /**
         * The key used to look up the request mode in the service properties.
         */
        const val MODE_ID = "mode"
        const val CNBC_LOG_TAG = "CNBC"
    }
}
