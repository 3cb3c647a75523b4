/*
 * Describes a checkbox row with title and description, whether the checkbox is enabled, whether a
 * drag icon shows, and a separate callback for clicks while disabled.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.model

data class TwoLineVisibilityCellModel(
        override val id: Int,
        override val title: String,
        override val description: String,
        override val isChecked: Boolean,
        val isCheckboxEnabled: Boolean,
        val isDragIconVisible: Boolean,
        override val onChecked: ((Boolean) -> Unit)?,
        val onDisabledClicked: (() -> Unit)?
) : BaseCheckboxCellModel(id)
