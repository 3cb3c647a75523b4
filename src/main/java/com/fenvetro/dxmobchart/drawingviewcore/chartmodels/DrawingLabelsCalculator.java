/*
 * Places one or two text labels for a line within the span from startValue to endValue. It
 * measures text with the TextMeasurer and takes TextLine and LabelsForLine objects from the two
 * pools. applySettings must run before positionLabels, because positionLabels calls the measurer
 * and reads the sides, enable flags and gap stored there. positionLabels decides whether the
 * labels are merged into one string or drawn apart, and createLabel turns a side into an offset.
 * reset resets both pools.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.drawingviewcore.core.TextLineListPool;

public class DrawingLabelsCalculator {
    public final TextLineListPool textLinePool = new TextLineListPool();
    public final LabelsForLineListPool labelsPool = new LabelsForLineListPool();
    /**
     * When true, createLabel passes the computed offset to addLabel first and value second; when
     * false the two arguments are swapped.
     */
    public final boolean horizontal;

    public Side firstSide;
    public Side secondSide;
    public boolean firstLabelEnabled;
    public boolean secondLabelEnabled;
    public float gap;
    public TextMeasurer textMeasurer;

    public DrawingLabelsCalculator(boolean horizontal) {
        this.horizontal = horizontal;
    }


    /**
     * Example with startValue 0, endValue 200, gap 5 and textSize 40: horizontal END gives 200 - 5
     * - 40 = 155 and START gives 5, while vertical END gives 0 + 5 + 40 = 45 and START gives 200 -
     * 5 = 195. Any side other than END, including null, takes the START branch.
     */
    public final TextLine createLabel(float startValue, float endValue, Side side, String text, float textSize, float value) {
        if (horizontal) {
            float offset = side == Side.END ? endValue - gap - textSize : startValue + gap;
            return textLinePool.addLabel(offset, value, text);
        } else {
            float offset = side == Side.END ? startValue + gap + textSize : endValue - gap;
            return textLinePool.addLabel(value, offset, text);
        }
    }

    public void applySettings(Side firstSide, Side secondSide,
                              boolean firstLabelEnabled, boolean secondLabelEnabled, float gap,
                              TextMeasurer textMeasurer)
    {
        this.firstSide = firstSide;
        this.secondSide = secondSide;
        this.firstLabelEnabled = firstLabelEnabled;
        this.secondLabelEnabled = secondLabelEnabled;
        this.gap = gap;
        this.textMeasurer = textMeasurer;
    }

    public LabelsForLine positionLabels(int top, float value, String firstLabel, String secondLabel, float startValue, float endValue) {
        final float sliceLength = endValue - startValue;

        final float firstLabelWidth = textMeasurer.measureTextWidth(firstLabel);
        final float secondLabelWidth = textMeasurer.measureTextWidth(secondLabel);

        TextLine first = null;
        TextLine second = null;

        if (firstLabelEnabled && secondLabelEnabled) {
            if (firstSide == secondSide) {
                //draw labels on one side, the second one in parentheses
                String textForLabel = firstLabel + " (" + secondLabel + ")";
                float textWidthForLabel = textMeasurer.measureTextWidth(textForLabel);
                first = createLabel(startValue, endValue, firstSide, textForLabel, textWidthForLabel, value);
                second = null;
            } else {
                // Width needed to draw both labels apart: the second label plus two spaces, the
                // first label, and one gap at each end.
                float minRequiredWidth = textMeasurer.measureTextWidth(secondLabel + "  ") + gap * 2 + firstLabelWidth;

                // If the slice is not wider than that, both labels are joined into one string
                // whose order follows firstSide.
                if (minRequiredWidth >= sliceLength) {
                    //шириной не вмещается, рисуем на одной стороне
                    float textSize;
                    String textForLabel;
                    if (firstSide == Side.START) {
                        textForLabel = firstLabel + "  " + secondLabel;
                    } else {
                        textForLabel = secondLabel + "  " + firstLabel;
                    }
                    // textSize is the joined width estimate minus one gap, not a fresh measurement
                    // of textForLabel.
                    textSize = minRequiredWidth - gap;
                    // Example: startValue 10.3 and top 50 give 50 - 11 = 39; with textSize 45 the
                    // label goes on the END side with top as the end value, otherwise on the START
                    // side of the full slice.
                    double secondPartOfSegmentWidth = top - Math.ceil(startValue);
                    if (secondPartOfSegmentWidth <= textSize) {
                        first = createLabel(startValue, top, Side.END, textForLabel, textSize, value);
                    } else {
                        first = createLabel(startValue, endValue, Side.START, textForLabel, textSize, value);
                    }
                    second = null;
                } else {
                    //влезают нормально с обеих сторон
                    first = createLabel(startValue, endValue, firstSide, firstLabel, firstLabelWidth, value);
                    second = createLabel(startValue, endValue, secondSide, secondLabel, secondLabelWidth, value);
                }
            }
        } else {
            // With at most one label enabled, each enabled label goes on its own side and a
            // disabled one stays null.
            if (firstLabelEnabled)
                first = createLabel(startValue, endValue, firstSide, firstLabel, firstLabelWidth, value);
            if (secondLabelEnabled)
                second = createLabel(startValue, endValue, secondSide, secondLabel, secondLabelWidth, value);
        }

        return labelsPool.addLabels(first, second);
    }

    public void reset() {
        textLinePool.reset();
        labelsPool.reset();
    }
}
