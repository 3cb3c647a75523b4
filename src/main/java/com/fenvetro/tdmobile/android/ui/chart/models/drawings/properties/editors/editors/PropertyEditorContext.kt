/*
 * Wraps the drawing model that a drawing property editor works on.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors

import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel

data class PropertyEditorContext(
    val drawingModel: IDrawingModel,
)
