/*
 * Holds one primary item row's data: an icon resource id, its label, a click action and an
 * optional spoken description.
 */
package com.fenratia.mobile.auth.presentation.views

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SharedAuthPrimaryItemSectionViewModel(val icon: Int,
                           val text: String,
                           val action: () -> Unit,
                           val talkBackDesc: String? = null)
