/*
 * Builds a MediaChannel from channel info with one overload per info kind. The compiler chooses
 * the overload by the argument's static type, so a value typed only as MediaChannelInfo matches
 * none of them.
 */
package com.fenvetro.tdmobile.media

import com.fenvetro.tdmobile.media.brightcove.BrightcoveChannelInfo
import com.fenvetro.tdmobile.media.chat.ChatChannelInfo
import com.fenvetro.tdmobile.media.cnbc.CnbcChannelInfo
import com.fenvetro.tdmobile.media.tradertv.TraderTvChannelInfo

interface MediaChannelFactory {
    fun createMediaChannel(channelInfo: TraderTvChannelInfo): MediaChannel
    fun createMediaChannel(channelInfo: CnbcChannelInfo): MediaChannel
    fun createMediaChannel(channelInfo: BrightcoveChannelInfo): MediaChannel
    fun createMediaChannel(channelInfo: ChatChannelInfo): MediaChannel
}
