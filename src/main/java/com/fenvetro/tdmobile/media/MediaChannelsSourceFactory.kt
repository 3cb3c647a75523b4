/*
 * Builds the media channel sources, all sharing one external services provider that is looked up
 * in the application cache when the factory is constructed. The trader TV source merges two feeds
 * through a MediaChannelsSourceGroup. The help and trader education sources are single Brightcove
 * sources that differ only in how they pick a playlist id.
 */
package com.fenvetro.tdmobile.media

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider
import com.fenvetro.tdmobile.media.brightcove.BrightcoveChannelsSource
import com.fenvetro.tdmobile.media.brightcove.HelpVideosPlaylist
import com.fenvetro.tdmobile.media.brightcove.TraderEducationPlaylist
import com.fenvetro.tdmobile.media.cnbc.CnbcChannelsSource
import com.fenvetro.tdmobile.media.tradertv.TraderTvChannelsSource

/**
 * This factory depends on the external services provider taken from the application's providers cache.
 */
class MediaChannelsSourceFactory(application: TDApplication) {
    private val externalServicesProvider =
            application.providersCache[ExternalServicesProvider::class.java]

    /**
     * The group returns channels in the order the sources were added, so TraderTv channels come
     * before CNBC channels.
     */
    fun getTraderTvChannelsSource(): MediaChannelsSource = MediaChannelsSourceGroup().apply {
        add(TraderTvChannelsSource(externalServicesProvider))
        add(CnbcChannelsSource(externalServicesProvider))
    }

    fun getHelpChannelsSource(): MediaChannelsSource =
            BrightcoveChannelsSource(externalServicesProvider, HelpVideosPlaylist())

    fun getTraderEducationChannelsSource(): MediaChannelsSource =
            BrightcoveChannelsSource(externalServicesProvider, TraderEducationPlaylist())
}
