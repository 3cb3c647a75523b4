/*
 * Builds ready-to-use default settings objects for each kind of chart drawing, turning fixed size
 * units into pixels with the screen density read once in the constructor. Each create method makes
 * one settings object, runs one of the layered apply helpers, then sets the paints, levels and
 * flags for that drawing type. The helpers chain: applyLineDefaults runs applyCommonDefaults
 * first, and applyBackgroundDefaults and applyFibonacciRatiosDefaults each run applyLineDefaults
 * first, so one call covers every lower layer. Level-based drawings pick colors from the shared
 * levelColors palette by level index. Where a create method changes a flag that its helper also
 * set, the create method's call must come after the helper so its value wins.
 */
package com.fenvetro.dxmobchart.drawingviewcore;

import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.BasePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.DashPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.struct.SizeF;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.FilledCurvesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelSettings;

/**
 * A default configuration of the drawings.
 */
public class DrawingChartElementsConfigurationDefault {

    /** Color for dynamic level lines */
    public final Color[] levelColors = new Color[] {
            new Color(255, 102, 255, 178), new Color(255, 102, 255, 138),
            new Color(255, 102, 255, 102), new Color(255, 140, 255, 102),
            new Color(255, 181, 255, 102), new Color(255, 218, 255, 102),
            new Color(255, 255, 255, 102), new Color(255, 255, 215, 102),
            new Color(255, 255, 178, 102), new Color(255, 255, 138, 102),
            new Color(255, 255, 120, 102),
    };

    /**
     * Scale factor read from NativeUtils at construction. Every pixel size in this class is a
     * fixed number multiplied by it, so with a density of 2 a 9-unit text size becomes 18 pixels
     * and a 3-unit label offset becomes 6 pixels.
     */
    public final float screenDensity;

    /** Color of drawings in edit mode. */
    public final Color editModeColor = new Color(255, 58, 134, 171);

    /** Color of lines in finished drawings. */
    public final Color doneModeColor = new Color(255, 194, 100, 255);

    /** Color of control points. */
    public final Color controlPointColor;

    /**
     * Color of the movement point, which the constructor sets to the very same instance as
     * editModeColor.
     */
    public final Color movementPointColor;

    /** Point radius size */
    public final float controlPointRadius;

    /** Outer radius of point in edit mode */
    public final float editingControlPointOuterRadius;

    /** Radius of center point in edit mode */
    public final float movementPointRadius;

    /** Alpha of control points */
    public final int controlPointAlpha;

    /** width of line in finished drawing */
    public final float doneModeStrokeWidth;

    /** Stroke width of movement point */
    public final float movementPointStrokeWidth;

    /**
     * Needs a non-null NativeUtils, because its density is read at once. Java runs the field
     * initializers for levelColors, editModeColor and doneModeColor before this body, so those
     * colors already exist when the assignments below use them.
     */
    public DrawingChartElementsConfigurationDefault(NativeUtils nativeUtils) {
        screenDensity = nativeUtils.getScreenDensity();

        // These assignments share instances rather than building new colors: control points use
        // the doneModeColor object and movement points use the editModeColor object.
        controlPointColor = doneModeColor;
        movementPointColor = editModeColor;

        // Worked example at a density of 2: control point radius 8, editing outer radius 40,
        // movement point radius 5, done-mode stroke 3 and movement stroke 2 pixels. The alpha of
        // 125 is on the 0 to 255 scale and is not scaled by density.
        controlPointRadius = 4 * screenDensity;
        editingControlPointOuterRadius = 20 * screenDensity;
        movementPointRadius = 2.5f * screenDensity;
        controlPointAlpha = 125;
        doneModeStrokeWidth = 1.5f * screenDensity;
        movementPointStrokeWidth = 1.0f * screenDensity;
    }

    /**
     * Applies only the common layer, so applyLineDefaults never styles this object's done-mode
     * line paint. The arrow instead gets its own done-mode arrow paint in the done-mode color.
     */
    public DrawingArrowSettings createDrawingArrowSettings() {
        final DrawingArrowSettings settings = new DrawingArrowSettings();

        applyCommonDefaults(settings);

        // Arrow length is 24 units, which is 72 pixels at a density of 3.
        settings.setLength(24 * screenDensity);

        // doneMode arrow
        final BasePaint doneModeArrowPaint = settings.getDoneModeArrowPaint();
        doneModeArrowPaint.setAntiAlias(true);
        doneModeArrowPaint.setColor(doneModeColor);

        return settings;
    }

