/*
 * Renders a text note from precomputed pixel data: an optional background plate, the text lines, a
 * closed arrow shape and an optional icon inside a circle, then hands the data to the base drawer.
 * applySettings creates the three paints that draw uses without null checks, so it must run before
 * draw. The icon is fixed at construction, and a null icon turns off all icon drawing.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNotePixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

import java.util.List;

/**
 * Drawer for drawer's text label element
 */
public class DrawingTextNoteDrawer extends BaseDrawingDrawer<DrawingTextNotePixelData, DrawingTextNoteSettings> {
    /**
     * A single Path kept as a field and reset before each use, so every draw refills the same
     * instance.
     */
    public final Path arrowPath = new Path();
    public Paint textPaint;
    public Paint backgroundPaint;
    public Paint arrowPaint;
    public final Drawable icon;

    public DrawingTextNoteDrawer(DrawingTextNoteSettings settings) {
        this(settings, null);
    }

    public DrawingTextNoteDrawer(DrawingTextNoteSettings settings, Drawable icon) {
        super(settings);
        this.icon = icon;
    }

    @Override
    public void draw(Canvas canvas, DrawingTextNotePixelData pixelData) {
        List<TextLine> lines = pixelData.getTextLines();
        RectangleF plateRect = pixelData.getPlateRect();


        // plate is not drawing in the edit mode
        if (!isEditMode()) {
            // Skipped when the settings turn the plate off or when the pixel data has no plate
            // rectangle.
            if (getSettings().isDrawBackground() && plateRect != null) {
                canvas.drawRect(
                        plateRect.getLeft(), plateRect.getTop(), plateRect.getRight(), plateRect.getBottom(),
                        backgroundPaint
                );
            }
        }

        for (TextLine line : lines) {
            // line Y is the top of the text, shift it down to the baseline
            canvas.drawText(line.getText(), line.getX(), line.getY() + Math.abs(textPaint.getFontMetrics().ascent), textPaint);
        }

        List<PointCoordinates> arrowPoints = pixelData.getArrowPoints();
        // At least three points are needed to form a closed shape; the points are joined in list
        // order and the last one is linked back to the first.
        if (arrowPoints.size() > 2) {
            arrowPath.reset();
            PointCoordinates startPoinit = arrowPoints.get(0);
            arrowPath.moveTo(startPoinit.getX(), startPoinit.getY());
            for (int i = 1; i < arrowPoints.size(); i++) {
                PointCoordinates point = arrowPoints.get(i);
                arrowPath.lineTo(point.getX(), point.getY());
            }
            arrowPath.close();

            canvas.drawPath(arrowPath, this.arrowPaint);
        }

        drawIcon(canvas, pixelData);

        super.draw(canvas, pixelData);
    }

    /**
     * Returns the left edge, not the center, that centers the icon horizontally in the rounded
     * rect; e.g. left 10.4, right 40.6 and a 20 px wide icon give 10 + (31 - 20) / 2 = 15, with
     * integer division dropping the half pixel. Requires a non-null icon.
     */
    public final int centerIconX(RectangleF iconRect) {
        int start = Math.round(iconRect.getLeft());
        int end = Math.round(iconRect.getRight());
        return start + (end - start - icon.getIntrinsicWidth()) / 2;
    }

    public final int centerIconY(RectangleF iconRect) {
        int start = Math.round(iconRect.getTop());
        int end = Math.round(iconRect.getBottom());
        return start + (end - start - icon.getIntrinsicHeight()) / 2;
    }

    public final void drawIcon(Canvas canvas, DrawingTextNotePixelData pixelData) {
        RectangleF iconRect = pixelData.getIconRect();
        if (icon == null || iconRect == null) {
            return;
        }
        // The radius and both center coordinates are derived from the width, so the circle fills
        // the rect vertically only when its height equals its width.
        float radius = (iconRect.getRight() - iconRect.getLeft()) / 2;
        float cx = iconRect.getLeft() + radius;
        float cy = iconRect.getTop() + radius;

        int iconCenterX = centerIconX(iconRect);
        int iconCenterY = centerIconY(iconRect);

        // Drawn with the arrow paint before the icon, so the icon lands on top of the circle.
        canvas.drawCircle(cx, cy, radius, arrowPaint);

        icon.setBounds(iconCenterX, iconCenterY, iconCenterX + icon.getIntrinsicWidth(), iconCenterY + icon.getIntrinsicHeight());
        icon.draw(canvas);
    }

    @Override
    public void applySettings(PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        // Each call builds new paints from the settings; the text and arrow paints are then passed
        // to the registry.
        this.textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getDoneModeTextPaint());
        this.backgroundPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDoneModeBackgroundPaint());
        this.arrowPaint = PaintHelper.createPaintFromFillPaint(getSettings().getArrowFillPaint());
        paintRegistry.register(textPaint);
        paintRegistry.register(arrowPaint);
    }
}
