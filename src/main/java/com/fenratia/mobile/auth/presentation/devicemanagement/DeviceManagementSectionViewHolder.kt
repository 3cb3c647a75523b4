/*
 * Shows a nested list inside one row of an outer RecyclerView: bind finds the inner RecyclerView
 * in the row's layout and gives it the supplied sectioned adapter with a vertical linear layout.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.databinding.SwsDeviceManagementSectionBinding
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter

class DeviceManagementSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(clientSection: SectionedRecyclerViewAdapter) {
        with(SwsDeviceManagementSectionBinding.bind(itemView).swsClientDevicesSection) {
            // Fixed size lets the inner list skip measuring itself again when adapter contents
            // change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = clientSection
        }
    }
}