    /**
     * Cycle brackets use the line layer with nothing added, so they take the shared done-mode
     * stroke, color and square caps.
     */
    public DrawingCycleBracketsSettings createDrawingCycleBracketsSettings() {
        final DrawingCycleBracketsSettings settings = new DrawingCycleBracketsSettings();

        applyLineDefaults(settings);

        return settings;
    }

    /**
     * Three circle levels at 0.382, 0.5 and 0.618, where level i takes levelColors[i] for both its
     * line and its fill.
     */
    public DrawingFibonacciCirclesSettings createDrawingFibonacciCirclesSettings() {
        final DrawingFibonacciCirclesSettings settings = new DrawingFibonacciCirclesSettings();

        applyLineDefaults(settings);

        final FilledCurvesSettings curvesSettings = settings.getCurvesSettings();
        curvesSettings.setMultipliers(new float[] { 0.382f, 0.5f, 0.618f });
        final LinePaint[] outPaints = new LinePaint[3];
        final FillPaint[] outFillPaints = new FillPaint[3];
        for (int i = 0; i < 3; i++) {
            final LinePaint outPaint = new LinePaint();
            final FillPaint outFillPaint = new FillPaint();
            final Color color = levelColors[i];
            outPaint.setColor(color);
            outPaint.setAntiAlias(true);
            outPaint.setStrokeWidth(2 * screenDensity);

            // The first Color argument is alpha, as the fill shows: it keeps the level's red,
            // green and blue but uses alpha 85 of 255, so a band is a see-through version of its
            // line color. Fills stay off until setFilled changes, because setFilled(false) is
            // called below.
            final Color fillColor = new Color(85, color.getRed(), color.getGreen(), color.getBlue());
            outFillPaint.setColor(fillColor);
            outFillPaint.setAntiAlias(true);

            outPaints[i] = outPaint;
            outFillPaints[i] = outFillPaint;
        }
        curvesSettings.setLinePaints(outPaints);
        curvesSettings.setFillPaints(outFillPaints);
        // A new boolean array is all false, so all three levels start visible. Its length of 3
        // matches the multipliers and both paint arrays.
        curvesSettings.setHidden(new boolean[3]);
        curvesSettings.setFilled(false);

        return settings;
    }

    /**
     * Extensions take the shared Fibonacci-ratio layer as it is: ten levels, all in the done-mode
     * color.
     */
    public DrawingFibonacciRatiosSettings createDrawingFibonacciExtensionsSettings() {
        final DrawingFibonacciRatiosSettings settings = new DrawingFibonacciRatiosSettings();

        applyFibonacciRatiosDefaults(settings);

        return settings;
    }

    public DrawingFibonacciRaysSettings createDrawingFibonacciRaysSettings() {
        final DrawingFibonacciRaysSettings settings = new DrawingFibonacciRaysSettings();

        applyLineDefaults(settings);

        // Rays use the same three ratios and palette entries as the circles, but they get line
        // paints only, with no fill paints.
        final CurvesSettings curvesSettings = settings.getCurvesSettings();
        curvesSettings.setMultipliers(new float[] { 0.382f, 0.5f, 0.618f });
        final LinePaint[] outPaints = new LinePaint[3];
        for (int i = 0; i < 3; i++) {
            final LinePaint outPaint = new LinePaint();
            outPaint.setColor(levelColors[i]);
            outPaint.setAntiAlias(true);
            outPaint.setStrokeWidth(2 * screenDensity);
            outPaints[i] = outPaint;
        }
        curvesSettings.setLinePaints(outPaints);
        curvesSettings.setHidden(new boolean[3]);

        settings.setDrawLevelLabels(true);

        final TextPaint labelsPaint = settings.getTextPaint();
        labelsPaint.setTextSize(9 * screenDensity);
        // Label text is white at alpha 51 of 255, drawn on fully opaque plates. The offsets below
        // place labels 3 units from their anchor, which is 9 pixels at a density of 3.
        final Color textColor = new Color(51, 255, 255, 255);
        labelsPaint.setColor(textColor);
        labelsPaint.setAntiAlias(true);

        final BasePaint labelsPlatesPaint = settings.getPlatesPaint();
        labelsPlatesPaint.setAntiAlias(true);
        final Color platesColor = new Color(255, 0x69, 0x63, 0x5F);
        labelsPlatesPaint.setColor(platesColor);

        settings.setLabelsHorizontalOffset(3 * screenDensity);
        settings.setLabelsVerticalOffset(3 * screenDensity);

        final LinePaint doneModePaint = settings.getDoneModeLinePaint();
        // applyLineDefaults already gave this paint the doneModeColor field. Here it gets a new
        // Color with the same components, so the paint no longer holds the field's own instance.
        Color doneModeColor = new Color(255, 194, 100, 255);
        doneModePaint.setColor(doneModeColor);

        return settings;
    }

