/*
 * Immutable data for a deprecated banner: only the title is required, and the rest default to
 * null, the MARKET banner type and auto-linking enabled.
 */
package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.model.ActionModel
import com.fenratia.mobile.components.model.LegacyActionModel

@Deprecated(message = "Use SchwabUINotificationPanelViewModel instead")
data class SchwabUIBannerViewModel(
        val icon: Int? = null,
        val title: String,
        val body: String? = null,
        val actions: ActionModel? = null,
        val legacyActions: LegacyActionModel? = null,
        val bannerType: BannerType = BannerType.MARKET,
        val enableAutoLink: Boolean = true
)
