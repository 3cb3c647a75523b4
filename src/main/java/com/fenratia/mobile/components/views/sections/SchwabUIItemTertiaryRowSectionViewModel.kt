/*
 * Carries the row text and click callback that the tertiary section's setModel copies.
 */
package com.fenratia.mobile.components.views.sections

data class SchwabUIItemTertiaryRowSectionViewModel(val text: String, val action: () -> Unit)
