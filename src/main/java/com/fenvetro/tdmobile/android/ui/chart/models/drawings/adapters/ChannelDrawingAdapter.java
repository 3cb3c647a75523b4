/*
 * Adapts a ChannelDrawingModel to the chart's trend channel data. The two anchors go through
 * BiPointedDrawingDataAdapter to the model's start and end, and the channel width is kept as the
 * model's decimal height.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelData;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.ChannelDrawingModel;

public class ChannelDrawingAdapter extends BiPointedDrawingDataAdapter<ChannelDrawingModel>
		implements DrawingTrendChannelData {

	public ChannelDrawingAdapter(ChannelDrawingModel model, DataKey dataKey) {
		super(model, dataKey);
	}

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<ChannelDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

	@Override
	public double getDistance() {
		// The distance is the stored height converted back to double and does not depend on the
		// anchor points.
		return LongDecimalWide.toDouble(getModel().getDecimalHeight());
	}

	@Override
	public DrawingPointTO getModelEndPoint() {
		return getModel().getEnd();
	}

	@Override
	public DrawingPointTO getModelStartPoint() {
		return getModel().getStart();
	}
	
	@Override
	public void resetDrawing() {
		// The base reset clears the guid and points first; the height is then set from NaN so no
		// width survives the reset.
		super.resetDrawing();
        getModel().setDecimalHeight(LongDecimalWide.compose(Double.NaN));
	}

	@Override
	public void setDistance(double distance) {
		// Stored as given; a negative or NaN distance is not rejected here.
		getModel().setDecimalHeight(LongDecimalWide.compose(distance));
	}

	@Override
	public void setModelEndPoint(DrawingPointTO point) {
		getModel().setEnd(point);
	}

	@Override
	public void setModelStartPoint(DrawingPointTO point) {
		getModel().setStart(point);
	}

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }

}
