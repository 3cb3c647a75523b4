/*
 * Chart element for a vertical crosshair on a risk graph, positioned by price. The constructor
 * builds RiskGraphCrosshairPixelComputer from the settings, formatters and layout provider.
 * compute supplies a default price before the base class runs that computer, and moveCrosshair
 * converts a touch x into a price stored in the shared data.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import javax.annotation.Nullable;

public class RiskGraphCrosshairModel extends ChartElementModel<RiskGraphCrosshairDataSource,
		RiskGraphCrosshairSettings, RiskGraphCrosshairPixelData, Void> {

	public RiskGraphCrosshairModel(RiskGraphCrosshairSettings settings,
								   RiskGraphCrosshairDataSource dataSource,
								   RiskGraphCrosshairLayoutDataProvider layoutDataProvider,
								   DataKey dataKey,
								   TextMeasurerFactory measurerFactory,
								   ValueFormatter priceFormatter,
								   ValueFormatter valueFormatter) {
		super(new RiskGraphCrosshairPixelComputer(settings, measurerFactory, priceFormatter,
				valueFormatter,	layoutDataProvider), dataSource, dataKey);
	}

	@Override
	public void compute() {
		CrosshairData data = getDataSource().getData();

		// An unset price, as after resetData or with a fresh CrosshairDataImpl, becomes the
		// midpoint of the control indices; for example, left 10 and right 30 give index 20. This
		// must come before super.compute, which reads the price.
		if (Double.isNaN(data.getPrice())) {
			float xIndex = (getViewport().getLeftControlIndex() + getViewport().getRightControlIndex()) / 2f;
			double price = getDataSource().getPriceIndexConverter().indexToPrice(xIndex);
			data.setPrice(price);
		}

		super.compute();
	}

	@Nullable
	@Override
	public ChartTouchDetector<RiskGraphCrosshairPixelData, Void> createChartTouchDetector() {
		return null;
	}

	public void moveCrosshair(float x, float y) {
		RiskGraphCrosshairDataSource dataSource = getDataSource();

		float xIndex = getViewport().getIndexByX(x);
		double price = dataSource.getPriceIndexConverter().indexToPrice(xIndex);

		dataSource.getData().setPrice(price);
	}
}
