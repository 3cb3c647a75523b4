package com.fenratia.mobile.auth.presentation.devicemanagement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter

class DeviceManagementSection(val mClientSection: SectionedRecyclerViewAdapter) :
        Section(R.layout.sws_device_management_section, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {

    /**
     * Starts LOADED with header and footer off, so only the content row is ever drawn.
     */
    init {
        setState(State.LOADED)
        setHasFooter(false)
        setHasHeader(false)
    }

    /**
     * Get the total number of items contained in this section.
     *
     * @return Number of items contained in this section.
     */
    override fun getContentItemsTotal(): Int {
        // One row that hosts the whole nested client adapter rather than one row per device.
        return 1
    }

    /**
     * Get the Section's item [RecyclerView.ViewHolder] class.
     *
     * @param view The inflated view.
     * @return The desired ViewHolder.
     */
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return DeviceManagementSectionViewHolder(view)
    }

    /**
     * Bind data to item view holder
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DeviceManagementSectionViewHolder)
            ?.bind(mClientSection)
    }
}
