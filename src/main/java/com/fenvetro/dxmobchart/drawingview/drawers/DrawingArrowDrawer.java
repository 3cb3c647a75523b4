/*
 * Draws an arrow from its start point to the first control point: an isosceles head plus a
 * rectangular shaft laid along one of four directions. It then calls DrawingDrawer.draw for the
 * edit points and name label. applySettings copies the arrow paint, length and direction from the
 * settings, so it has to run before draw.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingview.core.entities.DrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;
import com.fenvetro.dxmobchart.droid.base.drawers.DrawerHelper;

public class DrawingArrowDrawer extends DrawingDrawer<DrawingArrowPixelData, DrawingArrowSettings> {
    @Nullable
    public Paint arrowPaint;

    public float length;
    @Nullable
    public Direction direction;

    // Reused by every draw call for the arrow head.
    @NonNull
    public final Path path = new Path();

    public DrawingArrowDrawer(@NonNull DrawingArrowSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings(@NonNull PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        arrowPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDoneModeArrowPaint());
        this.length = getSettings().getLength();
        this.direction = getSettings().getDirection();
        paintRegistry.register(arrowPaint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull DrawingArrowPixelData data) {
        // With no control points, neither head nor shaft is drawn, but the shared edit points and
        // label still are.
        if (!data.getControlPointCoordinates().isEmpty()) {
            PointCoordinates point0 = data.getStartPoint();
            PointCoordinates point1 = data.getControlPointCoordinates().get(0);
            // Half the configured length serves as both head dimensions, and a sixth of that as
            // the shaft's half width; for example, length 24 gives a head size of 12 and a shaft 4
            // px thick.
            float arrowLength = length / 2;

            DrawerHelper.drawIsoscelesTriangle(canvas, point0, point1, arrowLength, arrowLength, arrowPaint, path);

            final float width = arrowLength / 6; // half width of the rectangular part of the arrow
            switch (direction) {
                case LEFT:
                    // Each case centers the shaft on point0's line and stops it arrowLength short
                    // of point1, where the head takes over; for example, RIGHT with point0.x =
                    // 100, point1.x = 160 and arrowLength 12 spans x 100..148.
                    canvas.drawRect(point1.getX() + arrowLength, point0.getY() - width,
                            point0.getX(), point0.getY() + width, arrowPaint);
                    break;
                case RIGHT:
                    canvas.drawRect(point0.getX(), point0.getY() - width,
                            point1.getX() - arrowLength, point0.getY() + width, arrowPaint);
                    break;
                case UP:
                    canvas.drawRect(point0.getX() - width, point1.getY() + arrowLength,
                            point0.getX() + width, point0.getY(), arrowPaint);
                    break;
                case DOWN:
                    canvas.drawRect(point0.getX() - width, point0.getY(),
                            point0.getX() + width, point1.getY() - arrowLength, arrowPaint);
                    break;
                default:
                    break;
            }
        }

        super.draw(canvas, data);
    }
}
