/*
 * Base for series drawers that work point by point. draw walks the list in order: it calls
 * onStartDraw once, then drawValue for each point with a usable y, then onEmptyPointFound once per
 * run of null or NaN points, then onEndDraw. Subclasses pick the y through getPointY and the size
 * through getWidth, and keep any state they need between these calls. linePaint is built in
 * applySettings, which must run before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public abstract class LinearDrawer extends Drawer<LinearPixelData, LinearSettings> {

    public Paint linePaint;

    public LinearDrawer(LinearSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
    }

    @Override
    public void draw(Canvas canvas, LinearPixelData data) {
        List<StudyPointCoordinates> points = data.getDotCoordinates();
        // A list with zero or one point draws nothing, and no hook is called.
        if (points.size() <= 1) return;
        onStartDraw(canvas);
        for (int i = 0; i < points.size(); i++) {
            StudyPointCoordinates point = points.get(i);
            // Validity goes through getPointY, so a subclass that reads a max or close coordinate
            // skips points where that coordinate is NaN, even when getY is set.
            if (point == null || Float.isNaN(getPointY(point))) {
                //an empty point breaks the drawn sequence
                onEmptyPointFound(canvas);
                //skip ahead to the next valid point
                i = findNextValidIndex(i, points) - 1;
            } else {
                drawValue(canvas, point.getX(), getPointY(point), point);
            }
        }
        onEndDraw(canvas);
    }

    public void onEmptyPointFound(Canvas canvas) {
        //do nothing - empty state is default
    }

    public void onStartDraw(Canvas canvas) {
        //do nothing - empty state is default
    }

    public void onEndDraw(Canvas canvas) {
        //do nothing - empty state is default
    }

    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        //do nothing - empty state is default
    }

    public float getPointY(StudyPointCoordinates data) {
        return data.getY();
    }

    public float getWidth(StudyPointCoordinates data) {
        return data.getPointSize();
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    /**
     * Returns the first index at or after currentIndex that holds a non-null point with a non-NaN
     * y, or size + 1 if none does. For [p0, null, null, p3], draw passes 1, gets 3, sets i to 2,
     * and the loop increment lands on 3. For [p0, null], it gets 3, i becomes 2, and the loop
     * ends.
     */
    public final int findNextValidIndex(int currentIndex, List<StudyPointCoordinates> data) {
        for (int i = currentIndex; i < data.size(); i++) {
            StudyPointCoordinates point = data.get(i);
            if (point == null || Float.isNaN(getPointY(point))) continue;
            return i;
        }
        return data.size() + 1;
    }

}
