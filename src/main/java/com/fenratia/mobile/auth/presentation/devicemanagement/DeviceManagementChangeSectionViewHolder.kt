/*
 * Fills one device row: the display name, the last-used text, the separator, and either a switch
 * or a remove button depending on edit mode. Both controls call the same action lambda from the
 * section. bind rebinds every view on each call, while bindToggleState touches only the switch's
 * enabled state.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.databinding.SwsDeviceManagementRowBinding
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty

class DeviceManagementChangeSectionViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * Falls back to deviceModel when name is null, empty or the literal text "null". Only when
     * curDevice is true is the name wrapped in the this-device format string together with the
     * this-device label; false or null returns it plain.
     */
    private fun getDisplayName(device: DeviceManagementUI): String? {
        val name =
            if (device.name.isNotNullNorEmpty() && device.name != "null") device.name else device.deviceModel
        return if (device.curDevice == true) itemView.resources.getString(
            R.string.sws_device_management_this_device_name,
            name,
            itemView.resources.getString(R.string.sws_device_management_this_device)
        ) else name
    }

    private fun setAction(
        binding: SwsDeviceManagementRowBinding,
        device: DeviceManagementUI,
        action: () -> Unit,
        isEditMode: Boolean,
        switchToggle: Boolean
    ) {
        // Outside edit mode the row shows the switch, and inside it the remove button; each branch
        // hides the other control.
        when (isEditMode) {
            false -> with(binding) {
                deviceManagementRemove.visibility = GONE
                deviceManagementSwitch.visibility = VISIBLE

                // When there are several groups, the last one decides whether the switch is
                // checked; the status label starts hidden and is shown for the status group.
                deviceManagementSwitch.isChecked = true
                deviceNotificationStatus.visibility = GONE
                device.groups?.forEach {
                    // Example: groups [NotificationStatusExclusionGroup,
                    // MobileApproveExclusionGroup] leave the switch unchecked and the status label
                    // visible, while reversing the order leaves the switch checked.
                    val notificationActivatedSwitch = it.name != "MobileApproveExclusionGroup"
                    deviceManagementSwitch.isChecked = notificationActivatedSwitch

                    it.name.takeIf { exclusionGroup ->
                        exclusionGroup == "NotificationStatusExclusionGroup"
                    }?.run { deviceNotificationStatus.visibility = VISIBLE }
                }

                deviceManagementSwitch.setOnClickListener {
                    action()
                }
                // Set on every bind, so it overrides any earlier bindToggleState call on a
                // recycled holder.
                deviceManagementSwitch.isEnabled = switchToggle
            }
            true -> with(binding) {
                deviceManagementSwitch.visibility = GONE
                // Only when curDevice is exactly false, not when it is true or null.
                if (device.curDevice?.not() == true) {
                    deviceManagementRemove.visibility = VISIBLE
                    deviceManagementRemove.setOnClickListener {
                        action()
                    }
                }
            }
        }
    }

    fun bind(
        device: DeviceManagementUI,
        action: () -> Unit,
        lastUsedString: String,
        isEditMode: Boolean,
        isLastDevice: Boolean,
        switchToggle: Boolean
    ) {
        SwsDeviceManagementRowBinding.bind(itemView).apply {
            deviceNameTitle.text = getDisplayName(device)
            deviceLastUsed.text = lastUsedString
            // The separator is hidden only for the last device.
            separator.visibility = if (isLastDevice) GONE else VISIBLE
            setAction(this, device, action, isEditMode, switchToggle)
        }
    }

    fun bindToggleState(isEnabled: Boolean) {
        SwsDeviceManagementRowBinding.bind(itemView).apply {
            deviceManagementSwitch.isEnabled = isEnabled
        }
    }
}
