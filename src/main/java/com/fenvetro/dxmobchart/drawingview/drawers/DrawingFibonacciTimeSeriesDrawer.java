/*
 * Draws a Fibonacci time-series drawing. Every curve in the pixel data is drawn with the single
 * series paint, then DrawingLineDrawer draws the base segment over them. applySettings creates and
 * registers seriesPaint and has to run before draw.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

import java.util.List;

public class DrawingFibonacciTimeSeriesDrawer
    extends DrawingLineDrawer<
        SegmentAndCurvesDrawingPixelData,
        DrawingFibonacciTimeSeriesSettings> {

  protected Paint seriesPaint;

  /**
   * This helper draws only the series lines. The base segment goes through the inherited
   * lineHelper in DrawingLineDrawer.draw.
   */
  public final LineDrawerHelper seriesHelper = new LineDrawerHelper();

  public DrawingFibonacciTimeSeriesDrawer(DrawingFibonacciTimeSeriesSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, SegmentAndCurvesDrawingPixelData chartModel) {
    List<SegmentCoordinates> seriesPoints = chartModel.getCurves();
    // Unlike the other curve loops, entries are passed on without a null check, so the list is
    // expected to hold only non-null segments.
    for (SegmentCoordinates line : seriesPoints) {
      seriesHelper.drawLine(canvas, line, seriesPaint);
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    seriesPaint = PaintHelper.createPaintFromLinePaint(getSettings().getSeriesPaint());

    paintRegistry.register(seriesPaint);
  }

}
