/*
 * Empty-state input; a null actionText hides the button.
 */
package com.fenratia.mobile.components.views.sections

data class SchwabUIEmptyStateSectionViewModel(
    val title: String,
    val body: String,
    val icon: Int,
    val actionText: String?,
    val action: () -> Unit
)
