package com.fenratia.mobile

import com.fenratia.mobile.components.views.SchwabUIAccountType

/**
 * For accessibility of the account picker the content description and the selected account ID content description are
 * separate.
 */
data class RDCAccountSelectorSectionDisplayModel(
    val accountText: String = "",
    val accountType: SchwabUIAccountType = SchwabUIAccountType.UNSELECTED,
    val accountSelectorContentDescription: String = "",
    val cashAvailable: String? = null,
    val formattedFullAccountId: String = "",
    val accountIdContentDescription: String = "",
    val errorMessage: String? = null,
    val showFdicSign: Boolean = false
)
