/*
 * Paints order labels for alerts, positions, buys and sells. Each category's
 * TradingEntityLabelsSet holds inner labels and optional upper and lower labels. Inner labels get
 * a filled plate with text and a horizontal line. Upper and lower labels get a plate with a
 * triangular arrow instead of a line. applySettings builds one text paint plus a plate paint and a
 * line paint per category, and draw needs all of them set first. Lines are drawn in one pass and
 * plates in a later pass, so plates sit on top of lines.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.dxmobchart.droid.base.drawers.DrawerHelper;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesPixelData;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesSettings;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntityLabel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntityLabelsSet;

public class TradingEntitiesDrawer extends Drawer<TradingEntitiesPixelData, TradingEntitiesSettings> {

    /**
     * A single Path is handed to every arrow draw instead of allocating one per triangle.
     */
    public final Path arrowPath = new Path();

    public Paint textPaint;
    public Paint buyPlatePaint;
    public Paint sellPlatePaint;
    public Paint alertPlatePaint;
    public Paint positionPlatePaint;
    public Paint buyLinePaint;
    public Paint sellLinePaint;
    public Paint alertLinePaint;
    public Paint positionLinePaint;

    public TradingEntitiesDrawer(TradingEntitiesSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, TradingEntitiesPixelData pixelData) {
        // All four categories' lines go down before any plate, alert first and sell last. Where
        // lines overlap, a later category's line covers an earlier one, and plates follow the same
        // order.
        drawLabelLines(canvas, pixelData.getAlertLabelsSet(), pixelData.getLineStartX(), pixelData.getLineEndX(), alertLinePaint);
        drawLabelLines(canvas, pixelData.getPositionLabelsSet(), pixelData.getLineStartX(), pixelData.getLineEndX(), positionLinePaint);
        drawLabelLines(canvas, pixelData.getBuyLabelsSet(), pixelData.getLineStartX(), pixelData.getLineEndX(), buyLinePaint);
        drawLabelLines(canvas, pixelData.getSellLabelsSet(), pixelData.getLineStartX(), pixelData.getLineEndX(), sellLinePaint);
        float halfLabelHeight = pixelData.getLabelHeight() / 2;
        // Offset from a vertical center to the text baseline. Ascent is negative, so an ascent of
        // -10 and a descent of 3 give -(-7)/2 = 3.5. Placing the baseline 3.5 below the label's y
        // centers the glyphs on it.
        float textHalfHeight = -(textPaint.ascent() + textPaint.descent()) / 2;
        drawLabelsSet(canvas, pixelData.getAlertLabelsSet(), halfLabelHeight, textHalfHeight, alertPlatePaint);
        drawLabelsSet(canvas, pixelData.getPositionLabelsSet(), halfLabelHeight, textHalfHeight, positionPlatePaint);
        drawLabelsSet(canvas, pixelData.getBuyLabelsSet(), halfLabelHeight, textHalfHeight, buyPlatePaint);
        drawLabelsSet(canvas, pixelData.getSellLabelsSet(), halfLabelHeight, textHalfHeight, sellPlatePaint);
    }

    @Override
    public void applySettings() {
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        buyPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getBuyPlatePaint());
        sellPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getSellPlatePaint());
        alertPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getAlertPlatePaint());
        positionPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getPositionPlatePaint());
        buyLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getBuyLinePaint());
        sellLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getSellLinePaint());
        alertLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getAlertLinePaint());
        positionLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getPositionLinePaint());
    }

    public final void drawLabelsSet(Canvas canvas, TradingEntityLabelsSet labelsSet,
                                    float halfHeight, float textHalfHeight,
                                    Paint plotePaint) {
        for (TradingEntityLabel label : labelsSet.getInnerLabels()) {
            drawLabel(canvas, label, halfHeight, textHalfHeight, plotePaint);
        }

        // Only this method draws upper and lower labels; drawLabelLines never does, so they get an
        // arrow but no line. The arrow size is computed once, and only when at least one of these
        // labels exists.
        if (labelsSet.getUpperLabel() != null || labelsSet.getLowerLabel() != null) {
            float arrowHeight = getSettings().getArrowHeight();
            // 0.6 is based on triangle height and base width correlation (h = w * 0.6)
            float arrowWidth = arrowHeight / 0.6f;
            if (labelsSet.getUpperLabel() != null) {
                TradingEntityLabel upperLabel = labelsSet.getUpperLabel();
                drawLabel(canvas, upperLabel, halfHeight, textHalfHeight, plotePaint);
                // The base sits on the plate's top edge at its horizontal middle and the tip lies
                // arrowHeight above it, so the arrow points up.
                float arrowXCenter = upperLabel.getX() + upperLabel.getWidth() / 2;
                float arrowBaseY = upperLabel.getY() - halfHeight;
                float arrowTipY = arrowBaseY - arrowHeight;
                DrawerHelper.drawIsoscelesTriangle(canvas,
                        arrowXCenter, arrowBaseY, arrowXCenter, arrowTipY,
                        arrowWidth, arrowHeight,
                        plotePaint, arrowPath);
            }

            if (labelsSet.getLowerLabel() != null) {
                TradingEntityLabel lowerLabel = labelsSet.getLowerLabel();
                drawLabel(canvas, lowerLabel, halfHeight, textHalfHeight, plotePaint);
                float arrowXCenter = lowerLabel.getX() + lowerLabel.getWidth() / 2;
                // Mirror of the upper case: the base sits on the plate's bottom edge and the tip
                // lies arrowHeight below, so the arrow points down.
                float arrowBaseY = lowerLabel.getY() + halfHeight;
                float arrowTipY = arrowBaseY + arrowHeight;
                DrawerHelper.drawIsoscelesTriangle(canvas,
                        arrowXCenter, arrowBaseY, arrowXCenter, arrowTipY,
                        arrowWidth, arrowHeight,
                        plotePaint, arrowPath);
            }
        }
    }

    public final void drawLabelLines(Canvas canvas, TradingEntityLabelsSet labelsSet,
                                     float lineStartX, float lineEndX,
                                     Paint linePaint) {
        for (TradingEntityLabel label : labelsSet.getInnerLabels()) {
            // Each inner label's line runs at the label's own y, between the start and end x
            // shared by all labels.
            canvas.drawLine(lineStartX, label.getY(), lineEndX, label.getY(), linePaint);
        }
    }

    public final void drawLabel(Canvas canvas, TradingEntityLabel label,
                                float halfHeight, float textHalfHeight,
                                Paint plotePaint) {
        // The plate spans the label's width from its x and reaches halfHeight above and below its
        // y, so y is the plate's vertical center.
        canvas.drawRect(label.getX(), label.getY() - halfHeight, label.getX() + label.getWidth(), label.getY() + halfHeight, plotePaint);
        // The text starts textHorOffset in from the plate's left edge, and its baseline sits
        // textHalfHeight below y so the text is centered vertically. The plate is drawn first so
        // the text stays visible.
        canvas.drawText(label.getText(), label.getX() + getSettings().getTextHorOffset(), label.getY() + textHalfHeight, textPaint);
    }
}
