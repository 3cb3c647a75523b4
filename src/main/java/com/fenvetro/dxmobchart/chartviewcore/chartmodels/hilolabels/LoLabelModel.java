/*
 * Binds a LoLabelDataSource to a ScrollableLabelModel whose pixel computer is a
 * LoLabelPixelComputer, so the label rectangle is placed relative to the content bottom.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

public class LoLabelModel extends ScrollableLabelModel<LoLabelDataSource, LoLabelSettings> {

	public LoLabelModel(LoLabelDataSource dataSource, LoLabelSettings settings, TextMeasurerFactory textMeasurerFactory, DataKey dataKey) {
		// Settings and text measurer go only to the computer; the base model receives the
		// computer, the data source and the key.
		super(new LoLabelPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
	}

}
