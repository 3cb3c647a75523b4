/*
 * Carries the name, logo URL and description of one Brightcove video alongside its stream URL;
 * each field is an empty string until it is set.
 */
package com.fenvetro.tdmobile.media.brightcove

import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.MediaChannelFactory
import com.fenvetro.tdmobile.media.MediaChannelInfo

class BrightcoveChannelInfo(channelUrl: String) : MediaChannelInfo(channelUrl) {
    var channelName = ""
    var channelLogoUrl = ""
    var description = ""

    /**
     * Passes itself to the factory's createMediaChannel with this class as the argument's static
     * type.
     */
    override fun toMediaChannel(mediaChannelFactory: MediaChannelFactory): MediaChannel
            = mediaChannelFactory.createMediaChannel(this)
}
