/*
 * Draws a Fibonacci ratios drawing: an extension line, a trend line, and one line per level with
 * optional start and end labels colored like that level. The orientation given at construction
 * decides whether labels lie flat or are turned to read upward. applySettings creates one paint
 * per level plus extension, trend-line and label paints, and registers all of them except the
 * label paint. draw needs those paints in place.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.Orientation;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingFibonacciRatiosDrawer
        extends BaseDrawingDrawer<DrawingFibonacciRatiosPixelData, DrawingFibonacciRatiosSettings> {
    //region fields
    @NonNull
    public final Orientation orientation;
    @Nullable
    public Paint[] curvePaints;
    @Nullable
    public Paint extensionPaint;
    @Nullable
    public Paint trendLinePaint;
    @Nullable
    public Paint labelPaint;

    public final LineDrawerHelper lineDrawerHelper = new LineDrawerHelper();
    //endregion

    public DrawingFibonacciRatiosDrawer(@NonNull DrawingFibonacciRatiosSettings settings,
                                        @NonNull Orientation orientation) {
        super(settings);
        this.orientation = orientation;
    }

    @CallSuper
    @Override
    public void applySettings(@NonNull PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        curvePaints = PaintHelper.createPaintsFromLinePaints(getSettings().getCurvesSettings().getLinePaints());
        extensionPaint = PaintHelper.createPaintFromLinePaint(getSettings().getExtensionCurvePaint());
        trendLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getTrendLineCurvePaint());
        labelPaint = PaintHelper.createPaintFromTextPaint(getSettings().getLabelsPaint());

        paintRegistry.register(extensionPaint);
        paintRegistry.register(trendLinePaint);
        paintRegistry.register(curvePaints);
    }

    public final void drawLabel(@NonNull Canvas canvas, @Nullable Label label) {
        if (label == null) {
            return;
        }

        // save and restore confine the rotation to this one label; in vertical orientation the
        // canvas turns -90° about the text origin, so the text reads bottom to top starting there.
        canvas.save();
        if (orientation == Orientation.VERTICAL) {
            canvas.rotate(-90, label.getTextOriginX(), label.getTextOriginY());
        }
        canvas.drawText(label.getText(), label.getTextOriginX(), label.getTextOriginY(), labelPaint);
        canvas.restore();
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull DrawingFibonacciRatiosPixelData data) {
        // draw lines
        if (data.getExtensionLine() != null) {
            lineDrawerHelper.drawLine(canvas, data.getExtensionLine(), extensionPaint);
        }
        if (data.getTrendLine() != null) {
            lineDrawerHelper.drawLine(canvas, data.getTrendLine(), trendLinePaint);
        }

        // draw curves and labels
        for (int i = 0; i < data.getCurves().size(); ++i) {
            SegmentCoordinates curve = data.getCurves().get(i);
            if (curve == null) {
                continue;
            }

            // curvePaints needs at least as many entries as there are curves; a null curve is
            // skipped together with its labels.
            Paint paint = curvePaints[i];
            lineDrawerHelper.drawLine(canvas, curve, paint);

            // labelPaint is shared across levels, so its color is set from each level's paint
            // before that level's labels are drawn, and it keeps the last level's color after the
            // loop.
            labelPaint.setColor(paint.getColor());
            // The label lists may be shorter than the curve list; an index past their end simply
            // gets no label.
            if (i < data.getStartLabels().size()) {
                drawLabel(canvas, data.getStartLabels().get(i));
            }
            if (i < data.getEndLabels().size()) {
                drawLabel(canvas, data.getEndLabels().get(i));
            }
        }

        // The shared edit points and name label are drawn on top.
        super.draw(canvas, data);
    }
}
