/*
 * Turns three control points into screen geometry for horizontal levels. The pixel rise from the
 * first to the second point is scaled by each multiplier and added to the third point's Y, and
 * each resulting level can carry optional start and end labels. applySettings must run before
 * computing, because it loads the multipliers, hidden flags, text measurer and offsets that
 * calculateDrawingPixelData and the label helpers read. isNeedToCompute skips work when the
 * drawing lies off screen on the side its levels grow toward. Whenever levels are laid out, each
 * one adds exactly one entry to each of the curve, start-label and end-label lists, null when not
 * drawn, so index i lines up across all three lists.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingFibonacciExtensionsPixelComputer extends DrawingPixelComputer<DrawingFibonacciExtensionsDataSource, DrawingFibonacciRatiosSettings, DrawingFibonacciRatiosPixelData>
{
	/**
	 * Supplies the extension, trend and level segments; it is reset once per pass, before any
	 * segment is taken from it.
	 */
	public final SegmentListPool segmentPool = new SegmentListPool();
	public final ValueFormatter coefficientFormatter;
	public final ValueFormatter valueFormatter;

	/**
	 * Level ratios from applySettings; hiddenCurves is read with the same index, so it must be at
	 * least as long as this array.
	 */
	public float[] multipliers;
	public boolean[] hiddenCurves;
	/**
	 * Label height, used both to widen the allowed band below the content and to decide whether a
	 * label fits between neighbouring levels.
	 */
	public float textHeight;
	public TextMeasurer textMeasurer;
	public float labelsHorizontalOffset;
	public float labelsVerticalOffset;

	public DrawingFibonacciExtensionsPixelComputer(
			final DrawingFibonacciRatiosSettings settings,
			final TextMeasurerFactory factory,
			final ValueFormatter coefficientFormatter,
			final ValueFormatter valueFormatter
	) {
		super(settings, factory);
		this.coefficientFormatter = coefficientFormatter;
		this.valueFormatter = valueFormatter;
	}

	@Override
	public boolean isNeedToCompute(final DrawingFibonacciExtensionsDataSource dataSource, final Viewport viewport)
	{
		if (!dataSource.hasData()) {
			return false;
		}

		// While editing, the computation always runs, without the visibility checks below; if any
		// control point is missing, the checks are skipped and the method returns true.
		if (getDelegate().isEditing()) {
			return true;
		}

		final ValueIndexPoint firstPoint = dataSource.getSource().getFirst();
		final ValueIndexPoint secondPoint = dataSource.getSource().getSecond();
		final ValueIndexPoint thirdPoint = dataSource.getSource().getThird();
		if (firstPoint != null && secondPoint != null && thirdPoint != null) {
			final float firstY = viewport.getYByValue(firstPoint.getValue());
			final float secondY = viewport.getYByValue(secondPoint.getValue());
			final float minIndexOrMaxIndex = viewport.getXByIndex(dataSource.getMinIdX().intValue());
			final float maxIndexOrMinIndex = viewport.getXByIndex(dataSource.getMaxIdX().intValue());
			// maxOrMinValue holds the Y of the minimum value and minOrMaxValue the Y of the
			// maximum, both taken over the viewport's control indices truncated to int.
			final float maxOrMinValue = viewport.getYByValue(dataSource.getMinValueInRange((int) viewport.getLeftControlIndex(), (int) viewport.getRightControlIndex()));
			final float minOrMaxValue = viewport.getYByValue(dataSource.getMaxValueInRange((int) viewport.getLeftControlIndex(), (int) viewport.getRightControlIndex()));
			// Levels sit at p3.y + m * (secondY - firstY), so a non-negative rise moves them
			// toward larger Y and only the bottom edge is tested; otherwise only the top edge is
			// tested.
			if (firstY <= secondY) {
				if (viewport.getBottomY() < maxOrMinValue) {
					return false;
				}
			} else {
				if (viewport.getTopY() > minOrMaxValue) {
					return false;
				}
			}

			final float firstX = viewport.getXByIndex(firstPoint.getIndex());
			final float secondX = viewport.getXByIndex(secondPoint.getIndex());
			// Same idea horizontally: levels run in the direction from the first point to the
			// second, so only the edge they run toward is tested against the X of the minimum or
			// maximum index.
			if (firstX <= secondX) {
				if (viewport.getRightX() < minIndexOrMaxIndex) {
					return false;
				}
			} else {
				if (viewport.getLeftX() > maxIndexOrMinIndex) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void addNameLabelRestrictingRects(final RectangleFListPool rectPool, final DrawingFibonacciRatiosPixelData pixelData)
	{
		NameLabelLayoutHelper.addAllRestrictingRects(rectPool, pixelData);
	}

	@Override
	public void calculateDrawingPixelData(final Viewport viewport, final DrawingFibonacciRatiosPixelData pixelData)
	{
		final List<PointCoordinates> coordinates = pixelData.getControlPointCoordinates();

		// The lists are cleared on every pass; with fewer than three points they stay empty.
		pixelData.getCurves().clear();
		pixelData.getStartLabels().clear();
		pixelData.getEndLabels().clear();
		SegmentCoordinates trendLine = null;
		if (coordinates.size() > 1) {
			final int firstAnchorX = 0;
			final int secondAnchorX = 1;
			final int thirdAnchorX = 2;
			segmentPool.reset();

			// Segment from the first to the second point; its rise sets the level spacing and its
			// length sets the horizontal span.
			final SegmentCoordinates extensionLine = segmentPool.addSegment(coordinates.get(firstAnchorX), coordinates.get(secondAnchorX));

			if (coordinates.size() > 2) {
				final SegmentCoordinates trendCoordinates = segmentPool.addSegment(coordinates.get(secondAnchorX), coordinates.get(thirdAnchorX));
				final float trendEndX = trendCoordinates.getEndPoint().getX();
				final float trendWidth = GeometryHelper.segmentLength(extensionLine);
				final float trendEndXWithExtension = trendEndX + trendWidth;

				final float renderStartX;
				final float renderEndX;
				// Levels start at the third point's X and run toward the side the first segment
				// points to, over one segment length, clamped to the viewport edge; with start
				// extension they reach the edge. Example: third point at X 100, length 50, right
				// edge 400 gives 150, or 400 with start extension.
				if (extensionLine.getEndPoint().getX() >= extensionLine.getStartPoint().getX()) {
					renderStartX = trendEndX;
					renderEndX = getSettings().isStartExtension() ? viewport.getRightX() : Math.min(trendEndXWithExtension, viewport.getRightX());
				} else {
					renderStartX = trendEndX;
					renderEndX = getSettings().isStartExtension() ? viewport.getLeftX() : Math.max(trendEndX - trendWidth, viewport.getLeftX());
				}

				// Vertical pixel rise from the first to the second point, the unit each multiplier
				// scales; its sign also picks the neighbour in getNeighborCurveY.
				final float firstY = extensionLine.getEndPoint().getY() - extensionLine.getStartPoint().getY();
				// The levels run from renderStartX to renderEndX in either direction; an end clamped
				// onto the viewport edge that the third anchor lies beyond leaves none in view.
				if (Math.max(renderStartX, renderEndX) > viewport.getLeftX() && Math.min(renderStartX, renderEndX) < viewport.getRightX()) {
					for (int i = 0; i < multipliers.length; i++) {

						// Hidden levels still take a slot so that list indices keep matching
						// multiplier indices.
						if (hiddenCurves[i]) {
							pixelData.getCurves().add(null);
							addEmptyLabels(pixelData);
							continue;
						}

						final float y = getCurveY(trendCoordinates.getEndPoint(), i, firstY);

						// The extra margin below the content bottom keeps a level whose label,
						// drawn above the line, can still reach into the content.
						if (!(y > viewport.getContentTop() && y < viewport.getContentBottom() + textHeight + labelsVerticalOffset)) {
							pixelData.getCurves().add(null);
							addEmptyLabels(pixelData);
							continue;
						}

						pixelData.getCurves().add(segmentPool.addSegment(renderStartX, y, renderEndX, y));

						final float neighborY = getNeighborCurveY(trendCoordinates.getEndPoint(), i, firstY, viewport);

						// labels are shown only if there is room for them above the curve
						if (y - neighborY > textHeight + labelsVerticalOffset) {
							// Example: textHeight 12 and vertical offset 4; a level at Y 300 with
							// its neighbour at 280 has 20 > 16 and gets labels, while a neighbour
							// at 290 does not. The value shown is the chart value at the line's Y.
							addLabels(multipliers[i], viewport.getValueByY(y), y, renderStartX, renderEndX, pixelData, viewport);
						} else {
							addEmptyLabels(pixelData);
						}

					}
				}
				// Only the camera-cut result is stored for drawing; with just two points the trend
				// line stays null.
				trendLine = DrawingUtils.cutSegmentInCamera(trendCoordinates, viewport);
			}
			final SegmentCoordinates extensionDrawingLine = DrawingUtils.cutSegmentInCamera(extensionLine, viewport);
			pixelData.setExtensionLine(extensionDrawingLine);
		} else {
			// With fewer than two points, neither the extension line nor the trend line is drawn.
			pixelData.setExtensionLine(null);
		}

		pixelData.setTrendLine(trendLine);
	}

	private void addEmptyLabels(DrawingFibonacciRatiosPixelData pixelData)
	{
		pixelData.getStartLabels().add(null);
		pixelData.getEndLabels().add(null);
	}

	/**
	 * Example: third point at Y 200, rise 80 and multiplier 0.618 give about 249.4.
	 */
	public final float getCurveY(final PointCoordinates p1, final int multiplierInx, final float firstY)
	{
		return p1.getY() + multipliers[multiplierInx] * firstY;
	}

	/**
	 * The caller subtracts this from y, so it expects the level at smaller Y. For a non-negative
	 * rise that is the previous index, for a negative rise the next index; past either end of the
	 * list, the viewport top is used.
	 */
	public final float getNeighborCurveY(final PointCoordinates p1, final int multiplierInx, final float firstY, final Viewport viewport)
	{
		final float neighborY;
		if (firstY >= 0) {
			if (multiplierInx > 0) {
				neighborY = getCurveY(p1, multiplierInx - 1, firstY);
			} else {
				neighborY = viewport.getTopY();
			}
		} else {
			if (multiplierInx < multipliers.length - 1) {
				neighborY = getCurveY(p1, multiplierInx + 1, firstY);
			} else {
				neighborY = viewport.getTopY();
			}
		}
		return neighborY;
	}

	@Override
	public DrawingFibonacciRatiosPixelData createPixelData()
	{
		return new DrawingFibonacciRatiosPixelData();
	}

	@Override
	public void applySettings()
	{
		super.applySettings();

		// Cached here so that per-level loops avoid repeated settings lookups; changes to the
		// settings take effect only on the next applySettings.
		multipliers = getSettings().getCurvesSettings().getMultipliers();
		hiddenCurves = getSettings().getCurvesSettings().getHidden();

		// Built from the labels paint, so both label widths and textHeight follow that paint.
		textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getLabelsPaint());
		textHeight = textMeasurer.measureTextHeight();

		labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
		labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
	}

	/**
	 * Adds one start and one end entry for a level, null when its text is empty or the line is
	 * outside the content horizontally, so label lists stay aligned with the curve list.
	 */
	public final void addLabels(final float multiplier, final double value, final float y, final float startX, final float endX, final DrawingFibonacciRatiosPixelData pixelData, final Viewport viewport)
	{
		// Both texts are built and measured before placement, because each label's position
		// reserves room for the other's width.
		final String startLabelText = buildLabelText(multiplier, value, Side.START);
		final String endLabelText = buildLabelText(multiplier, value, Side.END);

		final float startLabelWidth = textMeasurer.measureTextWidth(startLabelText);
		final float endLabelWidth = textMeasurer.measureTextWidth(endLabelText);

		final float contentLeft = viewport.getContentLeft();
		final float contentRight = viewport.getContentRight();

		if (!DrawingUtils.lineIsWithingContentByX(startX, endX, viewport)) {
			addEmptyLabels(pixelData);
			return;
		}

		// The line's ends, ordered and clipped to the content, so levels drawn leftward are
		// handled the same way.
		final float minX = Math.max(Math.min(endX, startX), contentLeft);
		final float maxX = Math.min(Math.max(endX, startX), contentRight);

		final float labelY = y - labelsVerticalOffset;

		if (!startLabelText.isEmpty()) {
			// The start label sits at the left end, pulled left so it ends one offset before the
			// end label's reserved slot (end width plus four offsets), but never closer than one
			// offset to the content left edge. Example: minX 100, maxX 300, widths 60 and 40,
			// offset 5: min(100, 175) = 100, then max with contentLeft + 5.
			final float xStart = Math.max(Math.min(minX, maxX - startLabelWidth - (endLabelWidth == 0 ? 0 : endLabelWidth + 4 * labelsHorizontalOffset) - labelsHorizontalOffset), contentLeft + labelsHorizontalOffset);
			final Label startLabel = new Label(xStart, labelY, startLabelText);
			// The box runs from labelY up by textHeight, matching the room tested against the
			// neighbour level.
			startLabel.setBoundaries(xStart, labelY - textHeight, xStart + startLabelWidth, labelY);
			pixelData.getStartLabels().add(startLabel);
		} else {
			pixelData.getStartLabels().add(null);
		}

		if (!endLabelText.isEmpty()) {
			// The end label is right-aligned one offset before maxX, pushed right to clear the
			// start label plus four offsets, then capped to end one offset inside the content
			// right edge. With the same numbers: max(255, 185) = 255, then min with contentRight -
			// 45.
			final float xEnd = Math.min(Math.max(maxX - endLabelWidth - labelsHorizontalOffset, minX + (startLabelWidth == 0 ? 0 : startLabelWidth + 4 * labelsHorizontalOffset) + labelsHorizontalOffset), contentRight - labelsHorizontalOffset - endLabelWidth);
			final Label endLabel = new Label(xEnd, labelY, endLabelText);
			endLabel.setBoundaries(xEnd, labelY - textHeight, xEnd + endLabelWidth, labelY);
			pixelData.getEndLabels().add(endLabel);
		} else {
			pixelData.getEndLabels().add(null);
		}
	}

	public final boolean isCoefficientsAndValueSamePosition()
	{
		return getSettings().getCoefficientsPosition() == getSettings().getValuePosition();
	}

	/**
	 * The coefficient, if placed on this side, is followed by four spaces; the value is wrapped in
	 * parentheses whenever both positions match, whether or not coefficients are shown. Trimming
	 * drops the spaces when the value is absent, and addLabels treats an empty result as no label.
	 */
	public final String buildLabelText(final float multiplier, final double value, final Side expectedSide)
	{
		final StringBuilder label = new StringBuilder();
		final DrawingFibonacciRatiosSettings settings = getSettings();
		if (settings.isShowCoefficients() && settings.getCoefficientsPosition() == expectedSide) {
			label.append(coefficientFormatter.format(multiplier));
			label.append("    ");
		}
		if (settings.isShowValue() && settings.getValuePosition() == expectedSide) {
			if (isCoefficientsAndValueSamePosition()) {
				label.append('(').append(valueFormatter.format(value)).append(')');
			} else {
				label.append(valueFormatter.format(value));
			}
		}
		return label.toString().trim();
	}

}
