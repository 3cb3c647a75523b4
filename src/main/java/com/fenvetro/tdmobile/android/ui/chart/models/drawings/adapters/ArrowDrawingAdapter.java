/*
 * Wraps an ArrowDrawingModel as chart arrow data. Its single anchor is read from and written to
 * the model's point through the getModelPoint and setModelPoint overrides.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.ArrowDrawingModel;

public class ArrowDrawingAdapter extends PointedDrawingDataAdapter<ArrowDrawingModel> implements DrawingArrowData {


	public ArrowDrawingAdapter(ArrowDrawingModel model, DataKey dataKey) {
		super(model, dataKey);
	}

    @Override
    public DrawingPropertiesAdapter<ArrowDrawingAdapter> accept(DrawingPropertiesVisitor visitor) {
        // Passing this picks the visitor overload that best matches ArrowDrawingAdapter, which is
        // why the return type names this adapter.
        return visitor.visit(this);
    }

	@Override
	public DrawingPointTO getModelPoint() {
		return getModel().getPoint();
	}

	@Override
	public void setModelPoint(DrawingPointTO modelPoint) {
		getModel().setPoint(modelPoint);
	}

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        // The same rule picks the settings manager overload for arrows.
        settingsManager.updateSettings(this);
    }
}
