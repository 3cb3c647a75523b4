/*
 * Holds the content and options for a notification panel, with promotional type and auto-linking
 * as defaults. A secondary constructor also takes accessibility descriptions for the title and
 * body, and stores them after the primary constructor runs.
 */
package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.model.ActionModel
import com.fenratia.mobile.components.model.LegacyActionModel

public data class SchwabUINotificationPanelViewModel(
    val icon: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val actions: ActionModel? = null,
    val legacyActions: LegacyActionModel? = null,
    val notificationPanelType: SchwabUINotificationPanelType = SchwabUINotificationPanelType.PROMOTIONAL,
    val enableAutoLink: Boolean = true
) {
    /**
     * These are declared outside the primary constructor, so equals, hashCode, toString and copy
     * ignore both descriptions, and copy() leaves them null.
     */
    var titleContentDescription: String? = null
    var bodyContentDescription: String? = null

    constructor(
        icon: Int?,
        title: String?,
        titleContentDescription: String?,
        body: String?,
        bodyContentDescription: String?,
        actions: ActionModel?,
        legacyActions: LegacyActionModel?,
        notificationPanelType: SchwabUINotificationPanelType,
        enableAutoLink: Boolean = true
    ) : this(icon, title, body, actions, legacyActions, notificationPanelType, enableAutoLink) {
        this.titleContentDescription = titleContentDescription
        this.bodyContentDescription = bodyContentDescription
    }
}
