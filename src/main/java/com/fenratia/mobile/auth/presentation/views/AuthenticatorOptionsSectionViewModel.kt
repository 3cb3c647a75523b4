/*
 * Holds the data for one authenticator option row. The Section copies it into its fields, and
 * action runs when the row is tapped.
 */
package com.fenratia.mobile.auth.presentation.views

import com.fenratia.mobile.components.views.BadgeType

data class AuthenticatorOptionsSectionViewModel(
    val authenticator: String?,
    val authenticatorNumber: String?,
    val action: () -> Unit,
    val talkBackDesc: String? = null,
    val icon: Int? = null,
    val badgeType: BadgeType? = null
)
