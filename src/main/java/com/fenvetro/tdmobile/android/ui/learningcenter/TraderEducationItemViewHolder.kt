/*
 * Binds a media channel to an education video row, filling its logo, name and description; unlike
 * the channel row it has no playback indicator and no off-air dimming.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TraderEducationVideoListItemBinding
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.utils.image.load

class TraderEducationItemViewHolder(
    itemView: View,
    clickListener: OnRecyclerItemClickListener<MediaChannel>
) : BaseRecyclerAdapter.BaseRecyclerHolder<MediaChannel>(itemView, clickListener) {

    private var binding: TraderEducationVideoListItemBinding? = TraderEducationVideoListItemBinding.bind(itemView)
    private val iconRes = ThemeManager.getRes(context, R.attr.traderTVicon)

    override fun setData(data: MediaChannel, position: Int) {
        super.setData(data, position)
        // A non-zero resource id uses the bundled drawable; 0 falls back to loading logoUrl with
        // the themed traderTVicon resource.
        val logoRes = data.logo.getLogoDrawableRes(context)
        when {
            logoRes != 0 -> binding?.icon?.setImageResource(logoRes)
            else -> binding?.icon?.load(data.logo.logoUrl, iconRes)
        }
        binding?.name?.text = data.channelName
        // The text is set without any visibility toggle, so the view stays in the layout even for
        // an empty description.
        binding?.videoDescription?.text = data.description
    }
}
