/*
 * Binds one media channel to a list row: its name, logo, optional description and a playback
 * indicator driven by the app-wide media player. setData fills the text and image, then calls
 * updatePlaybackState and finally dims the row when the channel is off air. updatePlaybackState
 * can also be called by itself to refresh only the indicator. It shows the play icon while this
 * channel is current and playing, and the progress view while it is preparing. Every other case
 * goes through resetPlaybackViews, which hides both.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.MediaChannelItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.player.MediaPlayerService
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tdmobile.utils.image.load

class MediaChannelItemViewHolder(itemView: View, clickListener: OnRecyclerItemClickListener<MediaChannel>) :
    BaseRecyclerAdapter.BaseRecyclerHolder<MediaChannel>(itemView, clickListener) {

    companion object {
        /**
         * Alpha for the content of channels that are not on air; on-air rows are drawn at full
         * opacity (1f).
         */
        const val INACTIVE_ALPHA = 0.32f
    }

    private var binding: MediaChannelItemBinding? = MediaChannelItemBinding.bind(itemView)
    private val iconRes = ThemeManager.getRes(context, R.attr.traderTVicon)

    override fun setData(data: MediaChannel, position: Int) {
        super.setData(data, position)
        binding?.name?.text = data.channelName
        // A result of 0 means there is no bundled drawable for this logo. The image is then loaded
        // from logoUrl, and the theme's traderTVicon resource is passed to load.
        val logoRes = data.logo.getLogoDrawableRes(context)
        when {
            logoRes != 0 -> binding?.icon?.setImageResource(logoRes)
            else -> binding?.icon?.load(data.logo.logoUrl, iconRes)
        }
        binding?.description?.text = data.description
        // The description view is shown only when TextUtils.isEmpty reports the description as
        // non-empty.
        UiUtils.changeVisibility(binding?.description, !TextUtils.isEmpty(data.description))
        updatePlaybackState(data)
        binding?.content?.alpha = if (data.isOnAir) 1f else INACTIVE_ALPHA
    }

    fun resetPlaybackViews() {
        UiUtils.hide(binding?.playIcon)
        UiUtils.hide(binding?.listProgress)
    }

    /**
     * The status is read fresh from the application's mediaPlayerHolder on each call, so a
     * recycled row never keeps an indicator from the channel it showed before.
     */
    fun updatePlaybackState(data: MediaChannel) {
        val mediaPlayerHolder = getTDApplication().mediaPlayerHolder
        if (mediaPlayerHolder.isChannelCurrent(data)) {
            when (mediaPlayerHolder.playbackStatus) {
                MediaPlayerService.PlaybackStatus.PLAYING -> {
                    UiUtils.show(binding?.playIcon)
                    UiUtils.hide(binding?.listProgress)
                }
                MediaPlayerService.PlaybackStatus.PREPARING -> {
                    UiUtils.hide(binding?.playIcon)
                    UiUtils.show(binding?.listProgress)
                }
                else -> resetPlaybackViews()
            }
        } else {
            resetPlaybackViews()
        }
    }
}
