/*
 * Holds what a badge row needs: icon, text, optional tint, badge options and a click action; only
 * icon, text and action lack defaults.
 */
package com.fenratia.mobile.components.views.sections

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class SchwabUIBadgeRowSectionViewModel(
    @DrawableRes
    val icon: Int,
    val text: String,
    @AttrRes
    val iconTint: Int? = null,
    val showBadge: Boolean = false,
    val badgeCount: Int? = null,
    val badgeOnly: Boolean = false,
    val isListBadge: Boolean = false,
    val action: () -> Unit
)
