/*
 * Builds the pixel geometry for a time line drawing as one vertical segment. The segment sits at
 * the x of the first movement point and spans the viewport content from top to bottom, then is
 * clipped to the camera. With no movement points the segment is set to null, so a stale segment
 * from an earlier pass is not kept.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingTimeLineSupportPixelComputer extends DrawingPixelComputer<DrawingTimeLineDataSource, DrawingTimeLineSettings, DrawingTimeLinePixelData> {
    @Override
    public void calculateDrawingPixelData(final Viewport mainViewport,
                                          final DrawingTimeLinePixelData pixelData) {

        final List<PointCoordinates> timeLineCoordinates = pixelData.getMovementPointCoordinates();

        // Only the first movement point is read, so any further points have no effect on the
        // segment.
        if(timeLineCoordinates.size() > 0) {
            pixelData.setSegment(
                    new PointCoordinates(timeLineCoordinates.get(0).getX(), mainViewport.getContentTop()),
                    new PointCoordinates(timeLineCoordinates.get(0).getX(), mainViewport.getContentBottom())
            );

            if(pixelData.getSegment() != null) {
                // Clipping replaces the full-height segment with the part that lies inside the
                // viewport.
                pixelData.setSegment(DrawingUtils.cutSegmentInCamera(pixelData.getSegment(), mainViewport));
            }
        } else {
            pixelData.setSegment(null);
        }
    }

    @Override
    public DrawingTimeLinePixelData createPixelData() {
        return new DrawingTimeLinePixelData();
    }

    public DrawingTimeLineSupportPixelComputer(final DrawingTimeLineSettings settings,
                                               final TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }
}
