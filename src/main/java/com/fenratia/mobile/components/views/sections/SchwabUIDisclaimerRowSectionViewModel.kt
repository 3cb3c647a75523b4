/*
 * Input for SchwabUIDisclaimerRowSection.setModel; the two-argument constructor sets
 * titleContentDescription to an empty string.
 */
package com.fenratia.mobile.components.views.sections

import com.fenratia.mobile.components.model.SchwabAction

data class SchwabUIDisclaimerRowSectionViewModel(
    val action: SchwabAction,
    val message: String?,
    val titleContentDescription: String
) {
    constructor(action: SchwabAction, message: String?) : this(action, message, "")
}
