/*
 * Turns a trend line's two projected control points into a segment ordered left to right, with
 * optional left and right extensions, and decides when this pixel data must be recomputed. The
 * extension flags are copied from the settings in applySettings. The editing state comes from the
 * delegate that the model installs.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingTrendLinePixelComputer extends DrawingPixelComputer<DrawingTrendLineDataSource, DrawingTrendLineSettings, SegmentDrawingPixelData> {

    /**
     * These are copies of the settings' extension flags and are refreshed only in applySettings.
     * If the settings change without that call, these values stay stale.
     */
    public boolean extendLeft;
    public boolean extendRight;

    public DrawingTrendLinePixelComputer(DrawingTrendLineSettings settings, TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public SegmentDrawingPixelData createPixelData() {
        return new SegmentDrawingPixelData();
    }

    @Override
    public void applySettings() {
        super.applySettings();
        extendLeft = getSettings().isLeftExtended();
        extendRight = getSettings().isRightExtended();
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, SegmentDrawingPixelData pixelData) {
        List<PointCoordinates> controlPointCoordinates = pixelData.getControlPointCoordinates();
        // With fewer than two projected points no segment can be formed, so the segment is cleared
        // below.
        if (controlPointCoordinates.size() > 1) {
            // Orders the two ends by x so the segment always starts at the left point. When both x
            // values are equal, the second point becomes the start.
            if (controlPointCoordinates.get(0).getX() < controlPointCoordinates.get(1).getX()) {
                pixelData.setSegment(controlPointCoordinates.get(0), controlPointCoordinates.get(1));
            } else {
                pixelData.setSegment(controlPointCoordinates.get(1), controlPointCoordinates.get(0));
            }
            // The ordered segment, the two flags and the viewport go to DrawingUtils, so "left"
            // and "right" mean screen order, not the order in which the points were placed.
            DrawingUtils.calculateLineExtensions(pixelData.getSegment(), extendLeft, extendRight, viewport);
        } else {
            pixelData.setSegment(null);
        }
    }

    @Override
    public boolean isNeedToCompute(DrawingTrendLineDataSource dataSource, Viewport viewport) {
        // Incomplete data or active editing forces a compute on every pass.
        if (!dataSource.hasAllData() || getDelegate().isEditing()) {
            return true;
        }
        // When extending left and the line's leftmost index is at or to the right of the
        // viewport's left control index, the line is recomputed; for example, a minimum index of
        // 40 against 30 triggers it. The right-side check below mirrors this.
        if (extendLeft && (dataSource.getMinIdX() >= viewport.getLeftControlIndex())) {
            return true;
        }
        if (extendRight && (dataSource.getMaxIdX() <= viewport.getRightControlIndex())) {
            return true;
        }
        // If none of these cases applies, the base class decides.
        return super.isNeedToCompute(dataSource, viewport);
    }
}
