/*
 * Bundles a picker title, an account type defaulting to BROKERAGE, and a click action.
 */
package com.fenratia.mobile.components.views.compose

import com.fenratia.mobile.components.views.SchwabUIAccountType

data class SchwabUIAccountPickerViewModel(
    val title: String,
    val accountType: SchwabUIAccountType = SchwabUIAccountType.BROKERAGE,
    val action: () -> Unit
)
