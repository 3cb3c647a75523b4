/*
 * Wraps a chat room with its channel URL, marks it as a chat playback source, and lets the factory
 * turn it into a playable channel.
 */
package com.fenvetro.tdmobile.media.chat

import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.MediaChannelFactory
import com.fenvetro.tdmobile.media.MediaChannelInfo
import com.fenvetro.tdmobile.media.PlaybackSource
import com.fenvetro.tosmobile.api.chat.ChatRoomTO

class ChatChannelInfo(
    channelUrl: String,
    val chatRoom: ChatRoomTO
) : MediaChannelInfo(channelUrl) {
    init {
        playbackSource = PlaybackSource.CHATS
    }

    override fun toMediaChannel(mediaChannelFactory: MediaChannelFactory): MediaChannel =
        mediaChannelFactory.createMediaChannel(this)
}
