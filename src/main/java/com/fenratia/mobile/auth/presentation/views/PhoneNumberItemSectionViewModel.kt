/*
 * Carries the row text, the tap action and an optional spoken description, which
 * PhoneNumberItemSection copies into its fields.
 */
package com.fenratia.mobile.auth.presentation.views

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PhoneNumberItemSectionViewModel(
    val text: String,
    val action: () -> Unit,
    val talkBackDesc: String? = null
)
