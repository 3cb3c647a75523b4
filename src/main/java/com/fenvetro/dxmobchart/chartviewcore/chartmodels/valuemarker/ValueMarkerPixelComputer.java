/*
 * Turns the marker's value into screen geometry, all at the y of that value: a five-cornered label
 * plate at one edge of the content area, a dot beside it, and a horizontal line from the opposite
 * edge to the dot. applySettings caches offset, skew, dot radius and a label measurer. The
 * constructor calls it after storing formatter and side, and it must run again after the settings
 * change or calculatePixelData keeps the old values. calculatePixelData writes into a
 * ValueMarkerPixelData whose plate list already holds five points.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import java.util.List;

public class ValueMarkerPixelComputer extends PixelComputer<ValueMarkerDataSource, ValueMarkerSettings, ValueMarkerPixelData> {
    public final Side markerSide;
    public final ValueFormatter formatter;
    public TextMeasurer labelMeasurer;
    /**
     * Space added on each side of the label text when the plate width is computed; also the
     * label's inset from the edge.
     */
    public double offset;
    /**
     * Horizontal depth of the plate's pointed end, added to the plate width.
     */
    public double skew;
    /**
     * Used both as the gap between plate and line end and as the drawn dot radius.
     */
    public double dotRadius;
    /**
     * RIGHT is chosen for Side.END and LEFT for any other side.
     */
    public enum PaintAlign {RIGHT, LEFT}

    public ValueMarkerPixelComputer(ValueMarkerSettings settings, TextMeasurerFactory measurerFactory, ValueFormatter formatter, Side markerSide) {
        super(settings, measurerFactory);
        this.formatter = formatter;
        this.markerSide = markerSide;
        applySettings();
    }

    @Override
    public void calculatePixelData(Viewport viewport, ValueMarkerPixelData outputPixelData) {
        ValueMarkerDataSource dataSource = getDataSource();
        // A NaN or infinite pip has no y position, so the pass is marked not computed and the
        // output keeps its previous values.
        if (Double.isNaN(dataSource.getPip()) || Double.isInfinite(dataSource.getPip())) {
            isPixelDataComputed = false;
            return;
        }
        if (markerSide == Side.END) {
            outputPixelData.setPaintAlign(PaintAlign.RIGHT);
        }  else  {
            outputPixelData.setPaintAlign(PaintAlign.LEFT);
        }
        String text = formatter.format(dataSource.getPip(), viewport.getGridStepValue());
        outputPixelData.setLabel(text);
        outputPixelData.setDirection(dataSource.getDirection());
        // Example: offset 4, text width 40 and skew 6 give 4*2 + 40 + 6 = 54 pixels.
        double textWidth = offset * 2f + labelMeasurer.measureTextWidth(outputPixelData.getLabel()) + skew;
        // Example: a text height of 10 gives an 18-pixel plate.
        double plateHeight = 1.8f * labelMeasurer.measureTextHeight();
        double chartEnd = viewport.getContentRight();
        double chartStart = viewport.getContentLeft();
        double plateStart, plateEnd, lineStart, lineEnd, labelX, valueX;
        if (markerSide == Side.END) {
            // Example: contentRight 500, width 54 and dotRadius 3 give a plate over 446..500, the
            // dot at 443, the label anchored at 496, and the line from contentLeft to 443.
            plateStart = chartEnd - textWidth;
            plateEnd = chartEnd;
            valueX = (float) plateStart - dotRadius;
            labelX = chartEnd - offset;
            // the price line runs from the chart start to the dot
            lineStart = chartStart;
            lineEnd = valueX;
        } else {
            // Mirror of the END case: the plate starts at contentLeft and the dot sits dotRadius
            // past its right end.
            plateStart = chartStart;
            plateEnd = textWidth + chartStart;
            labelX = chartStart + offset;
            valueX = (float) plateEnd + dotRadius;
            // the price line runs from the dot to the chart end
            lineStart = valueX;
            lineEnd = chartEnd;
        }
        double yByValue = viewport.getYByValue(dataSource.getPip());
        // The plate is centered on the value's y. Example: y 200 and height 18 give top 191 and
        // bottom 209.
        double plateTop = yByValue - plateHeight / 2;
        double plateBottom = plateTop + plateHeight;
        List<ValueMarkerDotCoordinates> dots = outputPixelData.getPlateCoordinates();
        // five corners of the plate, the pointed one facing the chart
        if (markerSide == Side.END) {
            // The point sits at plateStart on the vertical center, and the top and bottom corners
            // are pulled in by skew. The five points, in index order, trace the outline.
            dots.get(0).setValue(plateStart, plateBottom - plateHeight*0.5);
            dots.get(1).setValue(plateStart + skew, plateTop);
            dots.get(2).setValue(plateEnd, plateTop);
            dots.get(3).setValue(plateEnd, plateBottom);
            dots.get(4).setValue(plateStart + skew, plateBottom);
        } else {
            // Here the point faces right, at plateEnd, and the straight side lies on contentLeft.
            dots.get(0).setValue(plateStart, plateBottom);
            dots.get(1).setValue(plateStart, plateTop);
            dots.get(2).setValue(plateEnd - skew, plateTop);
            dots.get(3).setValue(plateEnd, plateBottom - plateHeight*0.5);
            dots.get(4).setValue(plateEnd - skew, plateBottom);
        }
        outputPixelData.setLabelX((float) labelX);
        outputPixelData.setDotCoordinates(valueX, dotRadius);
        outputPixelData.setxStart((float) lineStart);
        outputPixelData.setxEnd((float) lineEnd);
        outputPixelData.setyCoordinate((float) yByValue);
    }

    @Override
    public void applySettings() {
        offset = getSettings().getOffset();
        skew = getSettings().getSkew();
        dotRadius = getSettings().getDotRadius();
        // A new measurer is made from the current label paint, so paint changes apply only after
        // this method runs.
        labelMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getLabelPaint());
    }

    @Override
    public ValueMarkerPixelData createPixelData() {
        return new ValueMarkerPixelData();
    }

    public Side getMarkerSide() {
        return markerSide;
    }

    /**
     * Mutable point that is rewritten in place by setValue on every calculation rather than
     * replaced.
     */
    public static class ValueMarkerDotCoordinates {
        public double x;
        public double y;

        public double getX() {
            return x;
        }
        public double getY() {
            return y;
        }

        public void setValue(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }
}
