/*
 * Help tour page that lets the user toggle notifications. Its button shows the current state from
 * settingsModeHelper, flips that state when clicked, and reports the change to the configuration.
 */
package com.fenvetro.tdmobile.android.ui.help

import android.view.View

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.databinding.HelpNotificationsPageBinding
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.biometric.SettingsModeHelper

class LMSNotificationsPage(
    val settingsModeHelper: SettingsModeHelper,
    val config: Configuration
) : HelpPage(
    R.string.help_lms_notifications_title,
    R.string.help_lms_notifications_subtitle,
    R.layout.help_notifications_page
) {

    private var binding: HelpNotificationsPageBinding? = null

    override fun bind(pageView: View) {
        super.bind(pageView)
        binding = HelpNotificationsPageBinding.bind(pageView)
        // The button shows the current state as soon as the page is bound.
        updateNotificationsButton()

        binding?.enableNotificationsButton?.setOnClickListener { v: View ->
            onEnableNotificationsClicked(v)
        }
    }

    private fun onEnableNotificationsClicked(v: View) {
        // The switch goes to the opposite of the current state, so repeated clicks alternate. The
        // new state is then read back from the helper rather than taken from the requested value.
        settingsModeHelper.switchNotifications(!settingsModeHelper.isNotificationsEnabled())

        config.onNotificationsSwitchToggled(settingsModeHelper.isNotificationsEnabled())

        updateNotificationsButton()
    }

    private fun updateNotificationsButton() {
        val isEnabled = settingsModeHelper.isNotificationsEnabled()

        // When notifications are enabled, the button shows a checkmark and is selected; when
        // disabled, the icon is removed. This does nothing once unbind has cleared the binding.
        binding?.enableNotificationsButton?.apply {
            icon = if (isEnabled) {
                UiUtils.getAttrDrawable(context, R.attr.iconCheckmark)
            } else {
                null
            }
            isSelected = isEnabled
            setText(
                if (isEnabled) R.string.help_notifications_enabled
                else R.string.help_enable_notifications
            )
        }
    }

    override fun unbind() {
        super.unbind()
        binding = null
    }
}
