/*
 * Turns the pitchfork's control points into screen geometry each frame: trend, retracement and
 * handle lines, one parallel ray per multiplier, labels for those rays, and filled polygons
 * between neighbouring visible rays. applySettings must run before calculateDrawingPixelData,
 * because calculation reads the multipliers, hidden flags, mode, text measurer and label filter
 * that it caches. calculateDrawingPixelData builds segments from a reusable pool. It then calls
 * addLabels, which hands the rays to the label filter, and after that addFilledSpaces, which reads
 * that filter's visible indexes. The viewport corners stored at the start of each calculation are
 * the edges used by the four clip passes that trim each polygon.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.LabelsListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.CurveLabelFilter;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawingPitchforkPixelComputer
	extends DrawingPixelComputer<DrawingPitchforkDataSource, DrawingPitchforkSettings, DrawingPitchforkPixelData> {
	/**
	 * Refreshed at the start of every calculation and used as the edges of the four clip passes.
	 */
	public final PointCoordinates topRightCorner = new PointCoordinates();
	public final PointCoordinates bottomRightCorner = new PointCoordinates();
	public final PointCoordinates topLeftCorner = new PointCoordinates();
	public final PointCoordinates bottomLeftCorner = new PointCoordinates();
	public final ValueFormatter valueFormatter;
	public CurveLabelFilter labelFilter;
	/**
	 * Read together by index, so hidden must have at least as many entries as multipliers.
	 */
	public float[] multipliers;
	public boolean[] hidden;
	public DrawingPitchforkSettings.Mode mode;
	public TextMeasurer textMeasurer;
	public float labelHeight;
	public float labelsHorizontalOffset;
	public float labelsVerticalOffset;
	/**
	 * Scratch list shared by all four clip passes; each pass clears it, fills it and copies it
	 * back into the polygon, so passes must run one after another.
	 */
	public final List clipBuffer;
	public final LabelsListPool labelsPool;
	/**
	 * Each pool is reset before it is filled, so objects handed out in one calculation may be
	 * reused in the next.
	 */
	public final SegmentListPool segmentsPool;
	public final SpaceListPool spacesPool;

	@Override
	public void addNameLabelRestrictingRects(RectangleFListPool pool, DrawingPitchforkPixelData data) {
		// Besides the base rectangles, the multiplier rays also restrict where the name label may
		// go.
		super.addNameLabelRestrictingRects(pool, data);
		NameLabelLayoutHelper.addSegmentsRestrictingRects(pool, data.getLines(), true);
	}

	@Override
	public void calculateDrawingPixelData(Viewport viewport, DrawingPitchforkPixelData pixelData) {
		// Corners are set first because the clip passes reached through addFilledSpaces read them.
		topRightCorner.setCoordinates(viewport.getContentRight(), viewport.getTopY());
		bottomRightCorner.setCoordinates(viewport.getContentRight(), viewport.getBottomY());
		topLeftCorner.setCoordinates(viewport.getContentLeft(), viewport.getTopY());
		bottomLeftCorner.setCoordinates(viewport.getContentLeft(), viewport.getBottomY());
		List<PointCoordinates> coordinates = pixelData.getControlPointCoordinates();
		SegmentCoordinates trendLine = null;
		SegmentCoordinates handleLine = null;
		SegmentCoordinates retracementLine = null;

		// Cleared first so results from an earlier frame do not survive when fewer points exist
		// now.
		pixelData.getLines().clear();
		pixelData.getLabels().clear();
		pixelData.getSpaces().clear();

		// Two points give only the trend line; the handle, retracement, rays, labels and fills
		// also need the third point and the movement point.
		if (pixelData.getControlPointCoordinates().size() > 1) {
			segmentsPool.reset();
			PointCoordinates first = coordinates.get(0);
			PointCoordinates second = coordinates.get(1);
			SegmentCoordinates trend = segmentsPool.addSegment(first, second);
			if (pixelData.getControlPointCoordinates().size() > 2) {
				PointCoordinates third = coordinates.get(2);
				PointCoordinates pivotMovePoint = pixelData.getMovementPointCoordinates().get(0);
				SegmentCoordinates retrace = segmentsPool.addSegment(second, third);
				SegmentCoordinates pivot = segmentsPool.addSegment(first, pivotMovePoint);
				// STANDARD leaves the handle starting at the first point, and SCHIFF starts it at
				// the trend line's center. MODIFIED_SCHIFF keeps the first point's x but averages
				// the first two y values, so (0,100) and (40,60) give (0,80).
				switch (mode) {
					case SCHIFF:
						pivot.setStartPoint(trend.getCenter());
						break;
					case MODIFIED_SCHIFF:
						pivot.setStartPoint(first.getX(), (first.getY() + second.getY()) / 2);
						break;
				}
				// Read after the start point is moved, so every ray follows the adjusted handle
				// direction.
				PointCoordinates pivotVector = pivot.getVector();
				PointCoordinates retraceVector = retrace.getVector();
				List<SegmentCoordinates> lines = pixelData.getLines();
				// Adds one entry per multiplier, null when hidden, so lines and labels stay
				// indexed like the multipliers. For third (100,50), retrace vector (20,-40) and
				// multiplier 0.5, the ray starts at (90,70) and runs along the handle vector.
				for (int i = 0; i < multipliers.length; i++) {
					if (!hidden[i]) {
						float multiplier = multipliers[i];
						float p1x = third.getX() - multiplier * retraceVector.getX();
						float p1y = third.getY() - multiplier * retraceVector.getY();
						float p2x = p1x + pivotVector.getX();
						float p2y = p1y + pivotVector.getY();
						SegmentCoordinates ray = segmentsPool.addSegment(p1x, p1y, p2x, p2y);
						// The ray is extended across the viewport before being cut to it.
						DrawingUtils.calculateRayInCamera(ray, viewport);
						lines.add(DrawingUtils.cutSegmentInCamera(ray, viewport));
					} else {
						lines.add(null);
					}
				}
				retracementLine = DrawingUtils.cutSegmentInCamera(retrace, viewport);
				DrawingUtils.calculateRayInCamera(pivot, viewport);
				handleLine = DrawingUtils.cutSegmentInCamera(pivot, viewport);
				// addLabels must come first: it gives the rays to the label filter, whose visible
				// indexes addFilledSpaces uses.
				addLabels(lines, pixelData, pivotVector, viewport);
				addFilledSpaces(lines, pixelData);
			}
			trendLine = DrawingUtils.cutSegmentInCamera(trend, viewport);
		}
		// Lines not built in this frame are stored as null.
		pixelData.setTrendLine(trendLine);
		pixelData.setHandleLine(handleLine);
		pixelData.setRetracementLine(retracementLine);
	}

	@Override
	public DrawingPitchforkPixelData createPixelData() {
		return new DrawingPitchforkPixelData();
	}

	public DrawingPitchforkPixelComputer(DrawingPitchforkSettings settings,
		TextMeasurerFactory measurerFactory, ValueFormatter valueFormatter) {
		super(settings, measurerFactory);
		this.valueFormatter = valueFormatter;
		clipBuffer = new ArrayList<>();
		labelsPool = new LabelsListPool();
		segmentsPool = new SegmentListPool();
		spacesPool = new SpaceListPool();
	}

	@Override
	public void applySettings() {
		// These fields stay null until set here, and a null mode makes the switch in
		// calculateDrawingPixelData throw, so this must run before any calculation. The label
		// height is measured once from the text paint and shared with the filter.
		super.applySettings();
		multipliers = getSettings().getCurvesSettings().getMultipliers();
		hidden = getSettings().getCurvesSettings().getHidden();
		mode = getSettings().getMode();
		textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
		labelHeight = textMeasurer.measureTextHeight();
		labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
		labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
		labelFilter = new CurveLabelFilter(multipliers, hidden, labelHeight);
	}

	/**
	 * Formats the multiplier as text and anchors it at the ray's start (BASE) or end. It starts at
	 * the anchor when (start x <= end x) equals that choice, else at maxLabelX; END labels are
	 * then clamped into the content. With END, end x 500, width 40, offset 4 and content right
	 * 480: maxLabelX 452, labelX 456, clamped to 432.
	 */
	public final Label createLabel(int index, SegmentCoordinates segmentCoordinates, float rotationAngle,
		boolean withinAnchor, Viewport viewport) {
		int maxX = viewport.getContentRight();
		int minX = viewport.getContentLeft();
		float value = multipliers[index];
		String text = valueFormatter.format(value);
		float textWidth = textMeasurer.measureTextWidth(text);
		float anchorX = withinAnchor ?
			segmentCoordinates.getStartPoint().getX() : segmentCoordinates.getEndPoint().getX();
		float maxLabelX = anchorX - textWidth - labelsHorizontalOffset * 2f;
		float anchorY = withinAnchor ?
			segmentCoordinates.getStartPoint().getY() : segmentCoordinates.getEndPoint().getY();
		float maxLabelY = anchorY + labelHeight + labelsVerticalOffset * 2f;
		float labelBaseX =
			segmentCoordinates.getStartPoint().getX() <= segmentCoordinates.getEndPoint().getX() == withinAnchor ?
				anchorX : maxLabelX;
		float labelX = labelBaseX + labelsHorizontalOffset;
		if (!withinAnchor) {
			labelX = Math.max(Math.min(labelX, maxX - textWidth - labelsHorizontalOffset * 2f), minX);
		}
		float labelY = anchorY - labelsVerticalOffset;
		Label label = labelsPool.addLabel(labelX, labelY, text);
		// Boundaries run from maxLabelX and maxLabelY to the anchor point.
		label.setBoundaries(maxLabelX, maxLabelY, anchorX, anchorY);
		label.setRotationDegree(rotationAngle);
		return label;
	}

	/**
	 * Adds exactly one entry per segment, null when the segment is null, labels are off, the
	 * filter rejects it or it lies outside the content by x, so labels line up with lines. All
	 * labels share the handle's slope angle; vector (30,30) gives 45 degrees.
	 */
	public final void addLabels(List segments, DrawingPitchforkPixelData pixelData,
		PointCoordinates pivot, Viewport viewport) {
		labelsPool.reset();
		// Must come before isLabelVisible below and before getVisibleIndexes in addFilledSpaces.
		labelFilter.setCurves(segments);
		DrawingPitchforkSettings.LabelsMode mode = getSettings().getLabelsMode();
		float rotationDegree = (float) Math.toDegrees(Math.atan(pivot.getY() / pivot.getX()));
		for (int i = 0; i < segments.size(); i++) {
			SegmentCoordinates coordinates = (SegmentCoordinates) segments.get(i);
			if (coordinates == null) {
				pixelData.getLabels().add(null);
			} else {
				boolean contains = DrawingUtils.lineIsWithingContentByX(coordinates.getStartPoint()
					.getX(), coordinates.getEndPoint().getX(), viewport);
				if (mode != DrawingPitchforkSettings.LabelsMode.DO_NOT_SHOW && labelFilter.isLabelVisible(i)
					&& contains) {
					pixelData.getLabels().add(createLabel(i, (SegmentCoordinates) segments.get(i),
						rotationDegree, mode == DrawingPitchforkSettings.LabelsMode.BASE, viewport));
				} else {
					pixelData.getLabels().add(null);
				}
			}
		}
	}

	public final void addFilledSpaces(List segments, DrawingPitchforkPixelData pixelData) {
		List<Integer> visibleIndexes = labelFilter.getVisibleIndexes();
		// Filling needs the curves' fill flag and, further down, at least two visible rays.
		if (!visibleIndexes.isEmpty() && getSettings().getCurvesSettings().isFilled()) {
			spacesPool.reset();
			if (visibleIndexes.size() > 1) {
				// Each neighbouring pair of visible rays forms a quadrilateral ordered start, end,
				// next end, next start, so its edges run along both rays instead of crossing
				// between them.
				for (int i = 0; i < visibleIndexes.size() - 1; i++) {
					SegmentCoordinates from = (SegmentCoordinates) segments.get(visibleIndexes.get(i));
					List<PointCoordinates> points = new ArrayList<>();
					SegmentCoordinates to = (SegmentCoordinates) segments.get(visibleIndexes.get(i + 1));
					points.add(from.getStartPoint());
					points.add(from.getEndPoint());
					points.add(to.getEndPoint());
					points.add(to.getStartPoint());
					spacesPool.addSpace(points);
				}
				// One more two-point space is added along the first visible ray.
				List<PointCoordinates> points = new ArrayList<>();
				SegmentCoordinates fromTrend =
					(SegmentCoordinates) segments.get(visibleIndexes.get(0));
				points.add(fromTrend.getStartPoint());
				points.add(fromTrend.getEndPoint());
				spacesPool.addSpace(points);
				for (Space space : spacesPool.getList()) {
					// Spaces that clip away entirely are left out of the pixel data.
					if (clipToViewport(space)) {
						pixelData.getSpaces().add(space);
					}
				}
			}
		}
	}

	/**
	 * One clipping pass against the bottom edge. It walks each edge, wrapping to close the ring,
	 * keeps inside dots (y not above the bottom value) and adds the edge crossing wherever an edge
	 * enters or leaves. Dots (0,0),(10,0),(10,20),(0,20) with bottom 15 become
	 * (0,0),(10,0),(10,15),(0,15). With no inside dot, the polygon is left untouched and false is
	 * returned.
	 */
	public final boolean clipToBottom(Space space) {
		clipBuffer.clear();
		for (int i = 0; i < space.getDots().size(); i++) {
			PointCoordinates p1 = space.getDots().get(i);
			PointCoordinates p2 = space.getDots().get((i + 1) % space.getDots().size());
			if (p1.getY() <= bottomLeftCorner.getY()) {
				clipBuffer.add(p1);
				if (p2.getY() > bottomLeftCorner.getY()) {
					clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, bottomLeftCorner, bottomRightCorner));
				}
			} else if (p2.getY() <= bottomLeftCorner.getY()) {
				clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, bottomLeftCorner, bottomRightCorner));
			}
		}
		if (clipBuffer.isEmpty()) {
			return false;
		}
		space.getDots().clear();
		space.getDots().addAll(clipBuffer);
		return true;
	}

	/**
	 * Same pass against the left edge; dots with x at or beyond the content left are inside.
	 */
	public final boolean clipToLeft(Space space) {
		clipBuffer.clear();
		for (int i = 0; i < space.getDots().size(); i++) {
			PointCoordinates p1 = space.getDots().get(i);
			PointCoordinates p2 = space.getDots().get((i + 1) % space.getDots().size());
			if (p1.getX() >= topLeftCorner.getX()) {
				clipBuffer.add(p1);
				if (p2.getX() < topLeftCorner.getX()) {
					clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, topLeftCorner, bottomLeftCorner));
				}
			} else if (p2.getX() >= topLeftCorner.getX()) {
				clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, topLeftCorner, bottomLeftCorner));
			}
		}
		if (clipBuffer.isEmpty()) {
			return false;
		}
		space.getDots().clear();
		space.getDots().addAll(clipBuffer);
		return true;
	}

	/**
	 * Same pass against the right edge; dots with x not above the content right are inside.
	 */
	public final boolean clipToRight(Space space) {
		clipBuffer.clear();
		for (int i = 0; i < space.getDots().size(); i++) {
			PointCoordinates p1 = space.getDots().get(i);
			PointCoordinates p2 = space.getDots().get((i + 1) % space.getDots().size());
			if (p1.getX() <= topRightCorner.getX()) {
				clipBuffer.add(p1);
				if (p2.getX() > topRightCorner.getX()) {
					clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, topRightCorner, bottomRightCorner));
				}
			} else if (p2.getX() <= topRightCorner.getX()) {
				clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, topRightCorner, bottomRightCorner));
			}
		}
		if (clipBuffer.isEmpty()) {
			return false;
		}
		space.getDots().clear();
		space.getDots().addAll(clipBuffer);
		return true;
	}

	// Clips the polygon against each viewport edge in turn; false once nothing remains.
	public final boolean clipToViewport(Space space) {
		return clipToTop(space) && clipToBottom(space) && clipToRight(space) && clipToLeft(space);
	}

	/**
	 * Same pass against the top edge; dots with y not below the top value are inside.
	 */
	public final boolean clipToTop(Space space) {
		clipBuffer.clear();
		for (int i = 0; i < space.getDots().size(); i++) {
			PointCoordinates p1 = space.getDots().get(i);
			PointCoordinates p2 = space.getDots().get((i + 1) % space.getDots().size());
			if (p1.getY() >= topLeftCorner.getY()) {
				clipBuffer.add(p1);
				if (p2.getY() < topLeftCorner.getY()) {
					clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, topLeftCorner, topRightCorner));
				}
			} else if (p2.getY() >= topLeftCorner.getY()) {
				clipBuffer.add(GeometryHelper.linesIntersection(p1, p2, topLeftCorner, topRightCorner));
			}
		}
		if (clipBuffer.isEmpty()) {
			return false;
		}
		space.getDots().clear();
		space.getDots().addAll(clipBuffer);
		return true;
	}
}
