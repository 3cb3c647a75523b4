/*
 * Turns the crosshair data source into pixel geometry. It maps the source's index and value to a
 * point through the y-axis viewport, then fills in the price and time lines, the databox plate,
 * the value label and the time label. applySettings caches sizes and text measurers that the
 * compute methods read. The parts must run in a fixed order, because later steps read back
 * coordinates that earlier steps stored.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

import java.util.List;

public class CrosshairPixelComputer
		extends PixelComputer<CrosshairDataSource, CrosshairSettings, CrosshairPixelData> {

	/**
	 * Supplies the x-axis viewport for the time label and the y-axis viewport for everything else.
	 */
	public final CrosshairLayoutDataProvider layoutDataProvider;


	/**
	 * Scratch rectangle reused on every pass. Pixel data copies it into its own instance instead
	 * of keeping a reference to it.
	 */
	public final RectangleF databoxPlateRect = new RectangleF();

	/**
	 * These fields are cached by applySettings and stay stale until it runs again.
	 */
	public float databoxPlateOffset;
	public float linesWidth;
	public float databoxTextPadding;
	public Padding valueLabelTextPadding;
	public Padding valueLabelPlusBoxPadding;
	public float valueLabelArrowHeight;
	public Padding timeLabelTextPadding;
	public TextMeasurer labelMeasurer;
	public TextMeasurer databoxMeasurer;
	/**
	 * Outputs of computeDataboxLayout, read right afterwards by computeDataboxPlate in the same
	 * pass.
	 */
	public float databoxHeight;
	public float databoxWidth;

	public CrosshairPixelComputer(CrosshairSettings settings,
			CrosshairLayoutDataProvider layoutDataProvider, TextMeasurerFactory measurerFactory) {

		super(settings, measurerFactory);
		this.layoutDataProvider = layoutDataProvider;
		applySettings();
	}

	public CrosshairLayoutDataProvider getLayoutDataProvider() {
		return layoutDataProvider;
	}

	@Override
	public CrosshairPixelData createPixelData() {
		return new CrosshairPixelData();
	}

	@Override
	public void applySettings() {

		databoxPlateOffset = getSettings().getDataboxPlateOffset();
		linesWidth = getSettings().getLinesWidth();
		databoxTextPadding = getSettings().getDataboxTextPadding();
		valueLabelTextPadding = getSettings().getValueLabelTextPadding();
		valueLabelPlusBoxPadding = getSettings().getValueLabelPlusBoxPadding();
		valueLabelArrowHeight = getSettings().getValueLabelArrowHeight();
		timeLabelTextPadding = getSettings().getTimeLabelTextPadding();
		databoxMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getDataboxTextPaint());
		// Both the value label and the time label are measured with the done-mode label paint.
		labelMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getLabelTextPaintDoneMode());
	}

	@Override
	public boolean isNeedToCompute(CrosshairDataSource dataSource, Viewport indexesGuide) {
		// Always true, so pixel data is rebuilt on every pass.
		return true;
	}

	@Override
	public void calculatePixelData(Viewport viewport, CrosshairPixelData pixelData) {

		CrosshairDataSource dataSource = getDataSource();
		Viewport yAxisViewport = layoutDataProvider.getYAxisViewport();

		// Both coordinates come from the y-axis viewport; the viewport passed in only bounds the
		// lines.
		float x = yAxisViewport.getXByIndex(dataSource.getIndex());
		float y = yAxisViewport.getYByValue(dataSource.getValue());

		// The price line is kept only when y lies at least one arrow height inside the y-axis
		// viewport. With top 0, bottom 300 and arrow height 6, a y of 4 hides it, and hidden is
		// marked by NaN coordinates.
		if (y >= yAxisViewport.getTopY() + valueLabelArrowHeight && y <= yAxisViewport.getBottomY() - valueLabelArrowHeight) {
			pixelData.setPriceLineCoordinates(viewport.getLeftX(), viewport.getRightX(), y);
		} else {
			pixelData.setPriceLineCoordinates(Float.NaN, Float.NaN, Float.NaN);
		}

		pixelData.setTimeLineCoordinates(viewport.getContentTop(),
				viewport.getContentBottom(),
				x);

		// Order matters: the databox reads back the stored time line x and price line y, and the
		// time label reads the time line x.
		computeDataboxPlate(yAxisViewport, viewport, pixelData);
		computeValueLabel(y, yAxisViewport, pixelData);
		computeTimeLabel(pixelData);
	}

	public final void computeDataboxPlate(Viewport viewport, Viewport contentViewport, CrosshairPixelData pixelData) {

		CrosshairDataSource dataSource = getDataSource();
		float x = pixelData.getTimeLineX();
		float y = pixelData.getPriceLineY();

		List<String> titles = dataSource.getDataboxTitles();
		List<String> values = dataSource.getDataboxValues();

		// The databox is hidden when values are missing or empty, or when titles are missing or
		// differ in count. This check also guards computeDataboxLayout, which indexes both lists
		// in step.
		if ((values == null || values.isEmpty()) || (titles == null || titles.size() != values.size())) {
			pixelData.setDataboxPlateRect(null);
			return;
		}

		computeDataboxLayout(pixelData);

		// The plate goes on the side of the time line with more room. With x 300, left padding 10,
		// width 400 and right padding 50, the left room of 290 wins, so with offset 8 and line
		// width 2 the plate's right edge is 291.
		if (x - viewport.getContentPaddingLeft() > viewport.getPanelWidth() - x - viewport.getContentPaddingRight()) {
			databoxPlateRect.setRight(x - databoxPlateOffset - (0.5f * linesWidth));
			databoxPlateRect.setLeft(databoxPlateRect.getRight() - databoxWidth);
		} else {
			databoxPlateRect.setLeft(x + databoxPlateOffset + (0.5f * linesWidth));
			databoxPlateRect.setRight(databoxPlateRect.getLeft() + databoxWidth);
		}

		// The same choice applies vertically, with the plate above the price line when more room
		// lies above it.
		if (y - viewport.getContentPaddingTop() > viewport.getPanelHeight() - y - viewport.getContentPaddingBottom()) {
			databoxPlateRect.setBottom(y - databoxPlateOffset - (0.5f * linesWidth));
			databoxPlateRect.setTop(databoxPlateRect.getBottom() - databoxHeight);
		} else {
			databoxPlateRect.setTop(y + databoxPlateOffset + (0.5f * linesWidth));
			databoxPlateRect.setBottom(databoxPlateRect.getTop() + databoxHeight);
		}

		// the box is shown only when it fits inside the panel content

		float left = viewport.getLeftX() + contentViewport.getContentPaddingLeft();
		// Each of the four limits is the viewport edge moved inward by the content padding.
		float top = viewport.getTopY() + contentViewport.getContentPaddingTop();
		float right = viewport.getRightX() - contentViewport.getContentPaddingRight();
		float bottom = viewport.getBottomY() - contentViewport.getContentPaddingBottom();

		if (databoxPlateRect.isInside(left, top, right, bottom)) {

			pixelData.setDataboxTitles(dataSource.getDataboxTitles());
			pixelData.setDataboxValues(dataSource.getDataboxValues());
			pixelData.setDataboxPlateRect(databoxPlateRect);

		} else {

			pixelData.setDataboxTitles(null);
			pixelData.setDataboxValues(null);
			pixelData.setDataboxPlateRect(null);
		}
	}

	public final void computeDataboxLayout(CrosshairPixelData pixelData) {

		CrosshairDataSource dataSource = getDataSource();
		List<String> titles = dataSource.getDataboxTitles();
		List<String> values = dataSource.getDataboxValues();
		float maxTitleWidth = 0;
		float maxValueWidth = 0;

		// Each title width includes the column gap, so the widest title fixes where the values
		// column starts.
		for (int i = 0; i < titles.size(); i++) {

			String title = titles.get(i);
			String value = values.get(i);

			// padding separates the titles column from the values column
			float titleWidth = databoxMeasurer.measureTextWidth(title) + databoxTextPadding;

			float valueWidth = databoxMeasurer.measureTextWidth(value);

			maxTitleWidth = Math.max(maxTitleWidth, titleWidth);
			maxValueWidth = Math.max(maxValueWidth, valueWidth);
		}

		// Example: titles measuring 30 and 36 with padding 4 give 34 and 40, and values measuring
		// 50 and 44 give 50. The offset is then 40 and the width 40 + 50 + 8 = 98.
		pixelData.setDataboxValuesOffset(maxTitleWidth);
		databoxWidth = maxTitleWidth + maxValueWidth + (2 * databoxTextPadding);

		// With two rows of line height 12 and padding 4, the height is 8 + 24 = 32.
		float databoxLineHeight = databoxMeasurer.measureTextHeight();
		databoxHeight = (2 * databoxTextPadding) + (dataSource.getDataboxTitles().size() * databoxLineHeight);
		pixelData.setDataboxLineStep(databoxLineHeight);
	}

	public final void computeValueLabel(float y, Viewport contentViewport, CrosshairPixelData pixelData) {

		// With text height 14 and paddings of 3, this half height is 10.
		float valueLabelHeightHalf = 0.5f
				* (valueLabelTextPadding.getTop()
				+ labelMeasurer.measureTextHeight()
				+ valueLabelTextPadding.getBottom());

		// The label centre stays half a label plus one arrow height inside the content, so a
		// content top of 0 with arrow height 6 gives a top limit of 16.
		float topLimit = contentViewport.getContentTop() + valueLabelHeightHalf + valueLabelArrowHeight;
		float bottomLimit = contentViewport.getContentBottom() - valueLabelHeightHalf - valueLabelArrowHeight;

		VerticalDirection arrowDirection;
		float limitedY;

		// A y of 5 becomes 16 with an UP arrow; a y past the bottom limit becomes that limit with
		// DOWN; any other y is kept with NONE.
		if (y < topLimit) {
			limitedY = topLimit;
			arrowDirection = VerticalDirection.UP;

		} else if (y > bottomLimit) {
			limitedY = bottomLimit;
			arrowDirection = VerticalDirection.DOWN;

		} else {

			limitedY = y;
			arrowDirection = VerticalDirection.NONE;
		}
		pixelData.setValueLabelArrowDirection(arrowDirection);

		RectangleF valueLabelRect = pixelData.getValueLabelRect();
		RectangleF valueLabelPlusBoxRect = pixelData.getValueLabelPlusBoxRect();

		CrosshairDataSource dataSource = getDataSource();
		String text = dataSource.getValueLabelText();
		pixelData.setValueLabelText(text);

		// The label is right-aligned to the content edge and grows leftward by the padded text
		// width.
		valueLabelRect.setRight(contentViewport.getContentRight());
		float labelNoBoxWidth = valueLabelTextPadding.getLeft()
				+ labelMeasurer.measureTextWidth(text)
				+ valueLabelTextPadding.getRight();
		valueLabelRect.setTop(limitedY - valueLabelHeightHalf);
		valueLabelRect.setBottom(limitedY + valueLabelHeightHalf);

		// The plus box is a square whose side is the label height minus its top and bottom
		// padding; a 20-high label with paddings of 2 gives 16.
		float plusBoxSize = valueLabelRect.getBottom()
				- valueLabelPlusBoxPadding.getBottom()
				- (valueLabelRect.getTop()
				+ valueLabelPlusBoxPadding.getTop());

		// The box sits at the label's left end, and the text lies to its right.
		valueLabelRect.setLeft(
				valueLabelRect.getRight()
						- labelNoBoxWidth
						- valueLabelPlusBoxPadding.getRight()
						- plusBoxSize
						- valueLabelPlusBoxPadding.getLeft());

		valueLabelPlusBoxRect.setLeft(valueLabelRect.getLeft() + valueLabelPlusBoxPadding.getLeft());
		valueLabelPlusBoxRect.setTop(valueLabelRect.getTop() + valueLabelPlusBoxPadding.getTop());
		valueLabelPlusBoxRect.setRight(valueLabelPlusBoxRect.getLeft() + plusBoxSize);
		valueLabelPlusBoxRect.setBottom(valueLabelRect.getBottom() - valueLabelPlusBoxPadding.getBottom());

		pixelData.setValueLabelHighlighted(dataSource.isCrosshairOnMainChart());
		pixelData.setCrosshairOnMainChart(dataSource.isCrosshairOnMainChart());
	}

	public final void computeTimeLabel(CrosshairPixelData pixelData) {

		CrosshairDataSource indicatorDataSource = getDataSource();
		String text = indicatorDataSource.getTimeLabelText();

		pixelData.setTimeLabelText(text);

		float labelHeight = timeLabelTextPadding.getTop() +
				labelMeasurer.measureTextHeight() +
				timeLabelTextPadding.getBottom();

		float labelWidth = timeLabelTextPadding.getLeft() +
				labelMeasurer.measureTextWidth(text) +
				timeLabelTextPadding.getRight();

		float labelWidthHalf = 0.5f * labelWidth;

		Viewport xAxisViewport = layoutDataProvider.getXAxisViewport();

		float x = pixelData.getTimeLineX();

		// The centre is clamped into the x-axis content: a 60-wide label at x 10 with content left
		// 0 moves to 30. If the label is wider than the content, min is applied last, so the right
		// edge wins.
		x = Math.max(x, xAxisViewport.getContentLeft() + labelWidthHalf);
		x = Math.min(x, xAxisViewport.getContentRight() - labelWidthHalf);

		RectangleF labelRect = pixelData.getTimeLabelRect();
		float xAxisY = xAxisViewport.getContentTop();

		labelRect.setValues(x - labelWidthHalf, xAxisY, x + labelWidthHalf, xAxisY + labelHeight);
	}

}
