/*
 * Adapts a Gann fan drawing model to the chart's two-point drawing data. The start and end point
 * accessors read and write the model's start and end fields directly. Property editing and
 * settings updates are routed back to the visitor and manager overloads for this concrete type.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanData
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO
import com.fenvetro.tosmobile.api.drawings.models.GannFanDrawingModel

class GannFanDrawingAdapter(model: GannFanDrawingModel, dataKey: DataKey)
    : BiPointedDrawingDataAdapter<GannFanDrawingModel>(model, dataKey), DrawingGannFanData {

    /**
     * Double dispatch: passing this lets the visitor pick its Gann fan overload and return the
     * matching properties adapter.
     */
    override fun accept(
            visitor: DrawingPropertiesVisitor): DrawingPropertiesAdapter<out DrawingDataAdapter<GannFanDrawingModel>> {
        return visitor.visit(this)
    }

    override fun updateSettings(manager: DrawingSettingsManager) {
        manager.updateSettings(this)
    }

    override fun getModelEndPoint(): DrawingPointTO {
        return getModel().end
    }

    override fun setModelEndPoint(point: DrawingPointTO) {
        getModel().end = point
    }

    override fun getModelStartPoint(): DrawingPointTO {
        return getModel().start
    }

    override fun setModelStartPoint(point: DrawingPointTO) {
        getModel().start = point
    }

}
