/*
 * One header link: optional text and drawable icon, each shown only when set, plus a required tap
 * action.
 */
package com.fenratia.mobile.auth.presentation.views

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SharedAuthLinkViewModel constructor(
    val text: String? = null,
    @DrawableRes val icon: Int? = null,
    val action: () -> Unit
)
