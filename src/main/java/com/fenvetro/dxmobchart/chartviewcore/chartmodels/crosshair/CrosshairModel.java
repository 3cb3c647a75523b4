/*
 * Binds a crosshair data source to a CrosshairPixelComputer built from the settings, layout
 * provider and text measurer factory. It also supplies a touch detector that reacts only to the
 * value label. The layout provider is kept both here and inside the computer, so the panel can
 * reach the y-axis viewport through the model.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class CrosshairModel
		extends ChartElementModel<CrosshairDataSource, CrosshairSettings, CrosshairPixelData, CrosshairTouchObject> {

	public final CrosshairLayoutDataProvider layoutDataProvider;

	public CrosshairModel(
			@Nonnull CrosshairDataSource dataSource, @Nonnull CrosshairSettings settings,
			CrosshairLayoutDataProvider layoutDataProvider, @Nonnull TextMeasurerFactory textMeasurerFactory,
			@Nonnull DataKey dataKey) {

		// The computer caches settings values in its constructor, so later changes to the settings
		// object need its applySettings to be called again.
		super(new CrosshairPixelComputer(settings, layoutDataProvider, textMeasurerFactory), dataSource, dataKey);
		this.layoutDataProvider = layoutDataProvider;
	}

	@Nullable
	@Override
	public ChartTouchDetector<CrosshairPixelData, CrosshairTouchObject> createChartTouchDetector() {
		return new CrosshairTouchDetector();
	}

	public CrosshairLayoutDataProvider getLayoutDataProvider() {
		return layoutDataProvider;
	}

}
