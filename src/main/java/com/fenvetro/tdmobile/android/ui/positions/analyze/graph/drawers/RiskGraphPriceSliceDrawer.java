/*
 * Draws a price slice marker on the risk graph from pixel data: a line, a main circle, a nested
 * circle, a flag box with a point reaching to an arrow vertex, and a text label. Each part is
 * skipped when its data is null. The parts are painted in that order, so later shapes cover
 * earlier ones. applySettings builds every paint and the reusable Path that draw relies on. The
 * editing flag switches the line, circle and text paints to their edit versions, while the nested
 * circle and the flag always use the flag paint.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSlicePixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceSettings;

public class RiskGraphPriceSliceDrawer extends Drawer<PriceSlicePixelData, PriceSliceSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint linePaint;
    public Paint editLinePaint;
    public Paint circlePaint;
    public Paint editCirclePaint;
    public Paint textPaint;
    public Paint editTextPaint;
    public Paint flagPaint;

    /**
     * Reused for every flag so that draw allocates no new Path; it is cleared before each use.
     */
    public Path path;

    public boolean editing;

    public RiskGraphPriceSliceDrawer(PriceSliceSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
        editLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getEditLinePaint());
        circlePaint = PaintHelper.createPaintFromFillPaint(getSettings().getCirclePaint());
        editCirclePaint = PaintHelper.createPaintFromFillPaint(getSettings().getEditCirclePaint());
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        editTextPaint = PaintHelper.createPaintFromTextPaint(getSettings().getEditTextPaint());

        path = new Path();
        flagPaint = PaintHelper.createPaintFromFillPaint(getSettings().getFlagPaint());
    }

    @Override
    public void draw(Canvas canvas, PriceSlicePixelData data) {
        SegmentCoordinates line = data.getLine();
        if (line != null) {
            lineDrawer.drawLine(canvas, line, editing ? editLinePaint : linePaint);
        }

        RectangleF circleRect = data.getCircleRect();
        if (circleRect != null) {
            // drawShape chooses an oval or a rounded rectangle from the rect's proportions, so the
            // same data can produce a round marker or a pill-shaped one.
            drawShape(canvas, circleRect, editing ? editCirclePaint : circlePaint);
        }

        RectangleF nestedCircleRect = data.getNestedCircleRect();
        if (nestedCircleRect != null) {
            drawShape(canvas, nestedCircleRect, flagPaint);
        }

        RectangleF flagRect = data.getFlagRect();
        PointCoordinates arrowVertex = data.getArrowVertex();
        // The flag needs both its box and the arrow tip; if either is missing, neither part is
        // drawn.
        if (flagRect != null && arrowVertex != null) {
            // Clearing the shared path drops the previous flag's outline, which would otherwise be
            // drawn again.
            path.reset();
            path.addRect(
                    flagRect.getLeft(),
                    flagRect.getTop(),
                    flagRect.getRight(),
                    flagRect.getBottom(),
                    Path.Direction.CW
            );
            // Adds a triangle from the box's bottom corners to the arrow vertex. Filled with the
            // same paint, it joins the box into one flag shape.
            path.moveTo(flagRect.getLeft(), flagRect.getBottom());
            path.lineTo(arrowVertex.getX(), arrowVertex.getY());
            path.lineTo(flagRect.getRight(), flagRect.getBottom());

            canvas.drawPath(path, flagPaint);
        }

        TextLine textLine = data.getTextLine();
        if (textLine != null) {
            Paint currentTextPaint = editing ? editTextPaint : textPaint;
            canvas.drawText(
                    textLine.getText(),
                    textLine.getX(),
                    textLine.getY() - currentTextPaint.ascent(),
                    currentTextPaint
            );
        }
    }

    /**
     * Draws the shape exactly on its rect by calling the padded version with zero padding.
     */
    public final void drawShape(Canvas canvas, RectangleF shapeRect, Paint paint) {
        drawExpandedShape(canvas, shapeRect, 0, paint);
    }

    // Nearly square rects are drawn as ovals, others as rounded rects
    public final void drawExpandedShape(Canvas canvas, RectangleF shapeRect, int padding, Paint paint) {
        // A width-height difference under one pixel counts as square; for example, a 20 by 20.5
        // rect gives 0.5 and is drawn as an oval.
        if (Math.abs(shapeRect.getWidth() - shapeRect.getHeight()) < 1) {
            canvas.drawOval(
                    shapeRect.getLeft() - padding,
                    shapeRect.getTop() - padding,
                    shapeRect.getRight() + padding,
                    shapeRect.getBottom() + padding,
                    paint
            );
        } else {
            // Corner radii are a quarter of the width and half of the height. A 40 by 20 rect gets
            // rx 10 and ry 10, so its short ends are fully rounded.
            float rx = shapeRect.getWidth() / 4;
            float ry = shapeRect.getHeight() / 2;
            canvas.drawRoundRect(
                    shapeRect.getLeft() - padding,
                    shapeRect.getTop() - padding,
                    shapeRect.getRight() + padding,
                    shapeRect.getBottom() + padding,
                    rx, ry, paint
            );
        }
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
