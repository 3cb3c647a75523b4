/*
 * Fills the base property sheet for a Gann fan drawing with, in this order, the inherited
 * two-point entries, a button that leads to the curve properties, a trendline curve section and a
 * footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.GannFanDrawingAdapter
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO

class GannFanPropertiesAdapter(dataAdapter: GannFanDrawingAdapter) : BiPointedDrawingPropertiesAdapter<GannFanDrawingAdapter>(dataAdapter) {

    override
    fun fillProperties() {
        super.fillProperties()
        addCurvesPropertiesButton(R.string.drawing_gann_fan_curve_properties)
        // The section edits the curve returned by change(); the callback writes a clone() of the
        // edited curve back to the model's trendlineCurve.
        addBaseCurveSection(R.string.drawing_property_trendline_curve, dataAdapter.getModel().trendlineCurve.change() as DrawingCurveTO, PropertyEditor.EditorDividerType.WIDE_DIVIDER) { curveTO ->
            with(dataAdapter.getModel()) {
                trendlineCurve = curveTO.clone() as DrawingCurveTO
            }
        }
        addFooter()
    }
}
