/*
 * Works out the minimum size a databox needs. It places the model's items into as many fixed-width
 * columns as fit in the offered width, then counts the text rows those columns need, and reports
 * the result through setMinimumDimension. The text measurer is built on the first measure from the
 * settings' text paint.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public class DataboxPanel extends ElementPanel<DataboxModel> {
	public final TextMeasurerFactory measurerFactory;

	/**
	 * Created on the first onMeasure and reused for every later measure.
	 */
	public TextMeasurer textMeasurer;

	public DataboxPanel(DataboxModel dataModel, CoreDrawer drawer,
						IndexesGuideWithPaddings indexesGuideWithPaddings,
						TextMeasurerFactory measurerFactory, ContentPadding padding) {
		super(dataModel, drawer, null, indexesGuideWithPaddings, padding);
		this.measurerFactory = measurerFactory;
	}

	@Override
	public void onMeasure(int widthSize, int heightSize) {
		if (textMeasurer == null) {
			textMeasurer = measurerFactory.createTextMeasurer(getDataModel().getSettings().getTextPaint());
		}
		Padding contentPadding = getDataModel().getSettings().getContentPadding();
		// Panel padding is combined with the settings' content padding, rounded up to whole
		// pixels.
		int horizontalPadding = getPadding().getLeft() + getPadding().getRight() +
						(int) Math.ceil(contentPadding.getTotalHorizontalPadding());
		int verticalPadding = getPadding().getTop() + getPadding().getBottom() +
						(int) Math.ceil(contentPadding.getTotalVerticalPadding());
		int minimumContentWidth = getDataModel().getSettings().getMinColumnWidth();
		// Always at least one column, even when the width left after padding is smaller than one
		// column; for example, width 450, paddings 50 and minimum width 100 give 4 columns.
		int columnsCount = Math.max((widthSize - horizontalPadding) / minimumContentWidth, 1);
		int length = getDataModel().getDataSource().getItems().size();
		int rowCount = (int) Math.ceil((double) length / columnsCount);
		// A single row shrinks to exactly the item count, so 3 items with room for 4 columns
		// measure 3 columns wide; with no items, both counts become zero.
		if (rowCount <= 1) {
			columnsCount = length;
		}
		int contentWidth = columnsCount > 0 ? (horizontalPadding + columnsCount * minimumContentWidth) : 0;
		float rowsSpace = getDataModel().getSettings().getRowsSpace();
		// Rows are separated by rowsSpace, so one spacing is subtracted after the last row: 2 rows
		// of text height 20 with space 5 give padding + 2*25 - 5 = padding + 45.
		int contentHeight = rowCount > 0 ?
						(int) Math.ceil(verticalPadding + rowCount * (textMeasurer.measureTextHeight() + rowsSpace) - rowsSpace) : 0;
		setMinimumDimension(contentWidth, contentHeight);
	}
}