    public DrawingFibonacciRetracementSettings createDrawingFibonacciRetracementSettings() {
        final DrawingFibonacciRetracementSettings settings = new DrawingFibonacciRetracementSettings();

        applyLineDefaults(settings);

        final FilledCurvesSettings curvesSettings = settings.getCurvesSettings();
        // Eleven retracement levels, one for each entry of levelColors, so index i lines up across
        // the multipliers, the line paints, the fill paints and the palette. Raising the loop
        // count past 11 would read past the end of levelColors.
        curvesSettings.setMultipliers(new float[] { 0, 0.236f, 0.382f, 0.5f, 0.618f, 0.764f, 1, 1.618f, 2.618f, 3.618f, 4.236f });
        final LinePaint[] outPaints = new LinePaint[11];
        final FillPaint[] outFillPaints = new FillPaint[11];
        for (int i = 0; i < 11; i++) {
            LinePaint pnt = new LinePaint();
            FillPaint filledPaint = new FillPaint();
            final Color levelColor = levelColors[i];
            pnt.setColor(levelColor);
            pnt.setAntiAlias(true);
            pnt.setStrokeWidth(2 * screenDensity);

            final Color fillColor = new Color(85, levelColor.getRed(), levelColor.getGreen(), levelColor.getBlue());
            filledPaint.setColor(fillColor);
            filledPaint.setAntiAlias(true);

            outPaints[i] = pnt;
            outFillPaints[i] = filledPaint;
        }

        // Retracement turns on both level labels and price labels. Rays and the Gann fan turn on
        // only level labels.
        settings.setDrawLevelLabels(true);
        settings.setDrawPriceLabels(true);

        curvesSettings.setLinePaints(outPaints);
        curvesSettings.setFillPaints(outFillPaints);
        curvesSettings.setFilled(false);

        final TextPaint labelsPaint = settings.getTextPaint();
        labelsPaint.setTextSize(9 * screenDensity);
        final Color textColor = new Color(51, 255, 255, 255);
        labelsPaint.setColor(textColor);
        labelsPaint.setAntiAlias(true);

        final BasePaint labelsPlatesPaint = settings.getPlatesPaint();
        labelsPlatesPaint.setAntiAlias(true);
        final Color platesColor = new Color(255, 0x69, 0x63, 0x5F);
        labelsPlatesPaint.setColor(platesColor);

        settings.setLabelsHorizontalOffset(3 * screenDensity);
        settings.setLabelsVerticalOffset(3 * screenDensity);

        // The eleven false entries mean every retracement level starts visible.
        curvesSettings.setHidden(new boolean[11]);

        final LinePaint doneModePaint = settings.getDoneModeLinePaint();
        Color doneModeColor = new Color(255, 194, 100, 255);
        doneModePaint.setColor(doneModeColor);

        return settings;
    }

