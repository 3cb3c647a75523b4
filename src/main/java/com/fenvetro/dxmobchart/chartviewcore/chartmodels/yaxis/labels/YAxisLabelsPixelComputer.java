/*
 * Builds the y-axis labels from the viewport grid. For each grid step from the lowest grid value
 * up to the top control value, it computes a text box beside the chosen content edge and adds it
 * to a label pool, then calls every listener. createPixelData must run before calculatePixelData
 * because it creates the pool whose list the pixel data shares. Each calculation resets that pool
 * and refills it, and the work is skipped when neither the settings nor the viewport changed.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.OptimizedPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelDataUpdateListener;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.tools.LabelsListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculates pixel data for y axis labels
 */
public class YAxisLabelsPixelComputer extends OptimizedPixelComputer<DummyDataSource, YAxisLabelsSettings, YAxisLabelsPixelData> {

    /**
     * Listeners run in insertion order; addListener ignores duplicates.
     */
    public final List<PixelDataUpdateListener> listeners = new ArrayList<>(1);

    public Side axisSide;
    public YAxisLabelsSettings.LabelAlign labelAlign;
    public float labelHorizontalPadding;
    public float labelVerticalPadding;
    public Padding textPadding;
    /**
     * Created in createPixelData; labels added here appear in the pixel data's list.
     */
    public LabelsListPool labelsPool;
    public TextMeasurer textMeasurer;
    public final ValueFormatter formatter;


    public YAxisLabelsPixelComputer(YAxisLabelsSettings settings, TextMeasurerFactory measurerFactory, ValueFormatter formatter) {
        super(settings, measurerFactory);
        this.formatter = formatter;
        applySettings();
    }

    @Override
    public void applySettings() {
        super.applySettings();
        axisSide = getSettings().getAxisSide();
        labelAlign = getSettings().getLabelAlign();
        labelHorizontalPadding = getSettings().getLabelHorizontalPadding();
        labelVerticalPadding = getSettings().getLabelVerticalPadding();
        textPadding = getSettings().getTextPadding();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
    }

    public void addListener(PixelDataUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PixelDataUpdateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void calculatePixelData(final Viewport viewport, YAxisLabelsPixelData outputPixelData,
                                      boolean isSettingsChanged, boolean isViewportChanged) {
        if (!isSettingsChanged && !isViewportChanged) {
            return;
        }
        // Example: text height 12 with top and bottom padding 2 gives a 16-pixel box and a
        // halfHeight of 8.
        final float labelHeight = textMeasurer.measureTextHeight() + textPadding.getTop() + textPadding.getBottom();
        // On START the box begins labelHorizontalPadding right of contentLeft and grows right; on
        // any other side it ends that far left of contentRight and grows left.
        final float labelX = axisSide == Side.START ? viewport.getContentLeft() + labelHorizontalPadding :
                (viewport.getContentRight() - labelHorizontalPadding);
        final double topControlValue = viewport.getTopControlValue();
        final double lowestGridValue = viewport.getGridLowestValue();
        final double stepValue = viewport.getGridStepValue();
        // Example: top 105, lowest 100 and step 2 give floor(2.5) + 1 = 3 labels, at 100, 102 and
        // 104. With top 99 the count is floor(-0.5) + 1 = 0, and no labels are added.
        final int linesCount = (int) Math.floor((topControlValue - lowestGridValue) / stepValue) + 1;
        // Drops the previous pass's labels before refilling.
        labelsPool.reset();
        final float halfHeight = labelHeight / 2;
        for (int i = 0; i < linesCount; i++) {
            addGridLabel(lowestGridValue + i * stepValue, halfHeight, viewport, labelX);
        }
        // Reached only after a recalculation, so listeners are not called on skipped passes.
        notifyListeners();
    }

    @Override
    public YAxisLabelsPixelData createPixelData() {
        labelsPool = new LabelsListPool();
        return new YAxisLabelsPixelData(labelsPool.getList());
    }

    public final void addGridLabel(double value, float halfHeight, Viewport viewport, float xCoordinate) {
        final float yCoordinate = viewport.getYByValue(value);
        // TOP lifts the box so its bottom sits labelVerticalPadding above the grid line; CENTER
        // centers it on the line. Example: y 300, halfHeight 8 and padding 4 give a TOP box over
        // 280..296 and a CENTER box over 292..308.
        final float topYCoordinate = labelAlign == YAxisLabelsSettings.LabelAlign.TOP ?
                (yCoordinate - (labelVerticalPadding + halfHeight)) : yCoordinate;
        final float labelYCoordinate = topYCoordinate - halfHeight;
        // A label whose box would start above the content top is skipped.
        if (labelYCoordinate < viewport.getContentTop()) {
            return;
        }
        // Without a formatter the value is shown with Double's default string form.
        final String text = formatter != null ? formatter.format(value, viewport.getGridStepValue()) : Double.valueOf(value).toString();
        final float textWidth = textMeasurer.measureTextWidth(text) + textPadding.getLeft() + textPadding.getRight();
        float labelXEnd;
        float labelXStart;
        if (axisSide == Side.START) {
            labelXStart = xCoordinate;
            labelXEnd = labelXStart + textWidth;
        } else {
            labelXEnd = xCoordinate;
            labelXStart = labelXEnd - textWidth;
        }
        final float labelHeight = 2 * halfHeight;
        final float text_x = labelXStart + textPadding.getLeft();
        final float text_y = labelYCoordinate + textPadding.getTop();
        // The text origin is inset by the left and top padding, while the boundaries cover the
        // whole padded box.
        labelsPool.addLabel(text_x, text_y, text).setBoundaries(labelXStart, labelYCoordinate, labelXEnd, labelYCoordinate+labelHeight);
    }

    public final void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onUpdatePixelData();
        }
    }

    /**
     * Smallest grid step in pixels that fits one label with its vertical paddings. Example: text
     * height 12, total text padding 4 and label padding 4 give ceil(12 + 4 + 8) = 24.
     */
    public static float measureMinGridStep(YAxisLabelsSettings settings, TextMeasurerFactory measurerFactory) {
        float textHeight = measurerFactory.createTextMeasurer(settings.getTextPaint()).measureTextHeight();
        return (float) Math.ceil(settings.getTextPadding().getTotalVerticalPadding() + 2 * settings.getLabelVerticalPadding() + textHeight);
    }
}
