/*
 * Turns each kind of channel info into a MediaChannel for display. It resolves a name, a
 * description and a logo from the info and keeps the info itself, which MediaChannel reads for its
 * URL, playback source, background flag and on-air state. String resources are resolved through
 * the held context when each channel is created.
 */
package com.fenvetro.tdmobile.media

import android.content.Context
import android.text.format.DateFormat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.media.brightcove.BrightcoveChannelInfo
import com.fenvetro.tdmobile.media.chat.ChatChannelInfo
import com.fenvetro.tdmobile.media.cnbc.CnbcChannelInfo
import com.fenvetro.tdmobile.media.misc.LogoImage
import com.fenvetro.tdmobile.media.tradertv.TraderTvChannelInfo

class DefaultMediaChannelFactory(private val context: Context) : MediaChannelFactory {

    override fun createMediaChannel(channelInfo: TraderTvChannelInfo): MediaChannel {
        return MediaChannel(
            channelName = context.getString(channelInfo.nameResId),
            description = "",
            logo = LogoImage(logoRes = channelInfo.logoResId),
            channelInfo = channelInfo
        )
    }

    override fun createMediaChannel(channelInfo: CnbcChannelInfo): MediaChannel {
        return MediaChannel(
            channelName = context.getString(channelInfo.channelType.channelNameResId),
            description = getStatusText(channelInfo),
            logo = LogoImage(0, channelInfo.channelType.logoAttr),
            channelInfo = channelInfo
        )
    }

    override fun createMediaChannel(channelInfo: BrightcoveChannelInfo): MediaChannel {
        return MediaChannel(
            channelName = channelInfo.channelName,
            description = channelInfo.description,
            logo = LogoImage(0, 0, channelInfo.channelLogoUrl),
            channelInfo = channelInfo
        )
    }

    override fun createMediaChannel(channelInfo: ChatChannelInfo): MediaChannel {
        return MediaChannel(
            channelName = channelInfo.chatRoom.name,
            description = channelInfo.chatRoom.detailedText,
            logo = LogoImage(0, 0, ""),
            channelInfo = channelInfo
        )
    }

    /**
     * Picks one status line in priority order. A non-zero error resource id gives that message.
     * Otherwise a non-zero nextToggleTime, taken as epoch milliseconds and formatted in the
     * device's time format, fills the off-air pattern. When both are zero the result is empty, so
     * with error id 0 only the off-air text or nothing can appear.
     */
    fun getStatusText(channelInfo: CnbcChannelInfo): String {
        return if (channelInfo.errorMessageResId != 0) {
            context.getString(channelInfo.errorMessageResId)
        } else if (channelInfo.nextToggleTime != 0L) {
            context.run {
                String.format(
                    getString(R.string.media_off_air_pattern),
                    DateFormat.getTimeFormat(context).format(channelInfo.nextToggleTime)
                )
            }
        } else ""
    }
}
