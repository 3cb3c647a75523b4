/*
 * Draws a price line. The segment is drawn with the base line paint, or as a single point when it
 * has no horizontal extent. Up to two text labels follow in the line's colour, then the base class
 * draw. applySettings creates and registers the text paint and must run before draw.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLinePixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class DrawingPriceLineDrawer
    extends BaseDrawingDrawer<
        DrawingPriceLinePixelData,
        DrawingPriceLineSettings> {

  public Paint textPaint;

  public final LineDrawerHelper lineHelper = new LineDrawerHelper();

  public DrawingPriceLineDrawer(DrawingPriceLineSettings settings) {
    super(settings);
  }

  @Override
  public void draw(Canvas canvas, DrawingPriceLinePixelData chartModel) {
    if (chartModel.getSegment() != null) {
      // Only x is compared. A segment from (80, 30) to (80, 90) has zero width and is drawn as one
      // point at its start, (80, 30); the end point's y is ignored.
      if (chartModel.getSegment().getStartPoint().getX() ==
          chartModel.getSegment().getEndPoint().getX()) {
        canvas.drawPoint(
            chartModel.getSegment().getStartPoint().getX(),
            chartModel.getSegment().getStartPoint().getY(),
            getLinePaint()
        );
      }
      else {
        lineHelper.drawLine(canvas, chartModel.getSegment(), getLinePaint());
      }
    }

    if (chartModel.getLabels() != null) {
      LabelsForLine labelsForLine = chartModel.getLabels();
      TextLine leftLabel = labelsForLine.getFirstLabel();
      TextLine rightLabel = labelsForLine.getSecondLabel();
      // The text paint's colour is overwritten from the line paint on each draw, so the colour
      // carried by the text settings is replaced. Both labels share it.
      textPaint.setColor(getLinePaint().getColor());
      if (leftLabel != null) {
        canvas.drawText(leftLabel.getText(), leftLabel.getX(), leftLabel.getY(), textPaint);
      }

      if (rightLabel != null) {
        canvas.drawText(rightLabel.getText(), rightLabel.getX(), rightLabel.getY(), textPaint);
      }
    }

    super.draw(canvas, chartModel);
  }

  @Override
  public void applySettings(PaintRegistry paintRegistry) {
    super.applySettings(paintRegistry);

    textPaint = PaintHelper.createPaintFromTextPaint(settings.getTextPaint());

    paintRegistry.register(textPaint);
  }

}
