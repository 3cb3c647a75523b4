package com.fenvetro.tdmobile.android.ui.login.view

import androidx.compose.runtime.internal.StabilityInferred

/**
 * view model to display footer
 *
 * @param title - text to show
 * @param action - callback to perform on click
 */
@StabilityInferred(parameters = 1)
data class FooterViewModel(
    val title: String,
    val action: () -> Unit
)
