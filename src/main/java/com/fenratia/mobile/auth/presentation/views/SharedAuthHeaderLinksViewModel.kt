/*
 * Holds up to two header links; a null entry leaves its slot untouched when setModel runs.
 */
package com.fenratia.mobile.auth.presentation.views

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SharedAuthHeaderLinksViewModel(
    val buttonOne: SharedAuthLinkViewModel?,
    val buttonTwo: SharedAuthLinkViewModel?
)
