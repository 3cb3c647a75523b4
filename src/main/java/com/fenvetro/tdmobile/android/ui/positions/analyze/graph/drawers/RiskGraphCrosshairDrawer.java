/*
 * Paints a crosshair on the risk graph from pixel data: an optional price line, an optional price
 * label shown as a filled box with centred text, and an optional value text. applySettings turns
 * the settings' line, fill and text paint descriptions into Android Paint objects, and draw reads
 * those fields, so applySettings has to run before draw. setEditing switches the line and the box
 * fill to their edit paints. Both texts keep the same paints either way.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairPixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairSettings;

public class RiskGraphCrosshairDrawer extends Drawer<RiskGraphCrosshairPixelData, RiskGraphCrosshairSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint linePaint;
    public Paint editLinePaint;
    public Paint fillPaint;
    public Paint editFillPaint;
    public Paint priceTextPaint;
    public Paint valueTextPaint;

    /**
     * Read on every draw call to pick between the normal and edit paints for the price line and
     * the label box.
     */
    public boolean editing;

    public RiskGraphCrosshairDrawer(RiskGraphCrosshairSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
        editLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getEditLinePaint());
        fillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getFillPaint());
        editFillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getEditFillPaint());
        priceTextPaint = PaintHelper.createPaintFromTextPaint(getSettings().getPriceTextPaint());
        valueTextPaint = PaintHelper.createPaintFromTextPaint(getSettings().getValueTextPaint());
    }

    @Override
    public void draw(Canvas canvas, RiskGraphCrosshairPixelData data) {
        SegmentCoordinates line = data.getPriceLine();
        if (line != null) {
            lineDrawer.drawLine(canvas, line, editing ? editLinePaint : linePaint);
        }

        Label label = data.getPriceLabel();
        if (label != null) {
            // The box is filled first so that the label text drawn after it lands on top.
            canvas.drawRect(
                    label.getLeft(),
                    label.getTop(),
                    label.getRight(),
                    label.getBottom(),
                    editing ? editFillPaint : fillPaint
            );
            String labelText = label.getText();
            float textWidth = priceTextPaint.measureText(labelText);
            // Centres the text horizontally in the box and puts its top at the box top. ascent()
            // is negative, so subtracting it moves the baseline down. For a box from 10 to 70 with
            // text 40 wide, x = 10 + (60 - 40) / 2 = 20. With top 100 and ascent -12, the baseline
            // is at 112.
            canvas.drawText(labelText,
                    label.getLeft() + (label.getRight() - label.getLeft() - textWidth) / 2,
                    label.getTop() - priceTextPaint.ascent(),
                    priceTextPaint
            );
        }

        TextLine valueLabel = data.getValueLabel();
        if (valueLabel != null) {
            canvas.drawText(valueLabel.getText(),
                    valueLabel.getX(),
                    valueLabel.getY() - valueTextPaint.ascent(),
                    valueTextPaint
            );
        }
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
