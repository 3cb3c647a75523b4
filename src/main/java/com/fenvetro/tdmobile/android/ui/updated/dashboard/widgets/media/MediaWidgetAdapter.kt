/*
 * Binds MediaChannel items in the media widget's list. Each holder shows the channel name and a
 * logo, and dims channels that are off air. Holders take the adapter's click listener when they
 * are created, and they use a custom background.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.media

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.MediaWidgetItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.utils.image.load

@StabilityInferred(parameters = 1)
class MediaWidgetAdapter(context: Context) : BaseRecyclerAdapter<MediaChannel>(context) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.media_widget_item
    }

    override fun createHolder(view: View?, viewType: Int): BaseRecyclerHolder<MediaChannel> {
        // Each holder captures the adapter's clickListener as it stands when the holder is
        // created.
        return MediaChannelHolder(view!!, clickListener)
    }

    inner class MediaChannelHolder(itemView: View, clickListener: OnRecyclerItemClickListener<MediaChannel>) :
        BaseRecyclerHolder<MediaChannel>(itemView, clickListener) {

        private val binding: MediaWidgetItemBinding?
        private val iconRes: Int

        init {
            binding = MediaWidgetItemBinding.bind(itemView)
            // The themed icon resource is resolved once per holder and reused on every bind for
            // the URL-loading path.
            iconRes = ThemeManager.getRes(context, R.attr.traderTVicon)
        }

        override fun isCustomBackground(): Boolean {
            return true
        }

        override fun setData(data: MediaChannel, position: Int) {
            super.setData(data, position)
            binding?.name?.setText(data.channelName)
            // A result of 0 is not a valid resource ID, so in that case the logo is loaded from
            // logoUrl with iconRes passed alongside.
            val logoDrawableRes: Int = data.logo.getLogoDrawableRes(context)
            if (logoDrawableRes != 0) {
                binding?.icon?.setImageResource(logoDrawableRes)
            } else {
                binding?.icon?.load(data.logo.logoUrl, iconRes)
            }
            // Alpha is set on every bind, so a recycled holder never keeps the previous channel's
            // dimming. Off-air channels draw at 0.32.
            binding?.content?.alpha = if (data.isOnAir) 1f else INACTIVE_ALPHA
        }
    }

    companion object {
        const val INACTIVE_ALPHA = 0.32f
    }
}
