/*
 * Immutable selectable list entry whose flags default to enabled and unselected.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.model

data class SelectionItem(
    val name: String,
    val value: String,
    val isEnabled: Boolean = true,
    val isSelected: Boolean = false
)
