/*
 * Binds the description row by making its description view visible; it carries no data, so every
 * bind does the same.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement.sessions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.databinding.SwsDeviceManagementDescriptionSectionBinding

class DeviceManagementDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind() {
        // A new binding is made on each bind call.
        with(SwsDeviceManagementDescriptionSectionBinding.bind(itemView)) {
            with(devicesManagementDescription) {
                visibility = View.VISIBLE
            }
        }
    }
}
