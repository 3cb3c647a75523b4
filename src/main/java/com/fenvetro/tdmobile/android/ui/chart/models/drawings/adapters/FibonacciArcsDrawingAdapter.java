/*
 * Adapts a FibonacciArcsDrawingModel to the chart's circle data, with anchors handled by
 * FibonacciDrawingAdapter. Base lengths are kept as aspect ratios in the model. X is stored
 * directly, while Y is stored relative to the vertical distance between the two anchors, so the Y
 * base length follows that distance when the anchors move.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesData;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciArcsDrawingModel;

public class FibonacciArcsDrawingAdapter extends
		FibonacciDrawingAdapter<FibonacciArcsDrawingModel> implements
		DrawingFibonacciCirclesData {

	public FibonacciArcsDrawingAdapter(FibonacciArcsDrawingModel model,
			DataKey dataKey) {
		super(model, dataKey);
	}

    @Override
    public DrawingPropertiesAdapter<? extends DrawingDataAdapter<FibonacciArcsDrawingModel>> accept(
            DrawingPropertiesVisitor visitor) {
        return visitor.visit(this);
    }

	public final double getPriceRange() {
        // A null anchor gives a range of 0; an EMPTY anchor is not treated as null here.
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
		// With a price range of 10 and a stored ratio of 2.5 this returns 4.
		return (float) (priceRange / aspectRatio);
	}

	@Override
	public void setBaseLengthX(float baseLength) {
        getModel().setXDecimalAspectRatio(LongDecimalWide.compose(baseLength));
	}

	@Override
	public void setBaseLengthY(float baseLength) {
        double priceRange = getPriceRange();
        // This is the inverse of getBaseLengthY: setting 4 with a range of 10 stores 2.5, which
        // reads back as 4 while the anchors stay put. A baseLength of 0 gives an infinite ratio,
        // or NaN when the range is also 0.
        getModel().setYDecimalAspectRatio(LongDecimalWide.compose(priceRange / baseLength));
	}

    @Override
    public void updateSettings(DrawingSettingsManager settingsManager) {
        settingsManager.updateSettings(this);
    }
}
