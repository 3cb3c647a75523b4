/*
 * Draws a Fibonacci spiral as a polyline of precomputed points chained from the end of the
 * drawing's base segment, then lets DrawingLineDrawer draw that segment itself. No spiral is drawn
 * when there is no segment. applySettings must have built spiralPaint before draw runs.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

import java.util.Iterator;

public class DrawingFibonacciSpiralDrawer
    extends DrawingLineDrawer<
        DrawingFibonacciSpiralPixelData,
        DrawingFibonacciSpiralSettings> {

  public Paint spiralPaint;

  public final LineDrawerHelper spiralHelper = new LineDrawerHelper();

  public DrawingFibonacciSpiralDrawer(DrawingFibonacciSpiralSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, DrawingFibonacciSpiralPixelData chartModel) {
    if (chartModel.getSegment() != null) {
      // The helper is cleared at the start of each pass, fed one lineTo per spiral piece, and
      // drawn once with drawLine after the loop.
      spiralHelper.clearLine();

      // The first piece starts at the segment's end point. An end of (100, 50) and a first spiral
      // point of (120, 40) give the piece (100,50)-(120,40), and each later piece starts where the
      // previous one ended.
      PointCoordinates prevPoint = chartModel.getSegment().getEndPoint();
      PointCoordinates currentPoint;

      Paint currentPaint = spiralPaint;

      for (Iterator<PointCoordinates> iterator = chartModel.getSpiralPoints().iterator(); iterator.hasNext(); ) {

        currentPoint = iterator.next();

        spiralHelper.lineTo(canvas, prevPoint.getX(), prevPoint.getY(), currentPoint.getX(), currentPoint.getY(), currentPaint);

        prevPoint = currentPoint;
      }

      spiralHelper.drawLine(canvas, currentPaint);
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    spiralPaint = PaintHelper.createPaintFromLinePaint(getSettings().getSpiralLinePaint());

    paintRegistry.register(spiralPaint);
  }

}
