/*
 * Draws Fibonacci rays: one segment per level with its own paint and, for each level, an optional
 * label on a rectangular plate whose text takes that level's ray color. It builds on
 * DrawingLineDrawer: that class's applySettings runs before this one adds the ray, plate and text
 * paints, and its draw runs after the rays and labels. Only the ray paints are added to the
 * registry here.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingFibonacciRaysDrawer
        extends DrawingLineDrawer<DrawingFibonacciRaysPixelData, DrawingFibonacciRaysSettings> {
    //region fields
    @Nullable
    public Paint[] curvePaints;
    @Nullable
    public Paint levelPlatePaint;
    @Nullable
    public Paint textPaint;
    //endregion

    public final LineDrawerHelper lineDrawerHelper = new LineDrawerHelper();

    public DrawingFibonacciRaysDrawer(@NonNull DrawingFibonacciRaysSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings(@NonNull PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);

        curvePaints = PaintHelper.createPaintsFromLinePaints(getSettings().getCurvesSettings().getLinePaints());
        levelPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getPlatesPaint());
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());

        paintRegistry.register(curvePaints);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull DrawingFibonacciRaysPixelData data) {
        // Each curve index is also looked up in getLevelLabels() and curvePaints, so both need at
        // least as many entries as getCurves().
        for (int i = 0; i < data.getCurves().size(); i++) {
            SegmentCoordinates curve = data.getCurves().get(i);
            if (curve != null) {
                lineDrawerHelper.drawLine(canvas, curve, curvePaints[i]);
            }

            // A level's label is drawn even when its ray is null; the plate goes first so the text
            // stays visible above it.
            Label label = data.getLevelLabels().get(i);
            if (label != null) {
                // textPaint is shared and recolored for each level before its text is drawn.
                textPaint.setColor(curvePaints[i].getColor());
                canvas.drawRect(label.getLeft(), label.getTop(), label.getRight(), label.getBottom(), levelPlatePaint);
                canvas.drawText(label.getText(), label.getTextOriginX(), label.getTextOriginY(), textPaint);
            }
        }

        super.draw(canvas, data);
    }
}
