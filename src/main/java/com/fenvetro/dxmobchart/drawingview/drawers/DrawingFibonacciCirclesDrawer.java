/*
 * Draws a Fibonacci circles drawing: an optional segment in the base line paint, then a set of
 * ovals, each outlined and optionally filled with paints picked by its index. applySettings builds
 * one line paint and one fill paint per curve from the curves settings and registers only the line
 * paints. draw uses both arrays, so that call must come first.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingFibonacciCirclesDrawer
        extends BaseDrawingDrawer<DrawingFibonacciCirclesPixelData, DrawingFibonacciCirclesSettings> {
    //region fields
    @Nullable
    public Paint[] linePaints;
    @Nullable
    public Paint[] fillPaints;

    public final LineDrawerHelper lineDrawerHelper = new LineDrawerHelper();
    //endregion

    public DrawingFibonacciCirclesDrawer(@NonNull DrawingFibonacciCirclesSettings settings) {
        super(settings);
    }

    /**
     * The fill goes first so the outline stays on top; a null fillPaint leaves the oval unfilled.
     */
    public final void drawOval(@NonNull Canvas canvas, @NonNull RectangleF oval,
                               @Nullable Paint linePaint, @Nullable Paint fillPaint) {
        final RectF rect = new RectF(oval.getLeft(), oval.getTop(), oval.getRight(), oval.getBottom());
        if (fillPaint != null) {
            canvas.drawOval(rect, fillPaint);
        }
        canvas.drawOval(rect, linePaint);
    }

    @CallSuper
    @Override
    public void applySettings(@NonNull PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        linePaints = PaintHelper.createPaintsFromLinePaints(getSettings().getCurvesSettings().getLinePaints());
        fillPaints = PaintHelper.createPaintsFromFillPaints(getSettings().getCurvesSettings().getFillPaints());
        paintRegistry.register(linePaints);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull DrawingFibonacciCirclesPixelData data) {
        if (data.getSegment() != null) {
            lineDrawerHelper.drawLine(canvas, data.getSegment(), getLinePaint());
        }

        // draw ovals from last to first
        for (int i = data.getOvals().size() - 1; i >= 0; i--) {
            // Walking from last to first leaves oval 0 painted over the others.
            RectangleF oval = data.getOvals().get(i);
            if (oval == null) {
                continue;
            }
            // No fill is drawn in edit mode or when the curves settings are not filled. Index i
            // picks both paints, so both arrays need at least as many entries as there are ovals;
            // a null oval is skipped but keeps its index.
            Paint fillPaint = isEditMode() || !getSettings().getCurvesSettings().isFilled() ? null : fillPaints[i];
            drawOval(canvas, oval, linePaints[i], fillPaint);
        }

        // The shared edit points and name label are drawn last, above the ovals.
        super.draw(canvas, data);
    }
}
