/*
 * Holds a badge type, an icon flag, the row text and a click callback.
 */
package com.fenratia.mobile.components.views.sections

import com.fenratia.mobile.components.views.BadgeType

data class SchwabUIBadgePromoStatusEndRowSectionViewModel(val badgeType: BadgeType, val showIcon: Boolean, val text: String, val action: () -> Unit)
