/*
 * Turns the crosshair price into pixel geometry: a vertical line across the plot, a price label in
 * a band at the bottom of the price axis, and a label showing the target function's value where
 * the line crosses it. applySettings must run first, because layout uses its measurers, padding
 * and offset without null checks. calculatePixelData sets the line before calling
 * calculateValueLabel, which reads the line's x and gives no value label when the line is hidden.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.helpers.FunctionHelper;

@SuppressWarnings("NullableProblems")
public class RiskGraphCrosshairPixelComputer
		extends PixelComputer<RiskGraphCrosshairDataSource, RiskGraphCrosshairSettings, RiskGraphCrosshairPixelData> {

	public final ValueFormatter priceFormatter;
	public final ValueFormatter valueFormatter;

	public final RiskGraphCrosshairLayoutDataProvider layoutDataProvider;

	public TextMeasurer priceTextMeasurer;
	public TextMeasurer valueTextMeasurer;
	public Padding priceLabelPadding;
	public PointCoordinates valueLabelOffset;

	/**
	 * Candidate value-label boxes after and before the crossing point, overwritten in place on
	 * each call; labelSide starts at END and stays unchanged when neither box fits.
	 */
	public final RectangleF endLabelRect = new RectangleF();
	public final RectangleF startLabelRect = new RectangleF();
	public Side labelSide = Side.END;

	public RiskGraphCrosshairPixelComputer(RiskGraphCrosshairSettings settings,
									TextMeasurerFactory measurerFactory,
									ValueFormatter priceFormatter,
									ValueFormatter valueFormatter,
									RiskGraphCrosshairLayoutDataProvider layoutDataProvider) {
		super(settings, measurerFactory);
		this.priceFormatter = priceFormatter;
		this.valueFormatter = valueFormatter;
		this.layoutDataProvider = layoutDataProvider;
	}

	@Override
	public void applySettings() {
		// Caches measurers for both text paints, plus the padding and offset used by every layout
		// pass.
		priceTextMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getPriceTextPaint());
		valueTextMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getValueTextPaint());

		priceLabelPadding = getSettings().getPriceLabelTextPadding();
		valueLabelOffset = getSettings().getValueLabelOffset();
	}

	@Override
	public RiskGraphCrosshairPixelData createPixelData() {
		return new RiskGraphCrosshairPixelData();
	}

	@Override
	public boolean isNeedToCompute(RiskGraphCrosshairDataSource dataSource, Viewport viewport) {
		return true;
	}

	@Override
	public void calculatePixelData(Viewport viewport, RiskGraphCrosshairPixelData pixelData) {
		PriceIndexConverter priceIndexConverter = getDataSource().getPriceIndexConverter();

		CrosshairData data = getDataSource().getData();
		float xIndex = priceIndexConverter.priceToIndex(data.getPrice());

		float leftX = viewport.getXByIndex(viewport.getLeftControlIndex());
		float rightX = viewport.getXByIndex(viewport.getRightControlIndex());
		float x = viewport.getXByIndex(xIndex);

		// The price label fills a band from lineBottom down to the price axis content bottom, one
		// text line plus vertical padding tall; the line stops at the top of this band.
		float bottom = layoutDataProvider.getPriceAxisViewport().getContentBottom();
		float lineBottom = bottom - priceLabelPadding.getTotalVerticalPadding() -
				priceTextMeasurer.measureTextHeight();

		// Inclusive range check; outside it the line is cleared, which also hides the value label,
		// but the price label is still laid out.
		if (x >= leftX && x <= rightX) {
			pixelData.setPriceLine(x, viewport.getContentTop(), x, lineBottom);
		} else {
			pixelData.setPriceLine(null);
		}

		String text = priceFormatter.format(data.getPrice());
		float halfWidth = (priceTextMeasurer.measureTextWidth(text) + priceLabelPadding.getTotalHorizontalPadding()) / 2.0F;
		// Clamps the label centre so the label stays within leftX..rightX: leftX 0, rightX 300,
		// halfWidth 40 and x 10 give centre 40, so the label spans 0..80. A label wider than the
		// range ends flush with rightX, because min is applied last.
		float xCenter = Math.min(Math.max(x, leftX + halfWidth), rightX - halfWidth);

		float left = xCenter - halfWidth;
		pixelData.setPriceLabel(left + priceLabelPadding.getLeft(), lineBottom + priceLabelPadding.getTop(),
				text, left, lineBottom, xCenter + halfWidth, bottom);

		calculateValueLabel(viewport, pixelData, leftX, rightX);
	}

	public final void calculateValueLabel(Viewport viewport, RiskGraphCrosshairPixelData pixelData,
									 float leftX, float rightX) {
		PriceToValueFunction targetFunction = getDataSource().getTargetFunction();
		double targetPrice = getDataSource().getData().getPrice();
		// Interpolation needs a visible line, a non-empty function and a price between the
		// function's first and last price, so it never extrapolates.
		if (pixelData.getPriceLine() == null || targetFunction == null || targetFunction.getSize() == 0 ||
				targetPrice < targetFunction.getPrice(0) || targetPrice > targetFunction.getPrice(targetFunction.getSize() - 1)) {
			pixelData.setValueLabel(null);
			return;
		}

		Viewport targetPlotViewport = layoutDataProvider.getTargetPlotViewport();
		PriceIndexConverter priceIndexConverter = getDataSource().getPriceIndexConverter();

		// X-координата, на которой располагается label
		float pixelX = pixelData.getPriceLine().getStartPoint().getX();

		// находим пару соседних точек функции вокруг targetPrice
		int rightPointIndex = FunctionHelper.findNearestRightIndex(targetFunction, targetPrice, 0, targetFunction.getSize() - 1);
		double rightValue = targetFunction.getValue(rightPointIndex);
		// When the price is at or before the first point, the pair moves to points 0 and 1 so that
		// index rightPointIndex - 1 is valid.
		if (rightPointIndex == 0) {
			rightPointIndex++;
		}
		double leftValue = targetFunction.getValue(rightPointIndex - 1);
		double rightPrice = targetFunction.getPrice(rightPointIndex);
		double leftPrice = targetFunction.getPrice(rightPointIndex - 1);

		float xRight = viewport.getXByIndex(priceIndexConverter.priceToIndex(rightPrice));
		float xLeft = viewport.getXByIndex(priceIndexConverter.priceToIndex(leftPrice));
		float pixelRightY = viewport.getYByValue(rightValue);
		float pixelLeftY = viewport.getYByValue(leftValue);
		// Linear interpolation in pixels: xLeft 100, xRight 200, pixelLeftY 300, pixelRightY 200
		// and pixelX 150 give 200 + (-100)(-50)/100 = 250, which getValueByY turns back into a
		// value.
		float pixelY = pixelRightY + (pixelRightY - pixelLeftY) * (pixelX - xRight) / (xRight - xLeft);
		double value = viewport.getValueByY(pixelY);

		// формируем текст
		String text = valueFormatter.format(value);
		float textHeight = valueTextMeasurer.measureTextHeight();
		float textWidth = valueTextMeasurer.measureTextWidth(text);

		float offsetX = valueLabelOffset.getX();
		float offsetY = valueLabelOffset.getY();
		float labelRelWidth = textWidth + offsetX;
		float labelRelHeight = textHeight + offsetY;

		// The sign of the slope picks which diagonal pair of corners to try; the END box is tested
		// first, and START is tried only when END leaves the plot.
		if (pixelRightY < pixelLeftY) {
			// сначала пытаемся расположить label справа снизу от точки
			endLabelRect.setValues(pixelX + offsetX, pixelY + offsetY, pixelX + labelRelWidth, pixelY + labelRelHeight);
			if (isInsidePlot(endLabelRect, targetPlotViewport, leftX, rightX)) {
				labelSide = Side.END;
			} else {
				// пытаемся расположить label слева сверху от точки
				startLabelRect.setValues(pixelX - labelRelWidth, pixelY - labelRelHeight, pixelX - offsetX, pixelY - offsetY);
				if (isInsidePlot(startLabelRect, targetPlotViewport, leftX, rightX)) {
					labelSide = Side.START;
				}
			}
		} else {
			// сначала пытаемся расположить label справа сверху от точки
			endLabelRect.setValues(pixelX + offsetX, pixelY - labelRelHeight, pixelX + labelRelWidth, pixelY - offsetY);
			if (isInsidePlot(endLabelRect, targetPlotViewport, leftX, rightX)) {
				labelSide = Side.END;
			} else {
				// пытаемся расположить label слева снизу от точки
				startLabelRect.setValues(pixelX - labelRelWidth, offsetY + pixelY, pixelX - offsetX, pixelY + labelRelHeight);
				if (isInsidePlot(startLabelRect, targetPlotViewport, leftX, rightX)) {
					labelSide = Side.START;
				}
			}
		}

		// The selected box was always filled in during this call, since START is skipped only when
		// END fits, and then labelSide becomes END.
		RectangleF labelRect = labelSide == Side.START ? startLabelRect : endLabelRect;

		keepInsidePlot(labelRect, targetPlotViewport, leftX, rightX);

		pixelData.setValueLabel(labelRect.getLeft(), labelRect.getTop(), text);
	}

	/**
	 * Shifts rect without resizing it into leftX..rightX and the viewport's content top..bottom.
	 * Right and bottom are checked last, so they win for an oversized box: a box 120 wide at left
	 * -10 in range 0..100 moves to 0..120, then to -20..100.
	 */
	public final void keepInsidePlot(RectangleF rect, Viewport viewport, float leftX, float rightX) {
		if (rect.getLeft() < leftX) {
			rect.offset(leftX - rect.getLeft(), 0);
		}
		if (rect.getTop() < viewport.getContentTop()) {
			rect.offset(0, viewport.getContentTop() - rect.getTop());
		}
		if (rect.getRight() > rightX) {
			rect.offset(rightX - rect.getRight(), 0);
		}
		if (rect.getBottom() > viewport.getContentBottom()) {
			rect.offset(0, viewport.getContentBottom() - rect.getBottom());
		}
	}

	/**
	 * Horizontal bounds come from the caller's control range, and vertical bounds from the
	 * viewport's content area.
	 */
	public final boolean isInsidePlot(RectangleF rect, Viewport viewport, float leftX, float rightX) {
		return rect.isInside(leftX, viewport.getContentTop(), rightX, viewport.getContentBottom());
	}
}
