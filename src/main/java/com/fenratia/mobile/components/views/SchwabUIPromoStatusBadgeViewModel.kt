/*
 * Holds a badge's type, whether its icon shows, and optional override text.
 */
package com.fenratia.mobile.components.views

data class SchwabUIPromoStatusBadgeViewModel(
    val badgeType: BadgeType,
    val showIcon: Boolean,
    val text: String? = null,
)
