/*
 * Turns the Fibonacci time series drawing into pixels: the segment between the first two control
 * points, plus vertical lines over the full content height at indices spaced by Fibonacci gaps.
 * calculateDrawingPixelData rebuilds these lines on each pass through the shared segmentPool.
 * addNameLabelRestrictingRects then marks the lines as areas the name label must avoid. Nothing is
 * produced unless there are two control points and the time converter is valid.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingFibonacciTimeSeriesPixelComputer extends DrawingPixelComputer<DrawingFibonacciTimeSeriesDataSource, DrawingFibonacciTimeSeriesSettings, SegmentAndCurvesDrawingPixelData> {

    /**
     * Reused buffer for the vertical lines; it is reset at the start of each calculation and
     * copied into the curves at the end.
     */
    public final SegmentListPool segmentPool = new SegmentListPool();
    public final TimeIndexConverter timeConverter;

    public DrawingFibonacciTimeSeriesPixelComputer(DrawingFibonacciTimeSeriesSettings settings,
                                                   TimeIndexConverter timeConverter,
                                                   TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);

        this.timeConverter = timeConverter;
    }

    @Override
    public void addNameLabelRestrictingRects(RectangleFListPool rectPool, SegmentAndCurvesDrawingPixelData pixelData) {
        super.addNameLabelRestrictingRects(rectPool, pixelData);
        // The vertical lines become restricting areas in addition to whatever the base class adds.
        NameLabelLayoutHelper.addSegmentsRestrictingRects(rectPool, pixelData.getCurves(), false);
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, SegmentAndCurvesDrawingPixelData pixelData) {
        List<PointCoordinates> controlPointCoordinates = pixelData.getControlPointCoordinates();
        // Cleared first, so a pass that fails the precondition below leaves no lines from an
        // earlier pass.
        pixelData.getCurves().clear();

        if (controlPointCoordinates.size() > 1 && timeConverter.isValid()) {
            pixelData.setSegment(controlPointCoordinates.get(0), controlPointCoordinates.get(1));
            pixelData.setSegment(DrawingUtils.cutSegmentInCamera(pixelData.getSegment(), viewport));

            float allTimeRight = viewport.getRightControlIndex();
            int timeDelta = 1;
            int timeDeltaPrev = 0;

            segmentPool.reset();

            DrawingFibonacciTimeSeriesDataSource drawingDataSource = getDataSource();
            BiPointedDrawingSource baseSource = drawingDataSource.getSource();

            // Counting starts one index after the earlier of the two source points, in whichever
            // order they were placed. With the earlier point at index 10, lines fall at 11, 12,
            // 13, 15, 18, 23, 31, and so on. They stop before the next index would pass the right
            // control index.
            float index = Math.min(baseSource.getStart().getIndex(), baseSource.getEnd().getIndex()) + 1;

            // This line marks the first index of the series; the loop adds each following one.
            addVerticalLine(viewport, index);

            // the gaps between consecutive lines follow the Fibonacci sequence
            while (index + timeDelta <= allTimeRight) {
                index += timeDelta;
                // tmp keeps the old gap, so the new gap becomes the sum of the last two.
                int tmp = timeDelta;
                timeDelta += timeDeltaPrev;
                timeDeltaPrev = tmp;
                addVerticalLine(viewport, index);
            }
            pixelData.getCurves().addAll(segmentPool.getList());
        } else {
            // Without two points or a valid converter, no segment is set and the curves stay
            // empty.
            pixelData.setSegment(null);
        }
    }

    @Override
    public SegmentAndCurvesDrawingPixelData createPixelData() {
        return new SegmentAndCurvesDrawingPixelData();
    }

    /**
     * Indices at or left of the left control index are skipped, but the loop still advances past
     * them. Each kept line runs from the content bottom to the content top at that index's x.
     */
    public final void addVerticalLine(Viewport viewport, float index) {
        if (index > viewport.getLeftControlIndex()) {
            float x = viewport.getXByIndex(index);
            segmentPool.addSegment(x, viewport.getContentBottom(), x, viewport.getContentTop());
        }
    }
}
