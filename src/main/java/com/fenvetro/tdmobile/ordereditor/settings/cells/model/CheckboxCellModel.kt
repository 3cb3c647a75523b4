package com.fenvetro.tdmobile.ordereditor.settings.cells.model

/** [BaseCheckboxCellModel] for cell which holds title, description and checkbox. */
data class CheckboxCellModel(
    override val id: Int,
    override val title: String,
    override val description: String,
    override val isChecked: Boolean,
    override val onChecked: ((Boolean) -> Unit)?,
) : BaseCheckboxCellModel(id)
