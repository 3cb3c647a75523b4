/*
 * Turns the viewport's content area into a grid layout for databox items. It hands over the item
 * list, sets the row step to text height plus row spacing, splits the content width into equal
 * columns at least the minimum column width wide where possible, and puts the origin at the
 * content corner offset by the content padding. applySettings caches the settings values and runs
 * once from the constructor.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public class DataboxPixelComputer extends PixelComputer<DataboxDataSource, DataboxSettings, DataboxPixelData> {
	public TextMeasurer textMeasurer;
	public Padding contentPadding;
	public float rowsSpace;
	public int minColumnWidth;

	public DataboxPixelComputer(DataboxSettings settings, TextMeasurerFactory measurerFactory) {
		super(settings, measurerFactory);
		applySettings();
	}

	@Override
	public void calculatePixelData(Viewport viewport, DataboxPixelData pixelData) {
		pixelData.setItems(getDataSource().getItems());
		pixelData.setRowStep(textMeasurer.measureTextHeight() + rowsSpace);
		// For example, content width 350 with minimum width 100 gives 3 columns with a step of 116
		// after integer division; a width narrower than one column still yields 1.
		int columnCount = Math.max(viewport.getContentWidth() / minColumnWidth, 1);
		pixelData.setColumnCount(columnCount);
		pixelData.setColumnStep(viewport.getContentWidth() / columnCount);

		PointCoordinates origin = pixelData.getOrigin();
		origin.setX(viewport.getContentLeft() + contentPadding.getLeft());
		origin.setY(viewport.getContentTop() + contentPadding.getTop());
	}

	@Override
	public DataboxPixelData createPixelData() {
		return new DataboxPixelData();
	}

	@Override
	public void applySettings() {
		textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
		contentPadding = getSettings().getContentPadding();
		rowsSpace = getSettings().getRowsSpace();
		minColumnWidth = getSettings().getMinColumnWidth();
	}
}
