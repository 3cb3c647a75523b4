/*
 * Wires the drawing's parts together. The constructor builds a pixel computer from the settings,
 * the text measurer factory and the two formatters, then hands it to the three-point model base
 * along with the data source and cache key. Touch handling uses a ratios touch detector that reads
 * the same pixel data type the computer fills.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingTerPointedModel;

import javax.annotation.Nullable;

public class DrawingFibonacciExtensionsModel extends DrawingTerPointedModel<DrawingFibonacciExtensionsDataSource, DrawingFibonacciRatiosSettings, DrawingFibonacciRatiosPixelData>
{
	public DrawingFibonacciExtensionsModel(
			final DrawingFibonacciExtensionsDataSource dataSource,
			final DrawingFibonacciRatiosSettings settings,
			final DataKey cacheKey,
			final TextMeasurerFactory textMeasurerFactory,
			final ValueFormatter coefficientFormatter,
			final ValueFormatter valueFormatter
	) {
		// Settings and formatters reach only the pixel computer; this class keeps no field for
		// them.
		super(
				new DrawingFibonacciExtensionsPixelComputer(settings, textMeasurerFactory, coefficientFormatter, valueFormatter),
				dataSource,
				cacheKey);
	}

	@Nullable
	@Override
	public DrawingTouchDetector<DrawingFibonacciRatiosPixelData> createChartTouchDetector()
	{
		// A new detector is created on each call; none is cached here.
		return new DrawingFibonacciRatiosTouchDetector();
	}
}
