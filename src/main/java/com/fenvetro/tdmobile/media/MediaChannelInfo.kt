/*
 * Base for serializable channel descriptions. Unless changed, a channel uses the TRADER_TV
 * playback source, allows background playback and reports itself on air.
 */
package com.fenvetro.tdmobile.media

import java.io.Serializable

abstract class MediaChannelInfo(val channelUrl: String) : Serializable {
    var playbackSource: PlaybackSource = PlaybackSource.TRADER_TV
    var isBackgroundAllowed: Boolean = true
    open fun isOnAir(): Boolean = true
    abstract fun toMediaChannel(mediaChannelFactory: MediaChannelFactory): MediaChannel
}
