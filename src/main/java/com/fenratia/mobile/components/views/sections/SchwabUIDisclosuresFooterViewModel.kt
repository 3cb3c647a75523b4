/*
 * Carries the footer's tap callbacks; only action must be passed, and it can be replaced later.
 */
package com.fenratia.mobile.components.views.sections

import com.fenratia.mobile.components.model.LegacySupportAction

data class SchwabUIDisclosuresFooterViewModel(
    val legacyAction: LegacySupportAction? = null,
    var action: (() -> Unit)?
)
