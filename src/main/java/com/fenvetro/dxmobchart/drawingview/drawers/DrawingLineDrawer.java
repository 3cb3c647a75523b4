/*
 * Generic drawer for drawings built on one segment. It draws the segment with the base line paint
 * when one is present, then calls the base class draw. Subclasses draw their own parts first and
 * call this draw last, so the segment ends up above them.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;

import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;

public class DrawingLineDrawer<
        TPixelData extends SegmentDrawingPixelData,
        TSettings extends BaseDrawingSettings>
    extends BaseDrawingDrawer<TPixelData, TSettings> {

  public final LineDrawerHelper lineHelper = new LineDrawerHelper();

  public DrawingLineDrawer(TSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, TPixelData chartModel) {
    if (chartModel.getSegment() != null) {
      lineHelper.drawLine(canvas, chartModel.getSegment(), getLinePaint());
    }

    super.draw(canvas, chartModel);
  }

}
