/*
 * Draws a pitchfork drawing in layers. First come filled polygons for its spaces (only outside
 * edit mode), then the handle, retracement and trend lines, then each line with a rotated label,
 * and last the base class draw. applySettings builds all paints and has to run before draw. Spaces
 * are matched to fillPaints by index, and lines to curvePaints and labels by index.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.Space;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingPitchforkDrawer
    extends BaseDrawingDrawer<
        DrawingPitchforkPixelData,
        DrawingPitchforkSettings>
{
  public Paint handleLinePaint;
  public Paint retracementLinePaint;
  public Paint trendLinePaint;
  public Paint[] curvePaints;
  public Paint[] fillPaints;
  public Paint textPaint;

  public final LineDrawerHelper lineHelper = new LineDrawerHelper();
  /**
   * The same Path is reused for every filled space, so no Path is allocated per frame. It is reset
   * before each polygon.
   */
  public final Path forkPath = new Path();

  public DrawingPitchforkDrawer(DrawingPitchforkSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, DrawingPitchforkPixelData chartModel) {
    if (!isEditMode()) {
      // Spaces beyond the number of fill paints are not filled. With 5 spaces and 3 fill paints,
      // only indices 0 to 2 are drawn.
      int minSize = Math.min(chartModel.getSpaces().size(), fillPaints.length);
      for (int i = 0; i < minSize; i++) {
        Space space = chartModel.getSpaces().get(i);
        if (space != null) {
          forkPath.reset();

          // Each space needs at least one dot. The polygon starts at the first dot, connects the
          // rest in list order, and is closed back to the first.
          forkPath.moveTo(space.getDots().get(0).getX(), space.getDots().get(0).getY());

          for (int j = 1; j < space.getDots().size(); j++) {
            PointCoordinates coordinates = space.getDots().get(j);
            forkPath.lineTo(coordinates.getX(), coordinates.getY());
          }

          forkPath.close();

          canvas.drawPath(forkPath, fillPaints[i]);
        }
      }
    }

    if (chartModel.getHandleLine() != null) {
      lineHelper.drawLine(canvas, chartModel.getHandleLine(), handleLinePaint);
    }

    if (chartModel.getRetracementLine() != null) {
      lineHelper.drawLine(canvas, chartModel.getRetracementLine(), retracementLinePaint);
    }

    if (chartModel.getTrendLine() != null) {
      lineHelper.drawLine(canvas, chartModel.getTrendLine(), trendLinePaint);
    }

    // curvePaints and getLabels are indexed with the same i as getLines, so both must be at least
    // as long. A label is still drawn when its line is null.
    for (int i = 0; i < chartModel.getLines().size(); i++) {
      SegmentCoordinates curve = chartModel.getLines().get(i);
      if (curve != null) {
        lineHelper.drawLine(canvas, curve, curvePaints[i]);
      }

      Label label = chartModel.getLabels().get(i);
      if (label != null) {

        textPaint.setColor(curvePaints[i].getColor());

        // The rotation pivots on the label's right-bottom corner. It is wrapped in save/restore so
        // it applies to this text only and not to later drawing.
        canvas.save();
        canvas.rotate(label.getRotationDegree(), label.getRight(), label.getBottom());
        canvas.drawText(label.getText(), label.getTextOriginX(), label.getTextOriginY(), textPaint);
        canvas.restore();
      }
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    handleLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getHandleLinePaint());
    retracementLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getRetracementLinePaint());
    trendLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getTrendLinePaint());

    curvePaints = PaintHelper.createPaintsFromLinePaints(settings.getCurvesSettings().getLinePaints());
    fillPaints = PaintHelper.createPaintsFromFillPaints(settings.getCurvesSettings().getFillPaints());

    textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());

    paintRegistry.register(curvePaints);
    paintRegistry.register(handleLinePaint);
    paintRegistry.register(retracementLinePaint);
    paintRegistry.register(trendLinePaint);
  }

}
