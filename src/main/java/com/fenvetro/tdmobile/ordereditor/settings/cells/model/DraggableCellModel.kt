package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

/** [BaseCellModel] for draggable cell which holds title, description and label. */
data class DraggableCellModel(
    override val id: Int,
    val title: String,
    val description: String,
    val label: String,
    val enabled: Boolean,
) : BaseCellModel(id)
