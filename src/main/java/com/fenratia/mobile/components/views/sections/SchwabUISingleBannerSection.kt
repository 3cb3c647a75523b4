package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiSingleNotificationPanelSectionBinding
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel

/**
 * Represents a section that has a single banner
 */
class SchwabUISingleBannerSection : Section(
  R.layout.schwab_ui_single_notification_panel_section,
  R.layout.schwab_ui_single_skeleton_view,
  R.layout.schwab_ui_partial_progressbar) {

  init {
    // Starts in LOADING until setModel supplies a model.
    state = State.LOADING
  }

  private lateinit var singleNotificationPanelModel: SchwabUINotificationPanelViewModel
  private lateinit var viewHolder: SchwabUISingleBannerViewHolder

  // Adapter overrides
  override fun getContentItemsTotal(): Int {
    return 1
  }

  override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
    val binding = SchwabUiSingleNotificationPanelSectionBinding.bind(view)
    viewHolder = SchwabUISingleBannerViewHolder(binding)
    return viewHolder
  }

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Reads the lateinit model, so setModel must be called before the row binds. Binds through the
    // holder passed in by the adapter.
    (holder as SchwabUISingleBannerViewHolder).bind(singleNotificationPanelModel)
  }

  // Public methods

  /**
   * Binds the data to this section
   */
  fun setModel(notificationPanelModel: SchwabUINotificationPanelViewModel) {
    singleNotificationPanelModel = notificationPanelModel
    // LOADED is set only after the model is stored.
    state = State.LOADED
  }
}
