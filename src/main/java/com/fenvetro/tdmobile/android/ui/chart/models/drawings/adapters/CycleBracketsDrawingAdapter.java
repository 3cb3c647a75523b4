/*
 * Adapts a CycleBracketsDrawingModel, which holds a start time and a period instead of anchor
 * points, to the chart's cycle bracket data. The model uses -1 as the unset marker for both
 * fields, and the getters turn that marker into null.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsData;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.CycleBracketsDrawingModel;

public class CycleBracketsDrawingAdapter extends DrawingDataAdapter<CycleBracketsDrawingModel> implements
		DrawingCycleBracketsData {

	public CycleBracketsDrawingAdapter(CycleBracketsDrawingModel model, DataKey dataKey) {
		super(model, dataKey);

	}

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<CycleBracketsDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

	@Override
	public Integer getPeriod() {
		int period = getModel().getPeriod();
		// A period of 20 returns 20 and -1 returns null; any other negative value passes through
		// unchanged.
		return period == -1 ? null : Integer.valueOf(period);
	}

	@Override
	public Long getStartTime() {
		long time = getModel().getTime();
		return time == -1 ? null : Long.valueOf(time);
	}
	
	@Override
	public void resetDrawing() {
		super.resetDrawing();
		// Setting both to -1 after the base reset makes getStartTime and getPeriod return null.
		setStartTime(-1);
		setPeriod(-1);
	}


	@Override
	public void setPeriod(int period) {
		getModel().setPeriod(period);
	}

	@Override
	public void setStartTime(long startTime) {
		getModel().setTime(startTime);
	}

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
