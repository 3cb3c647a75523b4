/*
 * Supplies a subhead row's title, detail, three subheader strings and optional click actions;
 * action has no default and must be passed.
 */
package com.fenratia.mobile.components.views

import com.fenratia.mobile.components.model.LegacySupportAction

data class SchwabUISubheadViewModel(
    val text: String,
    val subtext: String,
    val subHeaderTextPrimary: String,
    val subHeaderTextSecondary: String,
    val subHeaderTextTertiary: String,
    val legacyAction: LegacySupportAction? = null,
    val action: (() -> Unit)?
)
