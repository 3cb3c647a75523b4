/*
 * Lays out colored strings in a grid with fixed column and row steps from an origin and draws each
 * with one shared text paint. applySettings builds the paint and records its color as the default.
 * draw sets each item's own color, or restores that default for items without one, so a previous
 * item's color never carries over.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class DataboxDrawer extends Drawer<DataboxPixelData, DataboxSettings> {

    public Paint textPaint;

    private int defaultTextColor;

    public DataboxDrawer(DataboxSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        defaultTextColor = textPaint.getColor();
    }

    @Override
    public void draw(Canvas canvas, DataboxPixelData pixelData) {
        List<ColoredString> items = pixelData.getItems();
        int columnsCount = pixelData.getColumnCount();
        PointCoordinates origin = pixelData.getOrigin();

        // Items fill the grid row by row: with 3 columns, index 4 lands in row 1, column 1. The
        // column count must be positive, since integer division by zero throws
        // ArithmeticException.
        for (int i = 0; i < items.size(); i++) {
            ColoredString str = items.get(i);

            // Row and column of text.
            int row = i / columnsCount;
            int col = i % columnsCount;

            // Coordinates.
            float x = origin.getX() + col * pixelData.getColumnStep();
            // Subtracting the negative ascent places the top of the text, not its baseline, at the
            // row's Y.
            float y = origin.getY() + row * pixelData.getRowStep() - textPaint.ascent();

            // Color.
            if (str.getColor() != null) textPaint.setColor(str.getColor().intValue());
            else textPaint.setColor(defaultTextColor);

            // Draw.
            canvas.drawText(str.getString(), x, y, textPaint);
        }
    }
}
