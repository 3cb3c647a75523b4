/*
 * Fills the device management header row by binding the generated layout binding to the item view,
 * then setting its image and title.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.databinding.SwsDeviceManagementHeaderBinding

class DeviceManagementHeaderSectionViewHolder(view: View): RecyclerView.ViewHolder(view) {
    fun bind(image: Int, title: String) {
        // This binds again on every call rather than caching the binding in the holder.
        SwsDeviceManagementHeaderBinding.bind(itemView).run {
            swsDeviceManagementHeaderImage.setImageResource(image)
            swsDeviceManagementHeaderTitle.text = title
        }
    }
}
