package com.fenratia.mobile.components.views.sections

/**
 * Input for SchwabUIHeaderTertiarySection.setModel. Elevation defaults to false when it is
 * omitted.
 */
data class SchwabUIHeaderTertiarySectionViewModel(
        val text: String,
        val dividerColor: Int,
        val elevation: Boolean = false,
        val action: (() -> Unit)?
)
