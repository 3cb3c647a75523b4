/*
 * Turns two control points and a base vector into a clipped base segment plus one oval per curve,
 * centred on the second point. applySettings caches the curve flags, multipliers and largest
 * visible multiplier, and must run before the other methods. createPixelData makes the rectangle
 * pool whose list becomes the pixel data's ovals, so calculateDrawingPixelData refills that same
 * list in place. countExtraArea uses the cached largest multiplier to estimate how far the circles
 * reach in index and value units.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Rectangle;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedBasingDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Converts data to pixels for DrawingFibonacciCircles.
 */
public class DrawingFibonacciCirclesPixelComputer
		extends DrawingPixelComputer<DrawingFibonacciCirclesDataSource, DrawingFibonacciCirclesSettings, DrawingFibonacciCirclesPixelData> {

	public DrawingFibonacciCirclesPixelComputer(DrawingFibonacciCirclesSettings settings, TextMeasurerFactory textMeasurerFactory) {
		super(settings, textMeasurerFactory);
	}

	/**
	 * Indexed in step with multipliers; entry i hides curve i.
	 */
	public boolean[]  hiddenCurves;
	public float[]    multipliers;
	/**
	 * Largest absolute multiplier among visible curves; stays 0 when every curve is hidden.
	 */
	public float      maxMultiplier;
	public RectangleFListPool rectanglePool;

	/**
	 * Reused by every countExtraArea call, so a returned rectangle is overwritten by the next
	 * call.
	 */
	public final Rectangle extraArea = new Rectangle();

	@Override
	public void applySettings() {
		super.applySettings();
		hiddenCurves = getSettings().getCurvesSettings().getHidden();
		multipliers = getSettings().getCurvesSettings().getMultipliers();
		maxMultiplier = 0f;
		for (int i = 0; i < multipliers.length; i++) {
			if (!hiddenCurves[i]) {
				float multiplier = Math.abs(multipliers[i]);
				maxMultiplier = maxMultiplier < multiplier ? multiplier : maxMultiplier;
			}
		}
	}

	@Override
	public DrawingFibonacciCirclesPixelData createPixelData() {
		// rectanglePool is set only here, so createPixelData must run before
		// calculateDrawingPixelData.
		rectanglePool = new RectangleFListPool();
		return new DrawingFibonacciCirclesPixelData(rectanglePool.getList());
	}

	@Override
	public void calculateDrawingPixelData(Viewport vp, DrawingFibonacciCirclesPixelData pixelData) {
		List<PointCoordinates> controlPointCoordinates = pixelData.getControlPointCoordinates();
		if (controlPointCoordinates.size() > 1) {
			// Clears the shared list before the ovals are added again, so the ovals of earlier
			// frames do not pile up.
			rectanglePool.reset();

			PointCoordinates startCoords = controlPointCoordinates.get(0);
			PointCoordinates endCoords = controlPointCoordinates.get(1);
			pixelData.setSegment(startCoords, endCoords);
			SegmentCoordinates segment = pixelData.getSegment();

			BiPointedBasingDrawingSource dataSource = getDataSource().getSource();

			// Base radius is the length of the base vector, e.g. base lengths 30 and 40 give 50.
			float radius = (float) Math.hypot(dataSource.getBaseLengthX(), dataSource.getBaseLengthY());
			// Ratios stretch the circle to the current segment span: a horizontal span of 60 over
			// base length 30 gives ratioX 2, so multiplier 0.5 gives circleRadius 25 and xRadius
			// 50.
			float ratioX = computeRatioX(segment.getStartPoint().getX(), segment.getEndPoint().getX(), dataSource);
			float ratioY = computeRatioY(segment.getStartPoint().getY(), segment.getEndPoint().getY(), dataSource);
			for (int i = 0; i < multipliers.length; i++) {
				if (hiddenCurves[i]) {
					// A null entry keeps oval i lined up with curve i for the touch detector,
					// which skips nulls.
					rectanglePool.addNull();
				} else {
					float circleRadius = radius * multipliers[i];
					float xRadius = circleRadius * ratioX;
					float yRadius = circleRadius * ratioY;
					// A negative multiplier makes both radii negative, so the edges are added
					// swapped before sort() is applied.
					rectanglePool.addRectangle(
							segment.getEndPoint().getX() - xRadius,
							segment.getEndPoint().getY() - yRadius,
							segment.getEndPoint().getX() + xRadius,
							segment.getEndPoint().getY() + yRadius
					).sort();
				}
			}
			// Cut only after the ovals are built, because they are centred on the uncut end point.
			pixelData.setSegment(DrawingUtils.cutSegmentInCamera(segment, vp));

		} else {
			pixelData.setSegment(null);
		}
		pixelData.setFilled(getSettings().getCurvesSettings().isFilled());
	}

	@Nullable
	@Override
	public Rectangle countExtraArea(DrawingFibonacciCirclesDataSource dataSource, Viewport vp) {
		List<ValueIndexCoordinates> p = getControlPointsSource().getControlPoints();
		// Nothing extra is needed when no visible curve has a non-zero multiplier or fewer than
		// two control points exist.
		if (maxMultiplier <= 0 || p.size() <= 1)
			return null;

		ValueIndexCoordinates point0 = p.get(0);
		ValueIndexCoordinates point1 = p.get(1);
		float x0 = vp.getXByIndex(point0.getIndex());
		float y0 = vp.getYByValue(point0.getValue());
		float x1 = vp.getXByIndex(point1.getIndex());
		float y1 = vp.getYByValue(point1.getValue());

		BiPointedBasingDrawingSource source = dataSource.getSource();
		float radius = ((float) Math.hypot(source.getBaseLengthX(), source.getBaseLengthY())) * maxMultiplier;
		float ratioX = computeRatioX(x0, x1, source);
		float ratioY = computeRatioY(y0, y1, source);

		// The pixel radius of the largest circle is converted to index and value units by dividing
		// by the viewport's index space and px-to-value factor.
		double maxAreaExtraIndex = radius * ratioX / vp.getIndexSpace();
		double maxAreaExtraValue = radius * ratioY / vp.getPxToValueFactor();

		ValueIndexCoordinates center = p.get(1);
		// Left is rounded up and right down, while top is rounded down and bottom up.
		int left = (int) Math.ceil(center.getIndex() - maxAreaExtraIndex);
		int top = (int) Math.floor(center.getValue() - maxAreaExtraValue);
		int right = (int) Math.floor(center.getIndex() + maxAreaExtraIndex);
		int bottom = (int) Math.ceil(center.getValue() + maxAreaExtraValue);
		extraArea.setValues(left, top, right, bottom);
		return extraArea;
	}

	public final float computeRatioX(float x0, float x1, BiPointedBasingDrawingSource dataSource) {
		float baseLength = dataSource.getBaseLengthX();
		float diff = Math.abs(x1 - x0);
		// A zero base length yields 1 to avoid dividing by zero; otherwise x0=10, x1=70 with base
		// 30 gives 2.
		return baseLength == 0 ? 1 : diff / baseLength;
	}

	public final float computeRatioY(float y0, float y1, BiPointedBasingDrawingSource dataSource) {
		float baseLength = dataSource.getBaseLengthY();
		float diff = Math.abs(y1 - y0);
		return baseLength == 0 ? 1 : diff / baseLength;
	}
}
