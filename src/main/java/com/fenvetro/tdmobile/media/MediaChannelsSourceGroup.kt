/*
 * Combines several channel sources into one source. Fetching asks each member in turn and joins
 * their lists, and the group's refresh period is recomputed after every add or remove so it always
 * reflects the current members.
 */
package com.fenvetro.tdmobile.media

import java.util.Collections

/**
 * Group of mediachannels sources
 */
class MediaChannelsSourceGroup: MediaChannelsSource {
    private val sources: ArrayList<MediaChannelsSource> = ArrayList()

    /**
     * Takes the smallest member period, ignoring 0 and Long.MAX_VALUE. For example, periods 0,
     * 60000 and 30000 give 30000, and if no period is left after filtering the result is 0.
     */
    private fun computeRefreshPeriod() = channelsSources
            .asSequence()
            .map { it.refreshPeriod }
            .filter { it != 0L && it != Long.MAX_VALUE }
            .minOrNull() ?: 0L

    override var refreshPeriod: Long = 0L
        private set


    fun add(mediaChannelsSource: MediaChannelsSource) {
        sources.add(mediaChannelsSource)
        refreshPeriod = computeRefreshPeriod()
    }

    val channelsSources: List<MediaChannelsSource> get() =  Collections.unmodifiableList(sources)

    /**
     * Members are awaited one after another in the order they were added, not in parallel.
     */
    override suspend fun getMediaChannels(): List<MediaChannelInfo> = mutableListOf<MediaChannelInfo>().also { result ->
        channelsSources.forEach { source -> result += source.getMediaChannels()  }
    }

    fun remove(mediaChannelsSource: MediaChannelsSource) {
        sources.remove(mediaChannelsSource)
        refreshPeriod = computeRefreshPeriod()
    }

}
