/*
 * Supplies default styling and index-count settings for the risk graph. Each create method builds
 * a new settings object and fills its paints and sizes through the apply helpers. Every length is
 * a base value multiplied by the screen density read once in the constructor, so a text size of 12
 * becomes 24 at density 2.0. applyLinePaint delegates to applyDashedLinePaint, so every line paint
 * gets anti-aliasing and square caps.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.DashPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair.RiskGraphCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesSettings;

public class RiskGraphConfigurationDefault {
    /**
     * This one static instance is passed to every paint that uses the base color, across all
     * settings objects.
     */
    public static final Color baseColor = new Color(255, 85, 85, 85);

    /**
     * Read once at construction, so a density change after that is not reflected in later
     * settings.
     */
    public final float screenDensity;

    public RiskGraphConfigurationDefault(NativeUtils nativeUtils) {
        screenDensity = nativeUtils.getScreenDensity();
    }

    public final void applyTextPaint(TextPaint paint, float textSize, Color textColor) {
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    public final void applyFillPaint(FillPaint paint, Color color) {
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    /**
     * Passes null as the dash describer, so the paint gets the same width, color, anti-aliasing
     * and square caps as a dashed one.
     */
    public final void applyLinePaint(LinePaint paint, float strokeWidth, Color color) {
        applyDashedLinePaint(paint, strokeWidth, color, null);
    }

    public final void applyDashedLinePaint(
        LinePaint linePaint,
        float strokeWidth,
        Color lineColor,
        DashPathDescriber dashPathDescriber
    ) {
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(lineColor);
        linePaint.setLineCap(LinePaint.LineCap.SQUARE);
        linePaint.setDashPathDescriber(dashPathDescriber);
    }

    /**
     * Index counts are not density-scaled; the default of 50 sits between the minimum of 30 and
     * the maximum of 100.
     */
    public RiskGraphIndexesGuideSettings createRiskGraphIndexesGuideSettings() {
        RiskGraphIndexesGuideSettings settings = new RiskGraphIndexesGuideSettings();
        settings.setIndexAmount(50);
        settings.setMaxIndexAmount(100);
        settings.setMinIndexAmount(30);
        return settings;
    }

    public PriceAxisSettings createPriceAxisSettings() {
        PriceAxisSettings settings = new PriceAxisSettings();

        // Style
        applyTextPaint(settings.getTextPaint(), 12f * screenDensity, baseColor);
        // The stroke is half a density unit, so at density 3.0 it is 1.5.
        applyLinePaint(settings.getLinePaint(), 0.5f * screenDensity, baseColor);
        settings.setDashLength(3 * screenDensity);
        settings.setMinLabelsGap(1f * screenDensity);
        settings.setLineTipLength(12 * screenDensity);

        return settings;
    }

    public YAxisDecorSettings createYAxisDecorSettings() {
        YAxisDecorSettings settings = new YAxisDecorSettings();

        // Style
        applyLinePaint(settings.getLinePaint(), screenDensity * 0.5f, baseColor);
        settings.setLineTipLength(12.0f * screenDensity);

        return settings;
    }

    public YAxisLabelsSettings createYAxisLabelsSettings() {
        YAxisLabelsSettings settings = new YAxisLabelsSettings();

        // Style
        settings.setAxisSide(Side.START);
        settings.setLabelAlign(YAxisLabelsSettings.LabelAlign.CENTER);
        applyTextPaint(settings.getTextPaint(), 12.0f * screenDensity, baseColor);
        applyFillPaint(settings.getPlatePaint(), new Color(0, 0, 0, 0));
        settings.setLabelHorizontalPadding(15.0f * screenDensity);
        // Only the right text padding is set, to 3 × density, after the 15 × density horizontal
        // label padding.
        settings.getTextPadding().setRight(screenDensity * 3);

        return settings;
    }

    public RiskGraphYAxisLinesSettings createYAxisLinesSettings() {
        RiskGraphYAxisLinesSettings settings = new RiskGraphYAxisLinesSettings();

        // Style
        applyLinePaint(settings.getThinLinePaint(), screenDensity * 0.5f, baseColor);
        // The bold paint has the same width as the thin one and differs only in its color.
        applyLinePaint(settings.getBoldLinePaint(), screenDensity * 0.5f, new Color(255, 140, 140, 140));
        settings.setLineTipLength(12.0f * screenDensity);

        return settings;
    }

    public PriceSliceSettings createPriceSliceSettings() {
        PriceSliceSettings settings = new PriceSliceSettings();

        // Style
        Color blue = new Color(255, 79, 248, 254);
        Color blueSoft = new Color(102, 79, 248, 254);
        Color yellow = new Color(255, 228, 166, 38);
        Color yellowSoft = new Color(102, 228, 166, 38);
        Color black = new Color(255, 0, 0, 0);

        // Builds a pattern of two intervals, 3 and 7 density units, with phase 0; at density 2.0
        // these are 6 and 14.
        DashPathDescriber connectedLineDashPathDescriber =
            new DashPathDescriber(new float[] { 3.0f * screenDensity, 7.0f * screenDensity }, 0);

        // The ordinary slice line is dashed, while the edit line set below is solid with the same
        // 0.5 × density width.
        applyDashedLinePaint(settings.getLinePaint(), 0.5f * screenDensity, yellow, connectedLineDashPathDescriber);
        applyFillPaint(settings.getCirclePaint(), yellowSoft);
        applyTextPaint(settings.getTextPaint(), 12.0f * screenDensity, yellow);
        settings.setCircleRadius(15.5f * screenDensity);

        applyLinePaint(settings.getEditLinePaint(), 0.5f * screenDensity, blue);
        applyFillPaint(settings.getEditCirclePaint(), blueSoft);
        applyTextPaint(settings.getEditTextPaint(), 12.0f * screenDensity, black);
        applyFillPaint(settings.getFlagPaint(), blue);

        // The horizontal flag text padding is 2 units, with top and bottom set separately to 5 and
        // 2.
        settings.getFlagTextPadding().setHorizontalPadding(2.0f * screenDensity);
        settings.getFlagTextPadding().setTop(5.0f * screenDensity);
        settings.getFlagTextPadding().setBottom(2.0f * screenDensity);

        settings.setFlagMinWidth(38.0f * screenDensity);
        settings.setFlagArrowHeight(10.0f * screenDensity);

        // The edit circle is slightly larger than the normal circle, at 17 against 15.5 density
        // units.
        settings.setEditCircleRadius(17.0f * screenDensity);
        settings.setNestedCircleRadius(4.0f * screenDensity);

        settings.setCircleTopGap(1.0f * screenDensity);
        settings.setCircleBottomGap(5.0f * screenDensity);

        settings.setTextMinGap(10.0f * screenDensity);

        return settings;
    }

    public RiskGraphCrosshairSettings createCrosshairSettings() {
        RiskGraphCrosshairSettings settings = new RiskGraphCrosshairSettings();

        // Style
        Color transparentYellow = new Color(255, 253, 200, 128);
        Color transparentBlue = new Color(255, 79, 248, 254);
        Color black = new Color(255, 0, 0, 0);
        Color white = new Color(255, 255, 255, 255);

        // The line and fill use the same color object, and the edit line and edit fill below do
        // the same.
        applyLinePaint(settings.getLinePaint(), 0.5f * screenDensity, transparentYellow);
        applyFillPaint(settings.getFillPaint(), transparentYellow);

        applyTextPaint(settings.getPriceTextPaint(), 12.0f * screenDensity, black);
        applyTextPaint(settings.getValueTextPaint(), 12.0f * screenDensity, white);

        applyLinePaint(settings.getEditLinePaint(), 0.5f * screenDensity, transparentBlue);
        applyFillPaint(settings.getEditFillPaint(), transparentBlue);

        settings.getPriceLabelTextPadding().setHorizontalPadding(2.0f * screenDensity);

        // Offsets the value label by 2 × density on both coordinates.
        settings.getValueLabelOffset().setCoordinates(2.0f * screenDensity, 2.0f * screenDensity);

        return settings;
    }

    public PlotSettings createPlotSettings() {
        PlotSettings settings = new PlotSettings();
        // The stroke width equals the density itself, one unit scaled, which is twice the 0.5 ×
        // density axis lines.
        applyLinePaint(settings.getLinePaint(), screenDensity, new Color(255, 137, 18, 69));
        return settings;
    }
}
