/*
 * Supplies a RecyclerView section with a single content item that shows a notification panel
 * banner. The section starts in LOADING from init. setModel stores the banner model and its
 * content description, then switches the section to LOADED.
 */
package com.fenratia.mobile

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositBannerSection : Section(R.layout.rdc_info_banner_section, R.layout.schwab_ui_multi_skeleton_view, R.layout.schwab_ui_partial_progressbar) {
    private lateinit var bannerViewModel: SchwabUINotificationPanelViewModel
    private lateinit var viewHolder: RemoteCheckDepositViewHolder
    private var contentDescriptionText: String? = null
    override fun getContentItemsTotal() = 1

    /**
     * Must run before any bind, because onBindItemViewHolder reads the lateinit bannerViewModel
     * and throws UninitializedPropertyAccessException if it is unset.
     */
    fun setModel(model: SchwabUINotificationPanelViewModel, contentDescriptionText: String?){
        this.bannerViewModel = model
        this.contentDescriptionText = contentDescriptionText
        setState(State.LOADED)
    }
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // Keeps the last created holder; binding goes to the holder passed in.
        viewHolder = RemoteCheckDepositViewHolder(view)
        return viewHolder
    }

    /**
     * The cast throws ClassCastException for any holder that is not a
     * RemoteCheckDepositViewHolder.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RemoteCheckDepositViewHolder).bind(bannerViewModel, contentDescriptionText)
    }

    init {
        setState(State.LOADING)
    }
}
