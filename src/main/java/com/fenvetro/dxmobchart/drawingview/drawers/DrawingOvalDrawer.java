/*
 * Draws an oval inscribed in the pixel data's rectangle. It chooses between the base line paint
 * and a fill paint built from the done-mode background settings, then calls the base class draw.
 * applySettings must run before draw so that fillPaint exists.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingOvalDrawer
    extends BaseDrawingDrawer<
        FillableRectDrawingPixelData,
        DrawingOvalSettings> {

  public Paint fillPaint;

  public DrawingOvalDrawer(DrawingOvalSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, FillableRectDrawingPixelData chartModel) {
    RectangleF rect = chartModel.getRect();
    if (rect != null) {
      // The fill paint is used only outside edit mode with background drawing enabled. In edit
      // mode, or with the background off, the line paint is used instead.
      Paint currentPaint = isEditMode() || !settings.isDrawBackground() ? getLinePaint() : fillPaint;

      canvas.drawOval(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), currentPaint);
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    fillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDoneModeBackgroundPaint());
  }

}
