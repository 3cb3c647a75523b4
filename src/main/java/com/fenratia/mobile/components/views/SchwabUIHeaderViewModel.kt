/*
 * Holds header text, optional detail text, an elevation flag, an optional legacy action and an
 * optional no-argument callback.
 */
package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.model.LegacySupportAction

data class SchwabUIHeaderViewModel(
    var text: String,
    var detailText: String? = null,
    var elevation: Boolean = false,
    val legacyAction: LegacySupportAction? = null,
    var action: (() -> Unit)? = null
)
