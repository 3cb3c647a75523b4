/*
 * Renders a Fibonacci-retracement drawing from precomputed pixel data. It draws an optional base
 * segment, one level line per curve, an optional shaded band between neighbouring levels, and each
 * level's text labels. applySettings builds the per-level line, fill and text paints and must run
 * before draw, because draw indexes those arrays by curve position. The base class draw runs last,
 * so anything it paints lies on top.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

import java.util.List;

public class DrawingFibonacciRetracementDrawer
    extends BaseDrawingDrawer<
        DrawingFibonacciRetracementPixelData,
        DrawingFibonacciRetracementSettings> {


  public Paint[] curvePaints;
  public Paint[] backgroundPaints;
  public Paint textPaint;

  public final LineDrawerHelper lineHelper = new LineDrawerHelper();

  public DrawingFibonacciRetracementDrawer(DrawingFibonacciRetracementSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, DrawingFibonacciRetracementPixelData chartModel) {
    if (chartModel.getSegment() != null) {
      lineHelper.drawLine(canvas, chartModel.getSegment(), getLinePaint());
    }

    // Holds the start-point Y of the last drawn level, which becomes the other edge of the next
    // band. It starts as NaN because level 0 has no predecessor.
    float prevFib = Float.NaN;

    List<LabelsForLine> labels = chartModel.getLabels();
    for (int i = 0; i < chartModel.getCurves().size(); i++) {
      SegmentCoordinates curve = chartModel.getCurves().get(i);
      if (curve != null) {
        lineHelper.drawLine(canvas, curve, curvePaints[i]);

        // Fill the band between this level and the previous one.
        if (!isEditMode() && chartModel.isDrawBackground() && i != 0) {
          // The min/max pair makes the band independent of level order. With the previous level at
          // y=200 and this one at y=150, the rectangle spans 150 to 200, horizontally from this
          // curve's start x to its end x.
          float startBack = Math.min(curve.getStartPoint().getY(), prevFib);
          float endBack = Math.max(curve.getStartPoint().getY(), prevFib);
          canvas.drawRect(curve.getStartPoint().getX(), startBack, curve.getEndPoint().getX(), endBack, backgroundPaints[i]);
        }

        // The one shared text paint takes this level's line colour, so both labels below match
        // their line. It is overwritten again on every level.
        textPaint.setColor(curvePaints[i].getColor());

        // Labels are looked up by the curve index, so getLabels needs an entry for every non-null
        // curve. A null entry draws nothing.
        LabelsForLine labelsForLine = labels.get(i);
        drawLabels(canvas, labelsForLine);

        prevFib = curve.getStartPoint().getY();
      }
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    curvePaints = PaintHelper.createPaintsFromLinePaints(settings.getCurvesSettings().getLinePaints());
    backgroundPaints = PaintHelper.createPaintsFromFillPaints(settings.getCurvesSettings().getFillPaints());
    textPaint = PaintHelper.createPaintFromTextPaint(settings.getTextPaint());

    paintRegistry.register(curvePaints);
  }

  public void drawLabels(Canvas canvas, LabelsForLine labelsForLine) {
    if (labelsForLine != null) {
      TextLine firstLabel = labelsForLine.getFirstLabel();
      TextLine secondLabel = labelsForLine.getSecondLabel();

      if (firstLabel != null) {
        canvas.drawText(firstLabel.getText(), firstLabel.getX(), firstLabel.getY(), textPaint);
      }

      if (secondLabel != null) {
        canvas.drawText(secondLabel.getText(), secondLabel.getX(), secondLabel.getY(), textPaint);
      }
    }
  }

}
