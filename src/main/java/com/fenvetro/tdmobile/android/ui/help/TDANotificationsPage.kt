/*
 * A help page whose button turns notifications on or off through the given settings helper. bind
 * creates the view binding, matches the button to the current setting and attaches the click
 * handler. Each click flips the setting and refreshes the button. unbind clears the binding, so
 * later updates do nothing.
 */
package com.fenvetro.tdmobile.android.ui.help

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.HelpNotificationsPageBinding
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.biometric.SettingsModeHelper

class TDANotificationsPage(val settingsModeHelper: SettingsModeHelper) 
    : HelpPage(R.string.help_tda_notifications_title, R.string.help_tda_notifications_subtitle, R.layout.help_notifications_page) {

    private var binding: HelpNotificationsPageBinding? = null
    
    override fun bind(pageView: View) {
        super.bind(pageView)

        binding = HelpNotificationsPageBinding.bind(pageView)
        // This must come after the binding is set, because the update does nothing while binding
        // is null.
        updateEnableButton()
        binding?.apply {
            enableNotificationsButton.setOnClickListener { view -> onEnableNotificationsClicked(view) }
        }
    }

    private fun updateEnableButton() {
        val enabled = settingsModeHelper.isNotificationsEnabled
        binding?.apply {
            enableNotificationsButton.apply {
                // An enabled setting shows a checkmark, selected styling and the enabled label.
                // Otherwise the icon is cleared and the enable prompt is shown.
                icon = if (enabled) UiUtils.getAttrDrawable(context, R.attr.iconCheckmark) else null
                isSelected = enabled
                setText(if (enabled) R.string.help_notifications_enabled else R.string.help_enable_notifications)
            }
        }
    }

    private fun onEnableNotificationsClicked(view: View) {
        settingsModeHelper.switchNotifications(!settingsModeHelper.isNotificationsEnabled)
        // The button is refreshed by reading the helper's state again, not by assuming the switch
        // worked.
        updateEnableButton()
    }

    override fun unbind() {
        super.unbind()
        binding = null
    }
}
