/*
 * Binds an extended-hours data source to an ExtendedHoursPixelComputer built from the given
 * settings and measurer factory. The element has no touch detection, so createChartTouchDetector
 * returns null, and everything about layout comes from the computer.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class ExtendedHoursModel extends ChartElementModel<ExtendedHoursDataSource, ExtendedHoursSettings, ExtendedHoursPixelData, Void> {
	public ExtendedHoursModel(ExtendedHoursDataSource dataSource, ExtendedHoursSettings settings,
							  DataKey dataKey, TextMeasurerFactory measurerFactory) {
		super(new ExtendedHoursPixelComputer(settings, measurerFactory), dataSource, dataKey);
	}

	@Nullable
	@Override
	public ChartTouchDetector<ExtendedHoursPixelData, Void> createChartTouchDetector() {
		return null;
	}
}
