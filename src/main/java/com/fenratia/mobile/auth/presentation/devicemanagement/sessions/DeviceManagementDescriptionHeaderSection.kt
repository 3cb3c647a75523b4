/*
 * Defines a list section with exactly one item, the device management description, whose row is
 * created and bound by DeviceManagementDescriptionViewHolder; the same layout is passed for all
 * three layout arguments.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement.sessions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.recycler.Section

class DeviceManagementDescriptionHeaderSection : Section(
    R.layout.sws_device_management_description_section,
    R.layout.sws_device_management_description_section,
    R.layout.sws_device_management_description_section) {
    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = DeviceManagementDescriptionViewHolder(view)

    /**
     * The cast holds because getItemViewHolder creates only this holder type.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeviceManagementDescriptionViewHolder).bind()
    }
}
