/*
 * Header row data: the text, optional subtext, an elevation flag and two optional tap callbacks.
 * action has no default, so callers must pass it, even as null.
 */
package com.fenratia.mobile.components.views.sections

import com.fenratia.mobile.components.model.LegacySupportAction

data class SchwabUIHeaderPrimarySectionViewModel(
    var text: String,
    var subtext: String? = null,
    var elevation: Boolean = false,
    val legacyAction: LegacySupportAction? = null,
    var action: (() -> Unit)?
)
