package com.fenratia.mobile.compose.ui.templates.monitor.models

import androidx.compose.ui.Modifier

import com.fenratia.mobile.components.model.ActionModel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType

/**
 * ViewModel for the SchwabUINotificationPanel component.
 *
 * This data class encapsulates the configuration and content for notification panels,
 * including icon, title, body text, actions, and panel type.
 *
 * @property modifier Modifier to apply to the component
 * @property icon Optional resource ID for the notification icon
 * @property title Optional title text of the panel
 * @property body Optional body text of the notification
 * @property actions Optional [ActionModel] describing the panel's actions
 * @property notificationPanelType The type of notification panel to display. Defaults to
 *           [SchwabUINotificationPanelType.PROMOTIONAL]
 */
data class SchwabUINotificationPanelViewModel(
    val modifier: Modifier = Modifier,
    val icon: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val actions: ActionModel? = null,
    val notificationPanelType: SchwabUINotificationPanelType = SchwabUINotificationPanelType.PROMOTIONAL,
)
