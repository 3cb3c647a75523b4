/*
 * Passes the section's notification panel model to the row's error banner and makes the banner
 * visible on every bind, whatever its visibility was before.
 */
package com.fenratia.mobile.components.views.sections

import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.databinding.SchwabUiSingleNotificationPanelSectionBinding
import com.fenratia.mobile.components.util.showOrGone
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel

class SchwabUISingleBannerViewHolder(val binding: SchwabUiSingleNotificationPanelSectionBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(notificationPanelModel: SchwabUINotificationPanelViewModel) {
    binding.errorBanner.setModel(notificationPanelModel)
    binding.errorBanner.showOrGone(true)
  }
}
