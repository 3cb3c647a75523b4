/*
 * Loads channel infos in a suspend call. refreshPeriod is NO_REFRESH_PERIOD, which is zero, unless
 * an implementation overrides it.
 */
package com.fenvetro.tdmobile.media

interface MediaChannelsSource {
    suspend fun getMediaChannels(): List<MediaChannelInfo>
    val refreshPeriod: Long
        get() = NO_REFRESH_PERIOD

    companion object {
        const val NO_REFRESH_PERIOD = 0L
    }
}
