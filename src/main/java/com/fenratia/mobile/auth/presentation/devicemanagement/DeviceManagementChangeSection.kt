/*
 * A recycler section that holds exactly one device row, always in the loaded state with no header
 * or footer. It keeps the row's inputs and hands them all to
 * DeviceManagementChangeSectionViewHolder on each bind. mSwitchToggle is mutable, so a change
 * takes effect at the next bind, while bindToggleState updates the switch on an already bound
 * holder at once.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.components.recycler.Section

class DeviceManagementChangeSection(
    val mDevice: DeviceManagementUI,
    private val mLastUsedString: String,
    private val mIsEditMode: Boolean,
    private val mIsLastDevice: Boolean,
    private val mAction: () -> Unit,
    var mSwitchToggle: Boolean = true
) :
    Section(
        R.layout.sws_device_management_row,
        R.layout.schwab_ui_partial_progressbar,
        R.layout.schwab_ui_partial_progressbar
    ) {

    init {
        state = State.LOADED
        setHasFooter(false)
        setHasHeader(false)
    }

    /**
     * Any other holder type is ignored without error.
     */
    fun bindToggleState(holder: RecyclerView.ViewHolder, toggleState: Boolean) {
        val deviceManagementViewHolder = holder as? DeviceManagementChangeSectionViewHolder
        deviceManagementViewHolder?.bindToggleState(toggleState)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return DeviceManagementChangeSectionViewHolder(view)
    }

    /**
     * Position is unused because the section has a single item.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deviceManagementViewHolder = holder as? DeviceManagementChangeSectionViewHolder
        deviceManagementViewHolder?.bind(
            mDevice, mAction, mLastUsedString, mIsEditMode, mIsLastDevice, mSwitchToggle
        )
    }
}
