/*
 * Display model for one media channel, filled in by a MediaChannelFactory.
 */
package com.fenvetro.tdmobile.media

import com.fenvetro.tdmobile.media.misc.LogoImage
import java.io.Serializable

data class MediaChannel(
    val channelName: String,
    val description: String,
    val logo: LogoImage,
    val channelInfo: MediaChannelInfo
) :
    Serializable {
    /**
     * These three values are copied when the channel is built, so later changes to the info's
     * mutable fields do not reach them. isOnAir is different: it asks the info on every read.
     */
    val channelUrl: String = channelInfo.channelUrl
    val playbackSource: PlaybackSource = channelInfo.playbackSource
    val isBackgroundAllowed: Boolean = channelInfo.isBackgroundAllowed
    val isOnAir: Boolean
        get() = channelInfo.isOnAir()
    val isTraderTvChannel: Boolean
        get() = playbackSource == PlaybackSource.TRADER_TV
    val isChatsChannel: Boolean
        get() = playbackSource == PlaybackSource.CHATS
    val isInvestToolsChannel: Boolean
        get() = playbackSource == PlaybackSource.INVEST_TOOLS
}
