package com.fenratia.mobile.components.views.sections

/**
 * Carries the strings and the optional tap action that SchwabUIHeaderSecondarySection.setModel
 * copies into the section.
 */
data class SchwabUIHeaderSecondarySectionViewModel(
        val text: String,
        val subtext: String,
        val subHeaderTextPrimary: String,
        val subHeaderTextSecondary: String,
        val subHeaderTextTertiary: String,
        val action: (() -> Unit)?
)
