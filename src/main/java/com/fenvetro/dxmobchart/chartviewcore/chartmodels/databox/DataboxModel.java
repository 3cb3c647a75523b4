/*
 * Binds a databox data source to a DataboxPixelComputer built from the given settings and text
 * measurer factory, and gives the element no touch handling.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class DataboxModel extends ChartElementModel<DataboxDataSource, DataboxSettings, DataboxPixelData, Void> {
	public DataboxModel(DataboxDataSource dataSource, DataboxSettings settings,
						TextMeasurerFactory measurerFactory, DataKey dataKey) {
		// The pixel computer is created here, so the settings and measurer factory reach the model
		// only through it.
		super(new DataboxPixelComputer(settings, measurerFactory), dataSource, dataKey);
	}

	/**
	 * Returns null: the databox has no touch detection of its own.
	 */
	@Nullable
	@Override
	public ChartTouchDetector<DataboxPixelData, Void> createChartTouchDetector() {
		return null;
	}
}
