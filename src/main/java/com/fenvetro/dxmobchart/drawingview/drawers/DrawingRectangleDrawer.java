/*
 * Draws the pixel data's rectangle with either the base line paint or a fill paint created from
 * the done-mode background settings, then calls the base class draw. Nothing is drawn for a null
 * rectangle. applySettings must have set fillPaint before draw.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingRectangleDrawer
    extends BaseDrawingDrawer<
        FillableRectDrawingPixelData,
        DrawingRectangleSettings> {

  public Paint fillPaint;

  public DrawingRectangleDrawer(DrawingRectangleSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, FillableRectDrawingPixelData chartModel) {
    RectangleF rect = chartModel.getRect();
    if (rect != null) {
      // Edit mode or a disabled background selects the line paint. Only a finished drawing with
      // the background enabled gets the fill paint.
      Paint currentPaint = isEditMode() || !settings.isDrawBackground() ? getLinePaint() : fillPaint;

      canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), currentPaint);
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    fillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDoneModeBackgroundPaint());
  }

}
