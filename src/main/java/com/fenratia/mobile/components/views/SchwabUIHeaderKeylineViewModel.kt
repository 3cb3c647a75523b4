/*
 * A header row's text, underline color, elevation flag and two optional tap callbacks.
 */
package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.model.LegacySupportAction

data class SchwabUIHeaderKeylineViewModel(
    var text: String,
    var dividerColor: Int,
    var elevation: Boolean = false,
    val legacyAction: LegacySupportAction? = null,
    var action: (() -> Unit)? = null
)
