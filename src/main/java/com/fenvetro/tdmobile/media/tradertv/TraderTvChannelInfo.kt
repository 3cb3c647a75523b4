package com.fenvetro.tdmobile.media.tradertv

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.MediaChannelFactory
import com.fenvetro.tdmobile.media.MediaChannelInfo

/**
 * Holds all information of a single TraderTv channel
 *
 * @param channelUrl url of the channel
 */
class TraderTvChannelInfo(channelUrl : String) : MediaChannelInfo(channelUrl) {

    /**
     * an id of channel's name in string resources
     */
    @StringRes
    var nameResId: Int = 0

    /**
     * an id of channel's logo in drawable resources
     */
    @DrawableRes
    var logoResId: Int = 0

    /**
     * Double dispatch: the factory overload for TraderTvChannelInfo builds the channel, so no type
     * checks are needed here.
     */
    override fun toMediaChannel(mediaChannelFactory: MediaChannelFactory): MediaChannel =
        mediaChannelFactory.createMediaChannel(this)
}
