/*
 * Draws a regression channel from precomputed pixel data. The segment is drawn with the base line
 * paint, then each channel curve with the paint at the same index in curvePaints, then the base
 * class draw. applySettings builds and registers curvePaints and must run before draw, and
 * curvePaints needs at least as many entries as there are curves.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingRegressionChannelDrawer
    extends BaseDrawingDrawer<
        SegmentAndCurvesDrawingPixelData,
        DrawingRegressionChannelSettings
    > {

  /**
   * Holds one paint per curve, in the order of the curve settings' line paints. draw indexes it by
   * curve position.
   */
  public Paint[] curvePaints;

  public final LineDrawerHelper lineHelper = new LineDrawerHelper();

  public DrawingRegressionChannelDrawer(DrawingRegressionChannelSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, SegmentAndCurvesDrawingPixelData chartModel) {
    if (chartModel.getSegment() != null) {
      lineHelper.drawLine(canvas, chartModel.getSegment(), getLinePaint());
    }

    for (int i = 0; i < chartModel.getCurves().size(); i++) {
      SegmentCoordinates curve = chartModel.getCurves().get(i);
      // Null entries are skipped but still use up their index, so later curves keep their matching
      // paint.
      if (curve != null) {
        lineHelper.drawLine(canvas, curve, curvePaints[i]);
      }
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    curvePaints = PaintHelper.createPaintsFromLinePaints(settings.getCurvesSettings().getLinePaints());

    paintRegistry.register(curvePaints);
  }

}
