/*
 * Adapts a FibonacciSpiralDrawingModel to the chart's spiral data. Unlike the arcs adapter, it
 * extends BiPointedDrawingDataAdapter directly and maps the start and end anchors to the model
 * itself. Base lengths follow the arcs scheme: X is the model's X aspect ratio, and Y is the
 * anchors' price range divided by the stored Y ratio, so Y scales as the anchors move.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralData;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciSpiralDrawingModel;

public class FibonacciSpiralDrawingAdapter extends
		BiPointedDrawingDataAdapter<FibonacciSpiralDrawingModel> implements
		DrawingFibonacciSpiralData {

	public FibonacciSpiralDrawingAdapter(FibonacciSpiralDrawingModel model,
			DataKey dataKey) {
		super(model, dataKey);
	}

	private double getPriceRange() {
		// A null anchor yields 0, which makes getBaseLengthY return 0 for any finite nonzero
		// ratio, and makes setBaseLengthY store 0 for any nonzero baseLength.
		if (getModelStartPoint() == null || getModelEndPoint() == null) {
			return 0;
		}
		double value1 = LongDecimalWide.toDouble(getModelStartPoint()
				.getDecimalValue());
		double value2 = LongDecimalWide.toDouble(getModelEndPoint()
				.getDecimalValue());
		return Math.abs(value1 - value2);
	}

	@Override
	public float getBaseLengthX() {
		return (float) LongDecimalWide.toDouble(getModel()
				.getXDecimalAspectRatio());
	}

	@Override
	public float getBaseLengthY() {
		double priceRange = getPriceRange();
		double aspectRatio = LongDecimalWide.toDouble(getModel()
				.getYDecimalAspectRatio());
		// A range of 8 and a stored ratio of 2 gives 4.
		return (float) (priceRange / aspectRatio);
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
	public void setBaseLengthX(float baseLength) {
        getModel().setXDecimalAspectRatio(LongDecimalWide.compose(baseLength));

	}

	@Override
	public void setBaseLengthY(float baseLength) {
        double priceRange = getPriceRange();
        // Setting 4 over a range of 8 stores 2, the inverse of getBaseLengthY; a baseLength of 0
        // gives an infinite ratio, or NaN when the range is also 0.
        getModel().setYDecimalAspectRatio(LongDecimalWide.compose(priceRange / baseLength));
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
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciSpiralDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
