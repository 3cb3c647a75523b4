/*
 * A recycler section that shows one header row with an image and a title. It starts in the loaded
 * state with no header or footer, so only its single content row is shown, and the row is bound
 * through the header view holder.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.recycler.Section

/**
 * mImage is passed to setImageResource, so it must be a drawable resource id.
 */
class DeviceManagementHeaderSection(private val mImage: Int, private val mTitle: String) : Section(R.layout.sws_device_management_header, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {

    init {
        setState(State.LOADED)
        setHasFooter(false)
        setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return DeviceManagementHeaderSectionViewHolder(view)
    }

    /**
     * The safe cast leaves a holder of any other type unbound instead of throwing.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DeviceManagementHeaderSectionViewHolder)
            ?.bind(mImage, mTitle)
    }
}
