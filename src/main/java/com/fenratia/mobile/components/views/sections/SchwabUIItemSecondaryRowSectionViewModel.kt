package com.fenratia.mobile.components.views.sections

/**
 * Text and tap action for a single secondary row section.
 */
data class SchwabUIItemSecondaryRowSectionViewModel(
    val text: String,
    val action: () -> Unit)
