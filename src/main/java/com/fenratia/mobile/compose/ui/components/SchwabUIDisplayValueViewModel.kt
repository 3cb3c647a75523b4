/*
 * Immutable data for one display value: a null supportingValue leaves out the spoken "Change"
 * part, and a non-null infoAction adds an info phrase.
 */
package com.fenratia.mobile.compose.ui.components

data class SchwabUIDisplayValueViewModel(
    val label: String,
    val value: String,
    val supportingValue: String?,
    val showDeltaOnly: Boolean = false,
    val variant: DisplayValueVariant = DisplayValueVariant.PRIMARY,
    val performanceType: DisplayValueDayChangeType = DisplayValueDayChangeType.UNCHANGED,
    val infoAction: (() -> Unit)? = null,
)
