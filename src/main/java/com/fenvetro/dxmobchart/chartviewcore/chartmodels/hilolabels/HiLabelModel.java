/*
 * Binds a HiLabelDataSource to a ScrollableLabelModel whose pixel computer is a
 * HiLabelPixelComputer, so the label rectangle is placed relative to the content top.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

public class HiLabelModel extends ScrollableLabelModel<HiLabelDataSource, HiLabelSettings> {

	public HiLabelModel(HiLabelDataSource dataSource, HiLabelSettings settings, TextMeasurerFactory textMeasurerFactory, DataKey dataKey) {
		// Settings and text measurer go only to the computer; the base model receives the
		// computer, the data source and the key.
		super(new HiLabelPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
	}

}
