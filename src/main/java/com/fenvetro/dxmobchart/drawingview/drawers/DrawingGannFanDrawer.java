/*
 * Draws a Gann fan: an optional trend line, one line per fan level, a label plate with text for
 * each level, and finally the base segment via DrawingLineDrawer. Levels, labels and curve paints
 * are matched by index, so getLevelLabels and curvePaints need at least as many entries as
 * getCurves. applySettings builds all paints and must run before draw.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingGannFanDrawer
    extends DrawingLineDrawer<
        DrawingGannFanPixelData,
        DrawingGannFanSettings> {

  public Paint[] curvePaints;
  public Paint platePaint;
  public Paint textPaint;
  public Paint trendLinePaint;

  /**
   * This field hides the inherited field of the same name. DrawingLineDrawer.draw uses its own
   * instance for the base segment.
   */
  public final LineDrawerHelper lineHelper = new LineDrawerHelper();

  public DrawingGannFanDrawer(DrawingGannFanSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, DrawingGannFanPixelData chartModel) {
    if (chartModel.getTrendLine() != null) {
      lineHelper.drawLine(canvas, chartModel.getTrendLine(), trendLinePaint);
    }

    for (int i = 0; i < chartModel.getCurves().size(); i++) {
      SegmentCoordinates curve = chartModel.getCurves().get(i);
      if (curve != null) {
        lineHelper.drawLine(canvas, curve, curvePaints[i]);
      }

      // A label is drawn even when its curve is null. The plate rectangle is painted first, so the
      // text in the curve's colour sits on top of it.
      Label label = chartModel.getLevelLabels().get(i);
      if (label != null) {
        textPaint.setColor(curvePaints[i].getColor());
        canvas.drawRect(label.getLeft(), label.getTop(), label.getRight(), label.getBottom(), platePaint);
        canvas.drawText(label.getText(), label.getTextOriginX(), label.getTextOriginY(), textPaint);
      }
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    curvePaints = PaintHelper.createPaintsFromLinePaints(settings.getCurvesSettings().getLinePaints());
    platePaint = PaintHelper.createPaintFromFillPaint(settings.getPlatesPaint());
    textPaint = PaintHelper.createPaintFromTextPaint(settings.getTextPaint());
    trendLinePaint = PaintHelper.createPaintFromLinePaint(settings.getTrendLinePaint());

    paintRegistry.register(curvePaints);
    paintRegistry.register(trendLinePaint);
  }
}
