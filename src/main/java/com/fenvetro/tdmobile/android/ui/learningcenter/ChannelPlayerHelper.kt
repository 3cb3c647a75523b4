/*
 * Decides whether a tapped media channel can be played, and then either opens the full-screen
 * player or shows a short toast. playChannel checks that the channel has a URL and passes it to
 * startPlayback, which branches on isOnAir. An on-air channel first stops any different channel
 * that is playing, logs a clickstream start and opens the player activity. An off-air channel
 * stops playback and shows a toast. stopCurrentChannelIfNotActive is a separate cleanup that works
 * on the same playerHolder taken from the application.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.player.MediaPlayerHolder
import com.fenvetro.tdmobile.utils.IntentUtils

class ChannelPlayerHelper(val application: TDApplication) {

    private val playerHolder: MediaPlayerHolder = application.mediaPlayerHolder

    fun playChannel(mediaChannel: MediaChannel, activityContext: Context) {
        if (!TextUtils.isEmpty(mediaChannel.channelUrl)) {
            // we have channel url, so start playback
            startPlayback(mediaChannel, activityContext)
        } else {
            Toast.makeText(application, R.string.stream_cannot_be_played, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun startPlayback(channel: MediaChannel, activityContext: Context) {
        if (channel.isOnAir) {
            if (playerHolder.isPlaying) {
                // stop another channel that is currently playing
                if (channel != playerHolder.currentChannel) {
                    playerHolder.stopPlaying()
                }
            }

            // starting watching video
            if (!playerHolder.isPlaying(channel)) {
                // The start is logged only when this channel is not already playing, so reopening
                // a stream that is running does not log a second start.
                DI.getAppComponent().getClickstreamReporter()
                    .startTraderTv(channel.channelName, playerHolder.currentVolume)
            }

            IntentUtils.openFullScreenPlayerActivity(channel, activityContext)
        } else {
            playerHolder.stopPlaying()

            Toast.makeText(
                application,
                application.getString(R.string.channel_off_air),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun stopCurrentChannelIfNotActive() {
        // Chat media is left playing here, whatever its on-air state.
        if (playerHolder.isCurrentChannelChatMedia) {
            return
        }

        val currentChannel = playerHolder.currentChannel
        if (currentChannel != null && !currentChannel.isOnAir) {
            playerHolder.stopPlaying()
        }
    }
}
