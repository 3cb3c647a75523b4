/*
 * Holds a filter's label, its two optional callbacks and the badge count that picks
 * SchwabUIFilter's look.
 */
package com.fenratia.mobile.components.views

data class SchwabUIFilterViewModel(
    val label: String?,
    val filterAction: (() -> Unit)? = null,
    val clearFilterAction: (() -> Unit)? = null,
    var badgeValue: Int? = null
)
