/*
 * RecyclerView holder for one info banner row: the panel view is looked up once when the holder is
 * built, and each bind pushes the row's model and accessibility text into it.
 */
package com.fenratia.mobile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.remotecheckdeposit.R

internal class RemoteCheckDepositViewHolder(view: View): RecyclerView.ViewHolder(view){

    private val notificationPanel = itemView.findViewById<SchwabUINotificationPanel>(R.id.rdc_info_banner)
    fun bind(model: SchwabUINotificationPanelViewModel, contentDescriptionMessage: String?) {
        notificationPanel.model = model
        notificationPanel.contentDescription = contentDescriptionMessage
    }

}