    /**
     * The spiral has its own spiral paint, styled with the done-mode stroke, color and square
     * caps. applyLineDefaults still styles the done-mode line paint.
     */
    public DrawingFibonacciSpiralSettings createDrawingFibonacciSpiralSettings() {
        final DrawingFibonacciSpiralSettings settings = new DrawingFibonacciSpiralSettings();
        applyLineDefaults(settings);

        LinePaint paint = settings.getSpiralLinePaint();
        paint.setStrokeWidth(doneModeStrokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(doneModeColor);
        paint.setLineCap(LinePaint.LineCap.SQUARE);

        // The spiral starts with a growth coefficient of 1.618 and 3 turns sampled at 24 points
        // per turn, drawn counterclockwise.
        settings.setCoefficient(1.618f);
        settings.setTurns(3);
        settings.setPointsPerTurn(24);
        settings.setClockwiseDirection(false);
        return settings;
    }

    public DrawingFibonacciTimeExtensionsSettings createDrawingFibonacciTimeExtensionsSettings() {
        final DrawingFibonacciTimeExtensionsSettings settings = new DrawingFibonacciTimeExtensionsSettings();

        applyFibonacciRatiosDefaults(settings);

        // These calls must come after applyFibonacciRatiosDefaults, which set startExtension to
        // false. Here both ends are extended and the calculation mode is BAR.
        settings.setCalculationMode(DrawingFibonacciRatiosSettings.CalculationMode.BAR);
        settings.setStartExtension(true);
        settings.setEndExtension(true);
        return settings;
    }

    public DrawingFibonacciTimeRatiosSettings createDrawingFibonacciTimeRatiosSettings() {
        final DrawingFibonacciTimeRatiosSettings settings = new DrawingFibonacciTimeRatiosSettings();

        applyFibonacciRatiosDefaults(settings);

        // Matches the time-extension defaults and also sets startRatioFromEnd to false.
        settings.setStartRatioFromEnd(false);
        settings.setCalculationMode(DrawingFibonacciRatiosSettings.CalculationMode.BAR);
        settings.setStartExtension(true);
        settings.setEndExtension(true);
        return settings;
    }

    public DrawingFibonacciTimeSeriesSettings createDrawingFibonacciTimeSeriesSettings() {
        final DrawingFibonacciTimeSeriesSettings settings = new DrawingFibonacciTimeSeriesSettings();
        applyLineDefaults(settings);

        // The series paint copies the done-mode line style: stroke width, anti-aliasing, color and
        // square caps.
        LinePaint paint = settings.getSeriesPaint();
        paint.setStrokeWidth(doneModeStrokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(doneModeColor);
        paint.setLineCap(LinePaint.LineCap.SQUARE);

        return settings;
    }

    public DrawingGannFanSettings createDrawingGannFanSettings() {
        final DrawingGannFanSettings settings = new DrawingGannFanSettings();

        applyLineDefaults(settings);

        final CurvesSettings curvesSettings = settings.getCurvesSettings();
        // Each fan level is a pair y[i] over x[i], and the multipliers are their float quotients:
        // 1, 0.125, 0.25, about 0.333, 0.5, 1, 2, 3, 4 and 8. The raw numerators and denominators
        // are stored next to these quotients.
        final double[] y = new double[] { 1, 1, 1, 1, 1, 1, 2, 3, 4, 8 };
        final double[] x = new double[] { 1, 8, 4, 3, 2, 1, 1, 1, 1, 1 };
        float[] multipliers = new float[y.length];
        for (int i = 0; i < multipliers.length; i++) {
            multipliers[i] = (float)y[i] / (float)x[i];
        }
        curvesSettings.setMultipliers(multipliers);
        curvesSettings.setNumerators(y);
        curvesSettings.setDenominators(x);

        // Ten level paints take levelColors 0 through 9, so the palette's eleventh color is not
        // used here.
        final LinePaint[] outPaints = new LinePaint[10];

        for (int i = 0; i < 10; i++) {
            final LinePaint outPaint = new LinePaint();
            outPaint.setColor(levelColors[i]);
            outPaint.setAntiAlias(true);
            outPaint.setStrokeWidth(2 * screenDensity);
            outPaints[i] = outPaint;
        }
        curvesSettings.setLinePaints(outPaints);
        curvesSettings.setHidden(new boolean[10]);

        settings.setDrawLevelLabels(true);

        final TextPaint labelsPaint = settings.getTextPaint();
        labelsPaint.setTextSize(9 * screenDensity);
        final Color textColor = new Color(51, 255, 255, 255);
        labelsPaint.setColor(textColor);
        labelsPaint.setAntiAlias(true);

        final BasePaint labelsPlatesPaint = settings.getPlatesPaint();
        labelsPlatesPaint.setAntiAlias(true);
        final Color platesColor = new Color(255, 0x69, 0x63, 0x5F);
        labelsPlatesPaint.setColor(platesColor);

        settings.setLabelsHorizontalOffset(3 * screenDensity);
        settings.setLabelsVerticalOffset(3 * screenDensity);

        final LinePaint doneModePaint = settings.getDoneModeLinePaint();
        Color doneModeColor = new Color(255, 194, 100, 255);
        doneModePaint.setColor(doneModeColor);

        return settings;
    }

    /**
     * Ovals get the background layer: background drawing on and a fill in the done-mode hue at
     * alpha 127 of 255.
     */
    public DrawingOvalSettings createDrawingOvalSettings() {
        final DrawingOvalSettings settings = new DrawingOvalSettings();

        applyBackgroundDefaults(settings);

        return settings;
    }

    public DrawingParallelLinesSettings createDrawingParallelLinesSettings() {
        final DrawingParallelLinesSettings settings = new DrawingParallelLinesSettings();

        applyLineDefaults(settings);

        return settings;
    }

    /**
     * The pitchfork sets its own paints first and calls applyLineDefaults last. That helper styles
     * only the name label, the control and movement points and the done-mode line paint, and none
     * of these are set earlier here, so the late call overrides nothing above.
     */
    public DrawingPitchforkSettings createDrawingPitchforkSettings() {
        final DrawingPitchforkSettings settings = new DrawingPitchforkSettings();

        final FilledCurvesSettings curvesSettings = settings.getCurvesSettings();
        // Three curves at multipliers 0, 1 and 1.1. Fills are turned off and all three curves are
        // visible by default.
        curvesSettings.setMultipliers(new float[] { 0, 1, 1.1f });
        final LinePaint[] outPaints = new LinePaint[3];
        final FillPaint[] outFillPaints = new FillPaint[3];
        // A local array whose three colors hold the same values as the first three levelColors
        // entries (0x8A is 138).
        final Color[] colors = new Color[]{
                new Color(255, 102, 255, 178),
                new Color(255, 102, 255, 0x8A),
                new Color(255, 102, 255, 102),
        };
        for (int i = 0; i < 3; i++) {
            final Color color = colors[i];
            final LinePaint outPaint = new LinePaint();
            outPaint.setColor(color);
            outPaint.setAntiAlias(true);
            outPaint.setStrokeWidth(2 * screenDensity);
            outPaints[i] = outPaint;

            final FillPaint outFillPaint = new FillPaint();
            final Color fillColor = new Color(85, color.getRed(), color.getGreen(), color.getBlue());
            outFillPaint.setColor(fillColor);
            outFillPaint.setAntiAlias(true);
            outFillPaints[i] = outFillPaint;
        }
        curvesSettings.setLinePaints(outPaints);
        curvesSettings.setFillPaints(outFillPaints);

        final Color doneModeLineColor = doneModeColor;

        final LinePaint handlePaint = settings.getHandleLinePaint();
        handlePaint.setColor(doneModeLineColor);
        handlePaint.setAntiAlias(true);
        handlePaint.setStrokeWidth(2 * screenDensity);

        final LinePaint retracePaint = settings.getRetracementLinePaint();
        retracePaint.setColor(doneModeLineColor);
        retracePaint.setAntiAlias(true);
        retracePaint.setStrokeWidth(2 * screenDensity);
        // The retracement line dashes 8 units on and 3 off, starting at phase 0, which is 16 and 6
        // pixels at a density of 2. The trend line below uses an even pattern of 3 on and 3 off.
        retracePaint.setDashPathDescriber(new DashPathDescriber(new float[]{8 * screenDensity, 3 * screenDensity}, 0f));

        final LinePaint trendPaint = settings.getTrendLinePaint();
        trendPaint.setColor(doneModeLineColor);
        trendPaint.setAntiAlias(true);
        trendPaint.setStrokeWidth(2 * screenDensity);
        trendPaint.setDashPathDescriber(new DashPathDescriber(new float[]{3 * screenDensity, 3 * screenDensity}, 0f));

        final TextPaint textPaint = settings.getTextPaint();
        textPaint.setTextSize(9 * screenDensity);
        // Pitchfork text is white at alpha 0x66 (102). Other label texts in this class use alpha
        // 51.
        final Color textColor = new Color(0x66, 0xFF, 0xFF, 0xFF);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        settings.setLabelsHorizontalOffset(3 * screenDensity);
        settings.setLabelsVerticalOffset(3 * screenDensity);

        curvesSettings.setFilled(false);
        curvesSettings.setHidden(new boolean[3]);

        applyLineDefaults(settings);

        return settings;
    }

    /**
     * Price line: both text-line flags are on, with a 3-unit offset for each axis and white text
     * at alpha 51.
     */
    public DrawingPriceLineSettings createDrawingPriceLineSettings() {
        final DrawingPriceLineSettings settings = new DrawingPriceLineSettings();

        applyLineDefaults(settings);

        settings.setDrawChartTextLine(true);
        settings.setDrawPriceTextLine(true);
        settings.setTextLineHorizontalOffset(3 * screenDensity);
        settings.setTextLineVerticalOffset(3 * screenDensity);

        final TextPaint textPaint = settings.getTextPaint();
        textPaint.setTextSize(9 * screenDensity);
        final Color textColor = new Color(51, 255, 255, 255);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        return settings;
    }

    /**
     * Rectangles get the same background layer as ovals.
     */
    public DrawingRectangleSettings createDrawingRectangleSettings() {
        final DrawingRectangleSettings settings = new DrawingRectangleSettings();

        applyBackgroundDefaults(settings);

        return settings;
    }


    /**
     * Regression channel: two curves at multipliers -1 and 1, both set visible.
     */
    public DrawingRegressionChannelSettings createDrawingRegressionChannelSettings() {
        final DrawingRegressionChannelSettings settings = new DrawingRegressionChannelSettings();

        applyLineDefaults(settings);

        CurvesSettings curvesSettings = settings.getCurvesSettings();
        curvesSettings.setMultipliers(new float[] { -1, 1 });
        final LinePaint[] linePaints = new LinePaint[2];
        for (int i = 0; i < 2; i++) {
            // Each slot gets the object that getDoneModeLinePaint returns, which applyLineDefaults
            // styled just above, instead of a new LinePaint.
            linePaints[i] = settings.getDoneModeLinePaint();
        }
        curvesSettings.setLinePaints(linePaints);
        curvesSettings.setHidden(new boolean[] {false, false});

        return settings;
    }

    public DrawingTextNoteSettings createDrawingTextNoteSettings() {
        final DrawingTextNoteSettings settings = new DrawingTextNoteSettings();

        applyBackgroundDefaults(settings);

        // This call must follow applyBackgroundDefaults, which turned background drawing on. A
        // text note therefore starts with no background, even though its background paint is
        // styled below.
        settings.setDrawBackground(false);
        settings.setText("Your text here");

        final TextPaint doneModeTextPaint = settings.getDoneModeTextPaint();
        doneModeTextPaint.setAntiAlias(true);
        doneModeTextPaint.setColor(new Color(255, 0x65, 0x99, 0x54));
        doneModeTextPaint.setTextSize(18 * screenDensity);

        final BasePaint doneModeBackgroundPaint = settings.getDoneModeBackgroundPaint();
        doneModeBackgroundPaint.setAntiAlias(true);
        doneModeBackgroundPaint.setColor(new Color(255, 0x38, 0x38, 0x38));

        final BasePaint arrowFillPaint = settings.getArrowFillPaint();
        arrowFillPaint.setAntiAlias(true);
        // The arrow fill takes the color that getColor returns. This is read after the text color
        // is set, so the arrow matches the text.
        arrowFillPaint.setColor(doneModeTextPaint.getColor());

        // Arrow width of 10 units and spacing of 3 units, left-aligned text, line wrapping on and
        // word wrapping off, with 4 units of background padding.
        settings.setArrowWidth(10 * screenDensity);
        settings.setArrowSpacing(3 * screenDensity);
        settings.setShowArrow(true);
        settings.setTextAlignment(Direction.LEFT);
        settings.setLineWrapping(true);
        settings.setWordWrapping(false);
        settings.setBackgroundPaddingPx(4 * screenDensity);

        // icon-only config
        settings.setIconOnly(true);
        // Notes start icon-only, with a 32 by 32 unit icon, which is 64 by 64 pixels at a density
        // of 2.
        final SizeF iconSize = settings.getIconSize();
        iconSize.setValues(32 * screenDensity, 32 * screenDensity);

        return settings;
    }

    /**
     * Time line: chart and time labels on, 3-unit label offsets, and the line extended both upward
     * and downward.
     */
    public DrawingTimeLineSettings createDrawingTimeLineSettings() {
        final DrawingTimeLineSettings settings = new DrawingTimeLineSettings();

        applyLineDefaults(settings);

        settings.setDrawChartLabel(true);
        settings.setDrawTimeLabel(true);
        settings.setLabelsHorizontalOffset(3 * screenDensity);
        settings.setLabelsVerticalOffset(3 * screenDensity);

        settings.setDownwardExtended(true);
        settings.setUpwardExtended(true);

        final TextPaint textPaint = settings.getTextPaint();
        textPaint.setTextSize(9 * screenDensity);
        final Color textColor = new Color(51, 255, 255, 255);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        return settings;
    }

    /**
     * Trend channel: three inner curves at a quarter, a half and three quarters of the channel.
     */
    public DrawingTrendChannelSettings createDrawingTrendChannelSettings() {
        final DrawingTrendChannelSettings settings = new DrawingTrendChannelSettings();

        applyLineDefaults(settings);

        CurvesSettings curvesSettings = settings.getCurvesSettings();
        curvesSettings.setMultipliers(new float[] { 0.25f, 0.5f, 0.75f });

        final LinePaint[] linePaints = new LinePaint[3];
        for (int i = 0; i < 3; i++) {
            // All three slots take the done-mode line paint object, and the all-true hidden array
            // below keeps these curves hidden until the user shows them.
            linePaints[i] = settings.getDoneModeLinePaint();
        }
        curvesSettings.setLinePaints(linePaints);
        curvesSettings.setHidden(new boolean[] {true, true, true});

        return settings;
    }

    /**
     * Trend lines get an arrow height of 6 units and a done-mode arrow paint in the done-mode
     * color.
     */
    public DrawingTrendLineSettings createDrawingTrendLineSettings() {
        final DrawingTrendLineSettings settings = new DrawingTrendLineSettings();

        applyLineDefaults(settings);

        settings.setArrowHeight(6 * screenDensity);

        final BasePaint doneModeArrowPaint = settings.getDoneModeArrowPaint();
        doneModeArrowPaint.setAntiAlias(true);
        doneModeArrowPaint.setColor(doneModeColor);

        return settings;
    }

    /** Applies the name label and control point defaults. */
    public final void applyCommonDefaults(DrawingSettings settings) {

        // Every drawing's name label is set up here with the default name, content padding, icon
        // size, corner radius, and an offset of 14 by 14 units from its anchor.
        final NameLabelSettings labelSettings = settings.getNameLabelSettings();
        labelSettings.setName("Drawing");
        labelSettings.getContentPadding().setLeft(6 * screenDensity);
        labelSettings.getContentPadding().setRight(2 * screenDensity);
        labelSettings.getContentPadding().setVerticalPadding(2 * screenDensity);
        labelSettings.setNameIconPadding(4 * screenDensity);
        labelSettings.setIconSize(16 * screenDensity);
        labelSettings.setCornerRadius(10 * screenDensity);

        final TextPaint labelTextPaint = labelSettings.getTextPaint();
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setColor(new Color(255, 255, 255, 255));
        labelTextPaint.setTextSize(12 * screenDensity);

        final BasePaint labelPlatePaint = labelSettings.getPlatePaint();
        labelPlatePaint.setAntiAlias(true);
        // The label plate is black at alpha 128, about half see-through. The label text and the
        // cross are opaque white.
        labelPlatePaint.setColor(new Color(128, 0, 0, 0));

        final BasePaint labelIconPaint = labelSettings.getIconPaint();
        labelIconPaint.setAntiAlias(true);
        labelIconPaint.setColor(new Color(255, 0xF2, 61, 61));
        final BasePaint crossPaint = labelSettings.getCrossPaint();
        crossPaint.setAntiAlias(true);
        crossPaint.setColor(new Color(255, 255, 255, 255));

        final PointCoordinates nameLabelOffset = labelSettings.getNameLabelOffset();
        nameLabelOffset.setCoordinates(14 * screenDensity, 14 * screenDensity);

        // other settings
        settings.setControlPointRadius(controlPointRadius);
        // These sizes come from fields the constructor computed once, so every drawing made by
        // this instance gets the same control-point geometry.
        settings.setEditingControlPointOuterRadius(editingControlPointOuterRadius);
        settings.setMovementPointRadius(movementPointRadius);
        settings.setControlPointAlpha(controlPointAlpha);

        // controlPointPaint
        final BasePaint controlPointPaint = settings.getControlPointPaint();
        // controlPointColor is the doneModeColor instance, so control points use the
        // finished-drawing color.
        controlPointPaint.setColor(controlPointColor);
        controlPointPaint.setAntiAlias(true);

        // define editModeColor.
        settings.setEditModeColor(editModeColor);

        // movementPointPaint
        final LinePaint movementPointPaint = settings.getMovementPointPaint();
        // movementPointColor is the editModeColor instance. The stroke width is 1 unit, which is 2
        // pixels at a density of 2.
        movementPointPaint.setColor(movementPointColor);
        movementPointPaint.setAntiAlias(true);
        movementPointPaint.setStrokeWidth(movementPointStrokeWidth);
    }

    /**
     * The line layer adds the done-mode line paint on top of the common layer: the 1.5-unit
     * stroke, the done-mode color and square caps. Most create methods use this layer.
     */
    public final void applyLineDefaults(BaseDrawingSettings settings) {
        applyCommonDefaults(settings);

        final LinePaint doneModeLinePaint = settings.getDoneModeLinePaint();
        doneModeLinePaint.setStrokeWidth(doneModeStrokeWidth);
        doneModeLinePaint.setAntiAlias(true);
        doneModeLinePaint.setColor(doneModeColor);
        doneModeLinePaint.setLineCap(LinePaint.LineCap.SQUARE);
    }

    /**
     * The background layer is the line layer plus background drawing turned on and a fill in the
     * done-mode color at alpha 127 of 255. Callers that want no background must turn it off after
     * this call.
     */
    public final void applyBackgroundDefaults(DrawingWithBackgroundSettings settings) {
        applyLineDefaults(settings);

        settings.setDrawBackground(true);

        final BasePaint doneModeBackgroundPaint = settings.getDoneModeBackgroundPaint();
        doneModeBackgroundPaint.setAntiAlias(true);
        doneModeBackgroundPaint.setColor(new Color(127, 194, 100, 255));
    }

    /**
     * The Fibonacci-ratio layer puts ten levels in the done-mode color on top of the line layer.
     * Its list uses 0.786 where retracement uses 0.764, and it has no 3.618 level.
     */
    public final void applyFibonacciRatiosDefaults(DrawingFibonacciRatiosSettings settings) {
        applyLineDefaults(settings);

        final float[] multipliers = new float[]{0, 0.236f, 0.382f, 0.5f, 0.618f, 0.786f, 1, 1.618f, 2.618f, 4.236f};
        final LinePaint[] linePaints = new LinePaint[multipliers.length];
        // A single template paint, anti-aliased, 2 units wide, in the done-mode color, from which
        // all the level paints are taken.
        final LinePaint linePaint = new LinePaint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * screenDensity);
        final Color levelColor = doneModeColor;
        linePaint.setColor(levelColor);
        try {
            for (int i = 0; i < linePaints.length; i++) {
                // Each level slot, the extension curve paint and the trend-line curve paint each
                // get the result of linePaint.clone(), not the template object itself.
                linePaints[i] = linePaint.clone();
            }

            settings.setExtensionCurvePaint(linePaint.clone());
            settings.setTrendLineCurvePaint(linePaint.clone());
        } catch (CloneNotSupportedException e) {
            // ignore
        }

        // The labels paint is a new TextPaint with anti-aliasing and a 12-unit text size. No color
        // is set here.
        final TextPaint labelsPaint = new TextPaint();
        labelsPaint.setAntiAlias(true);
        labelsPaint.setTextSize(12 * screenDensity);
        settings.setLabelsPaint(labelsPaint);
        settings.setLabelsHorizontalOffset(3 * screenDensity);
        settings.setLabelsVerticalOffset(3 * screenDensity);

        final CurvesSettings curvesSettings = settings.getCurvesSettings();
        curvesSettings.setMultipliers(multipliers);
        curvesSettings.setHidden(new boolean[multipliers.length]);
        curvesSettings.setLinePaints(linePaints);

        // Start extension is off in this layer, and the time-extension and time-ratio create
        // methods turn it back on afterward. Coefficients are shown at the START side and values
        // at the END side.
        settings.setStartExtension(false);
        settings.setShowCoefficients(true);
        settings.setShowValue(true);
        settings.setCoefficientsPosition(Side.START);
        settings.setValuePosition(Side.END);
    }
}
