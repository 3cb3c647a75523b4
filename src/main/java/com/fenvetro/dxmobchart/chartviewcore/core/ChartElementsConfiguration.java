/*
 * Builds the default visual settings for each chart element and turns every size from density
 * units into pixels by multiplying it by the screen density, which the constructor reads once from
 * NativeUtils. Each create method makes a new settings object, sets up in place the paint and
 * padding objects its getters return, and returns it. The only shared state is the final fields.
 * One dash pattern and one candle spacing are reused by several elements, and the NativeUtils
 * handle is kept so the time-axis builders can measure a sample label text. The hi and lo label
 * builders both call applyScrollableLabelStyle, so the two labels share one style.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.BasePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.CornerPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.DashPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexesGuideSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;

public class ChartElementsConfiguration {
    /**
     * Multiplier from density units to pixels; every size in this class is a constant times this
     * value, e.g. 12 * 2.0 = 24 px text at density 2.
     */
    public final float screenDensity;
    /**
     * Spacing passed unchanged to the linear, extended-hours and candle settings, so those three
     * get the same value; 2 * density, e.g. 3.0 px at density 1.5.
     */
    public final double candleSpace;
    /**
     * One dash pattern instance, handed to the crosshair done-mode line, the extended-hours line
     * and the timestamp lines; value lines build their own pattern instead.
     */
    public final DashPathDescriber dashPathDescriber;
    /**
     * Pixel text size stored as int, so the float product is truncated: density 1.33 gives
     * (int)15.96 = 15. Both time-axis builders read it, so their text and label measurement use
     * the same size.
     */
    public final int timeAxisTextSize;
    /**
     * Kept after construction because the time-axis builders need it to create text measurers.
     */
    public final NativeUtils nativeUtils;

    public ChartElementsConfiguration(NativeUtils nativeUtils) {
        this.nativeUtils = nativeUtils;
        // Density is read only here and every final field below derives from it, so a later
        // density change takes effect only in a newly built configuration.
        screenDensity = nativeUtils.getScreenDensity();
        timeAxisTextSize = (int)(12 * screenDensity);
        // Dash and gap lengths of 5 and 4 density units with zero phase; at density 2 the pattern
        // is 10 px on, 8 px off.
        dashPathDescriber = new DashPathDescriber(new float[]{ 5 * screenDensity, 4 * screenDensity }, 0);
        candleSpace = 2 * screenDensity;
    }

    /**
     * Shared styling for scrollable labels, called by the hi and lo label builders. It sets values
     * on the padding and paints that the settings' getters return rather than assigning new
     * objects, and it leaves offsets to the caller.
     */
    public final void applyScrollableLabelStyle(ScrollableLabelSettings labelSettings) {
        Padding textPadding = labelSettings.getTextPadding();
        // Horizontal padding is 4 units and vertical padding 2 units, e.g. 8 px and 4 px at
        // density 2.
        textPadding.setLeft(4 * screenDensity);
        textPadding.setRight(4 * screenDensity);
        textPadding.setTop(2 * screenDensity);
        textPadding.setBottom(2 * screenDensity);
        TextPaint textPaint = labelSettings.getTextPaint();
        textPaint.setAntiAlias(true);
        // Text is 12 units, the same size as most other text built here.
        textPaint.setColor(new Color(255, 255, 255, 255));
        textPaint.setTextSize( 12 * screenDensity);
        BasePaint plateFillPaint = labelSettings.getPlatePaint();
        plateFillPaint.setAntiAlias(true);
        plateFillPaint.setColor(new Color((102), 0, 0, 0));
    }

    /**
     * Builds crosshair settings for two modes, done and edit, each with its own line, label text,
     * label plate and plate outline paints. One cornerPathDescriber instance is shared by all four
     * plate paints. lineWidth is both the stroke of the mode lines and the value given to
     * setLinesWidth, so within this method the two always match.
     */
    public CrosshairSettings createCrosshairSettings() {
        CrosshairSettings crosshairSettings = new CrosshairSettings();
        float lineWidth = screenDensity;
        float cornerRadius = 4 * screenDensity;
        CornerPathDescriber cornerPathDescriber = new CornerPathDescriber(cornerRadius);
        LinePaint doneModeLinePaint = crosshairSettings.getDoneModeLinePaint();
        doneModeLinePaint.setStrokeWidth(lineWidth);
        doneModeLinePaint.setAntiAlias(true);
        doneModeLinePaint.setColor(new Color(255,253,200,128));
        // Only the done-mode line is dashed, with the shared pattern; the edit-mode line below
        // gets no dash describer.
        doneModeLinePaint.setDashPathDescriber(dashPathDescriber);
        doneModeLinePaint.setLineCap(LinePaint.LineCap.SQUARE);
        LinePaint editModeLinePaint = crosshairSettings.getEditModeLinePaint();
        editModeLinePaint.setAntiAlias(true);
        editModeLinePaint.setStrokeWidth(lineWidth);
        editModeLinePaint.setColor(new Color(255,79,248,254));
        editModeLinePaint.setLineCap(LinePaint.LineCap.SQUARE);
        LinePaint controlPointPaint = crosshairSettings.getControlPointPaint();
        controlPointPaint.setColor(new Color(255,139,195,74));
        controlPointPaint.setAntiAlias(true);
        // Control point stroke equals lineWidth, one density unit.
        controlPointPaint.setStrokeWidth(screenDensity);
        TextPaint databoxTextPaint = crosshairSettings.getDataboxTextPaint();
        databoxTextPaint.setAntiAlias(true);
        databoxTextPaint.setColor(new Color(255, 255, 255, 255));
        databoxTextPaint.setTextSize(12 * screenDensity);
        BasePaint databoxPlatePaint = crosshairSettings.getDataboxPlatePaint();
        databoxPlatePaint.setAntiAlias(true);
        databoxPlatePaint.setColor(new Color((128), 0, 0, 0));
        crosshairSettings.setLinesWidth(lineWidth);
        // Databox plate offset and text padding are 4 units and corner radius 5 units, e.g. 8, 8
        // and 10 px at density 2.
        crosshairSettings.setDataboxPlateOffset(4 * screenDensity);
        crosshairSettings.setDataboxTextPadding(4 * screenDensity);
        crosshairSettings.setDataboxCornerRadius(5 * screenDensity);
        TextPaint labelTextPaintDoneMode = crosshairSettings.getLabelTextPaintDoneMode();
        labelTextPaintDoneMode.setAntiAlias(true);
        labelTextPaintDoneMode.setColor(new Color(255, 255, 255, 255));
        labelTextPaintDoneMode.setTextSize(12 * screenDensity);
        TextPaint labelTextPaintEditMode = crosshairSettings.getLabelTextPaintEditMode();
        labelTextPaintEditMode.setAntiAlias(true);
        // Edit-mode label text gets a different colour from done-mode text but keeps the same
        // 12-unit size.
        labelTextPaintEditMode.setColor(new Color(255, 0, 0, 0));
        labelTextPaintEditMode.setTextSize(12 * screenDensity);
        // Only the right side and vertical padding are set here, so the left side keeps the value
        // the settings object was constructed with.
        Padding valueLabelTextPadding = crosshairSettings.getValueLabelTextPadding();
        valueLabelTextPadding.setRight(8 * screenDensity);
        valueLabelTextPadding.setVerticalPadding(3 * screenDensity);
        Padding valueLabelPlusBoxPadding = crosshairSettings.getValueLabelPlusBoxPadding();
        valueLabelPlusBoxPadding.setRight(4 * screenDensity);
        valueLabelPlusBoxPadding.setLeft(2 * screenDensity);
        valueLabelPlusBoxPadding.setVerticalPadding(2 * screenDensity);
        // Both plate fill paints and both outline paints get the same colour and the shared corner
        // describer, so done and edit labels differ here only in text colour.
        FillPaint labelPlatePaintDoneMode = crosshairSettings.getLabelPlatePaintDoneMode();
        labelPlatePaintDoneMode.setAntiAlias(true);
        labelPlatePaintDoneMode.setColor(new Color(255, 255, 122, 42));
        labelPlatePaintDoneMode.setCornerPathDescriber(cornerPathDescriber);
        FillPaint labelPlatePaintEditMode = crosshairSettings.getLabelPlatePaintEditMode();
        labelPlatePaintEditMode.setAntiAlias(true);
        labelPlatePaintEditMode.setColor(new Color(255, 255, 122, 42));
        labelPlatePaintEditMode.setCornerPathDescriber(cornerPathDescriber);
        LinePaint labelPlateOutlinePaintDoneMode = crosshairSettings.getLabelPlateOutlinePaintDoneMode();
        labelPlateOutlinePaintDoneMode.setAntiAlias(true);
        labelPlateOutlinePaintDoneMode.setColor(new Color(255, 255, 122, 42));
        labelPlateOutlinePaintDoneMode.setStrokeWidth(screenDensity);
        labelPlateOutlinePaintDoneMode.setCornerPathDescriber(cornerPathDescriber);
        LinePaint labelPlateOutlinePaintEditMode = crosshairSettings.getLabelPlateOutlinePaintEditMode();
        labelPlateOutlinePaintEditMode.setAntiAlias(true);
        labelPlateOutlinePaintEditMode.setColor(new Color(255, 255, 122, 42));
        labelPlateOutlinePaintEditMode.setStrokeWidth(screenDensity);
        labelPlateOutlinePaintEditMode.setCornerPathDescriber(cornerPathDescriber);
        // Arrow height is 6 units and arrow corner radius 2 units; the outline corner radius of 4
        // units equals cornerRadius used by the shared describer.
        crosshairSettings.setValueLabelArrowHeight(6 * screenDensity);
        crosshairSettings.setLabelPlateArrowCornerRadius(2 * screenDensity);
        crosshairSettings.setLabelPlateOutlineCornerRadius(4 * screenDensity);
        Padding timeLabelTextPadding = crosshairSettings.getTimeLabelTextPadding();
        timeLabelTextPadding.setHorizontalPadding(4 * screenDensity);
        return crosshairSettings;
    }

    /**
     * Label text is 14 units, larger than the 12 units used by most other text here.
     */
    public LabelSettings createLabelSettings(){
        LabelSettings labelSettings = new LabelSettings();

        TextPaint labelPaint = labelSettings.getLabelPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(new Color(255,255,153,50));
        labelPaint.setTextSize(14 * screenDensity);

        return labelSettings;
    }

    /**
     * The text colour is copied from the line paint, so the line colour must be set first;
     * swapping those steps would give the text the line paint's earlier colour.
     */
    public LinearSettings createLinearSettings(){
        LinearSettings settings = new LinearSettings();

        LinePaint linePaint = settings.getLinePaint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(new Color(255,137,18,69));
        // Stroke is 2 units, e.g. 3 px at density 1.5.
        linePaint.setStrokeWidth(screenDensity * 2);
        linePaint.setLineCap(LinePaint.LineCap.SQUARE);

        TextPaint textPaint = settings.getTextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(linePaint.getColor());
        textPaint.setTextSize(12 * screenDensity);

        settings.setCandleSpace(candleSpace);
        // Point size coefficient A is a plain factor and is not density-scaled, while B is scaled,
        // e.g. 7.5 at density 2.
        settings.setPointSizeFuncA(1.25f);
        settings.setPointSizeFuncB(3.75f * screenDensity);
        return settings;
    }

    /**
     * Declared to return Settings, so callers must cast to DataboxSettings to reach
     * databox-specific members.
     */
    public Settings createDataboxSettings() {
        DataboxSettings settings  = new DataboxSettings();

        Padding column_padding = settings.getContentPadding();
        column_padding.setTop(screenDensity * 2 );
        column_padding.setHorizontalPadding(screenDensity * 2);


        TextPaint textPaint = settings.getTextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(new Color(255, 255, 255, 255));
        textPaint.setTextSize(12 * screenDensity);

        // Minimum column width is truncated to int: density 1.5 gives 180, density 1.33 gives
        // (int)159.6 = 159.
        settings.setMinColumnWidth((int)(120 * screenDensity));

        return settings;
    }

    /**
     * Solid 2-unit line; no dash describer is applied.
     */
    public InfiniteLineSettings createInfiniteLineSettings() {
        InfiniteLineSettings settings = new InfiniteLineSettings();

        LinePaint linePaint = settings.getLinePaint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(new Color(255, 0, 255, 255));
        linePaint.setStrokeWidth(2 * screenDensity);

        return settings;
    }

    /**
     * Returns Settings like the databox builder. The line is 2 units wide and dashed with the
     * shared pattern, the fill paint gets a separate colour, and candleSpace is the same value the
     * candle settings get.
     */
    public Settings createExtendedHoursSettings() {
        ExtendedHoursSettings settings = new ExtendedHoursSettings();

        Color extendedHoursLinePaintColor = new Color(255,61,61,61);
        Color extendedHoursFillPaintColor = new Color(179,60,60,60);
        float extendedHoursLineWidth = 2 * screenDensity;

        LinePaint linePaint = settings.getLinePaint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(extendedHoursLinePaintColor);
        linePaint.setStrokeWidth(extendedHoursLineWidth);
        linePaint.setLineCap(LinePaint.LineCap.SQUARE);
        linePaint.setDashPathDescriber(dashPathDescriber);

        BasePaint fillPaint = settings.getFillPaint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(extendedHoursFillPaintColor);
        settings.setCandleSpace(candleSpace);

        return settings;
    }

    /**
     * Every histogram bar paint and line paint, the databox line included, receives the single
     * incrementColor, so increment, decrement and neutral share one colour as built here; line
     * paints are 2 units wide with square caps.
     */
    public HistogramSettings createHistogramSettings() {
        HistogramSettings settings = new HistogramSettings();

        settings.setConrolWidth(2 * screenDensity);

        Color incrementColor = new Color(255, 77, 74, 72);

        BasePaint incrementHistogramPaint = settings.getIncrementHistogramPaint();
        incrementHistogramPaint.setAntiAlias(true);
        incrementHistogramPaint.setColor(incrementColor);

        BasePaint decrementHistogramPaint = settings.getDecrementHistogramPaint();
        decrementHistogramPaint.setAntiAlias(true);
        decrementHistogramPaint.setColor(incrementColor);

        BasePaint neutralHistogramPaint = settings.getNeutralHistogramPaint();
        neutralHistogramPaint.setAntiAlias(true);
        neutralHistogramPaint.setColor(incrementColor);

        LinePaint incrementLinePaint = settings.getIncrementLinePaint();
        incrementLinePaint.setAntiAlias(true);
        incrementLinePaint.setColor(incrementColor);
        incrementLinePaint.setStrokeWidth(2 * screenDensity);
        incrementLinePaint.setLineCap(LinePaint.LineCap.SQUARE);

        LinePaint decrementPaint = settings.getDecrementLinePaint();
        decrementPaint.setAntiAlias(true);
        decrementPaint.setColor(incrementColor);
        decrementPaint.setStrokeWidth(2 * screenDensity);
        decrementPaint.setLineCap(LinePaint.LineCap.SQUARE);

        LinePaint neutralPaint = settings.getNeutralLinePaint();
        neutralPaint.setAntiAlias(true);
        neutralPaint.setColor(incrementColor);
        neutralPaint.setStrokeWidth(2 * screenDensity);
        neutralPaint.setLineCap(LinePaint.LineCap.SQUARE);

        LinePaint databoxLinePaint = settings.getDataboxLinePaint();
        databoxLinePaint.setAntiAlias(true);
        databoxLinePaint.setColor(incrementColor);
        databoxLinePaint.setStrokeWidth(2 * screenDensity);
        databoxLinePaint.setLineCap(LinePaint.LineCap.SQUARE);

        // 0.0125 * 160 = 2, so the spacing equals 2 * density, e.g. 3.0 at density 1.5; the width
        // ratio 0.66 is unitless and not scaled.
        settings.setHistogramSpace(0.0125 * screenDensity * 160);
        settings.setHistogramWidthRatio(0.66f);

        return settings;
    }

    /**
     * Increment, decrement and neutral each have one colour, shared by that kind's fill paint and
     * line paint. Line strokes are 1 unit and the control width is 1.5 units.
     */
    public CandleSettings createCandleSettings() {
        CandleSettings settings = new CandleSettings();

        settings.setControlWidth(screenDensity * 1.5f);
        Color candleLinePaintIncrement = new Color(255, 37, 155, 36);
        Color candleLinePaintDecrement = new Color(255, 229, 28, 35);
        Color candleLinePaintNeutral = new Color(255, 196, 196, 196);

        BasePaint incrementFillPaint = settings.getIncrementFillPaint();
        incrementFillPaint.setAntiAlias(true);
        incrementFillPaint.setColor(candleLinePaintIncrement);

        BasePaint decrementFillPaint = settings.getDecrementFillPaint();
        decrementFillPaint.setAntiAlias(true);
        decrementFillPaint.setColor(candleLinePaintDecrement);

        BasePaint neutralFillPaint = settings.getNeutralFillPaint();
        neutralFillPaint.setAntiAlias(true);
        neutralFillPaint.setColor(candleLinePaintNeutral);

        // The area fill paint gets its own colour and, unlike the other candle paints, is not set
        // to anti-alias here.
        BasePaint areaFillPaint = settings.getAreaFillPaint();
        areaFillPaint.setColor(new Color(128,0x73,0x69,0x56));

        LinePaint incrementLinePaint = settings.getIncrementLinePaint();
        incrementLinePaint.setColor(candleLinePaintIncrement);
        incrementLinePaint.setAntiAlias(true);
        incrementLinePaint.setLineCap(LinePaint.LineCap.SQUARE);
        incrementLinePaint.setStrokeWidth(1 * screenDensity);

        LinePaint decrementLinePaint = settings.getDecrementLinePaint();
        decrementLinePaint.setColor(candleLinePaintDecrement);
        decrementLinePaint.setAntiAlias(true);
        decrementLinePaint.setLineCap(LinePaint.LineCap.SQUARE);
        decrementLinePaint.setStrokeWidth(1 * screenDensity);

        LinePaint neutralLinePaint = settings.getNeutralLinePaint();
        neutralLinePaint.setColor(candleLinePaintNeutral);
        neutralLinePaint.setAntiAlias(true);
        neutralLinePaint.setLineCap(LinePaint.LineCap.SQUARE);
        neutralLinePaint.setStrokeWidth(1 * screenDensity);

        settings.setCandleSpace(candleSpace);

        return settings;
    }

    /**
     * Applies the shared scrollable-label style, then a 2-unit top offset; the lo builder below
     * does the same with a 4-unit bottom offset.
     */
    public HiLabelSettings createHiLabelSettings() {
        HiLabelSettings settings = new HiLabelSettings();
        applyScrollableLabelStyle(settings);
        settings.setTopOffset(2 * screenDensity);

        return settings;
    }

    public LoLabelSettings createLoLabelSettings() {
        LoLabelSettings settings = new LoLabelSettings();
        applyScrollableLabelStyle(settings);
        settings.setBottomOffset(4 * screenDensity);

        return settings;
    }

    /**
     * Index width starts at 6 units and is bounded by 1 and 80 units, e.g. 12 within 2..160 px at
     * density 2. The right expansion value 10 is the only setting here not multiplied by density.
     */
    public DefaultIndexesGuideSettings createIndexesGuideSettings() {
        DefaultIndexesGuideSettings settings = new DefaultIndexesGuideSettings();
        settings.setIndexWidth(screenDensity * 6);
        settings.setMaxIndexWidth(screenDensity * 80);
        settings.setMinIndexWidth(screenDensity);
        settings.setRightExpansionSpaceIdX(10);
        settings.setMinRightAdditionalSpace(screenDensity * 40);

        return settings;
    }

    /**
     * Top margin is truncated to int, e.g. density 1.5 gives 6 and density 1.33 gives (int)5.32 =
     * 5.
     */
    public LegendSettings createLegendSettings() {
        LegendSettings settings = new LegendSettings();

        TextPaint textPaint = settings.getTextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12 * screenDensity);
        textPaint.setColor(new Color(255, 255, 255, 255));
        settings.setTopMargin((int)(4 * screenDensity));

        return settings;
    }

    /**
     * Sets two fill paints, one for each of the getters' first-graph-on-top and
     * second-graph-on-top cases; only colour and anti-aliasing are set.
     */
    public CloudSettings createSimpleCloudSettings() {
        CloudSettings simpleCloudSettings = new CloudSettings();
        BasePaint cloudFroundIncrementPaint = simpleCloudSettings.getFirstGraphOnTopFillPaint();
        cloudFroundIncrementPaint.setAntiAlias(true);
        cloudFroundIncrementPaint.setColor(new Color((170),67,86,255));

        BasePaint cloudFroundDecrementPaint = simpleCloudSettings.getSecondGraphOnTopFillPaint();
        cloudFroundDecrementPaint.setAntiAlias(true);
        cloudFroundDecrementPaint.setColor(new Color((170),(255),(69),(135)));

        return simpleCloudSettings;
    }

    /**
     * Separate plate paints are set for up, down and the default plate, and the default plate
     * shares the price line colour. Skew is 5 units; dot radius and offset are 3 units each.
     */
    public ValueMarkerSettings createValueMarkerSettings() {
        ValueMarkerSettings settings = new ValueMarkerSettings();

        LinePaint priceLinePaint = settings.getPriceLinePaint();
        priceLinePaint.setColor(new Color(255,189,189,189));
        priceLinePaint.setStrokeWidth(screenDensity);
        priceLinePaint.setAntiAlias(true);

        BasePaint upPlatePaint = settings.getUpPlatePaint();
        upPlatePaint.setColor(new Color(255,96,153,77));
        upPlatePaint.setAntiAlias(true);

        BasePaint downPlatePaint = settings.getDownPlatePaint();
        downPlatePaint.setColor(new Color(255,217,55,44));
        downPlatePaint.setAntiAlias(true);

        BasePaint platePaint = settings.getPlatePaint();
        platePaint.setColor(new Color(255,189,189,189));
        platePaint.setAntiAlias(true);

        TextPaint labelPaint = settings.getLabelPaint();
        labelPaint.setColor(new Color(255,255,255,255));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(12 * screenDensity);


        settings.setSkew(5 * screenDensity);
        settings.setDotRadius(3 * screenDensity);
        settings.setOffset(3 * screenDensity);

        return settings;
    }

    /**
     * Value lines use a local dash pattern that shadows the field: 6.0f / 2 = 3, so dash and gap
     * are both 3 units, e.g. 6 px each at density 2. The up and down colours equal the candle
     * increment and decrement colours.
     */
    public ValueLineSettings createValueLineSettings() {
        ValueLineSettings valueLineSettings = new ValueLineSettings();
        Color upColor = new Color(255, 37, 155, 36);
        Color downColor = new Color(255, 229, 28, 35);
        float dash_SIZE = 6.0f / 2;
        float space_SIZE = 6.0f / 2;

        float[] intervals = {dash_SIZE * screenDensity, space_SIZE * screenDensity};
        DashPathDescriber dashPathDescriber = new DashPathDescriber(intervals, 0f);

        LinePaint upLinePaint = valueLineSettings.getUpLinePaint();
        upLinePaint.setAntiAlias(true);
        upLinePaint.setColor(upColor);
        upLinePaint.setDashPathDescriber(dashPathDescriber);
        upLinePaint.setStrokeWidth(1.5f * screenDensity);

        LinePaint downLinePaint = valueLineSettings.getDownLinePaint();
        downLinePaint.setAntiAlias(true);
        downLinePaint.setColor(downColor);
        downLinePaint.setDashPathDescriber(dashPathDescriber);
        downLinePaint.setStrokeWidth(1.5f * screenDensity);

        BasePaint upDotPaint = valueLineSettings.getUpDotPaint();
        upDotPaint.setAntiAlias(true);
        upDotPaint.setColor(upColor);

        BasePaint downDotPaint = valueLineSettings.getDownDotPaint();
        downDotPaint.setAntiAlias(true);
        downDotPaint.setColor(downColor);

        // Dot size is 6 units, twice the dash length above.
        valueLineSettings.setDotSize(6 * screenDensity);

        return valueLineSettings;
    }

    /**
     * Labels are top-aligned on a filled plate. Padding is set at two levels: label padding of 5
     * units horizontal and 1 unit vertical, and text padding of 2 units horizontal.
     */
    public YAxisLabelsSettings createYAxisLabelsSettings() {
        YAxisLabelsSettings settings = new YAxisLabelsSettings();

        settings.setLabelAlign(YAxisLabelsSettings.LabelAlign.TOP);

        TextPaint textPaint = settings.getTextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(new Color(255, 153, 153, 153));
        textPaint.setTextSize(12 * screenDensity);

        BasePaint plateFillPaint = settings.getPlatePaint();
        plateFillPaint.setAntiAlias(true);
        plateFillPaint.setColor(new Color(255, 30, 30, 30));

        settings.setLabelHorizontalPadding(5 * screenDensity);
        settings.setLabelVerticalPadding(screenDensity);

        settings.getTextPadding().setHorizontalPadding(2 * screenDensity);

        return settings;
    }

    public TimeAxisSettings createTimeAxisSettings() {
        TimeAxisSettings settings = new TimeAxisSettings();

        // This paint is later passed to the text measurer, so its alignment and timeAxisTextSize
        // must be set before the label width is measured; the measured width is stored truncated
        // to int.
        TextPaint textPaint = settings.getTextPaint();
        textPaint.setTextAlign(TextPaint.TextAlign.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setColor(new Color(255, 153, 153, 153));
        textPaint.setTextSize(timeAxisTextSize);

        LinePaint linePaint = settings.getLinePaint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(new Color(255, 96, 96, 96));
        linePaint.setStrokeWidth(1 * screenDensity);

        BasePaint dotPaint = settings.getDotPaint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(new Color(255, 102, 102, 102));

        // label width is measured from a sample label text
        settings.setLabelWidthPx((int)nativeUtils.createTextMeasurer(textPaint).measureTextWidth("Mon 25"));

        // Dot width is 3 units and stays a float, unlike the truncated label width.
        settings.setDotWidthPx(3 * screenDensity);

        return settings;
    }

    /**
     * Timestamp lines use the shared dash pattern with a 1-unit stroke. Their label width comes
     * from a measurer created from the int timeAxisTextSize rather than from a paint, with the
     * same sample text as the time axis.
     */
    public TimestampLinesSettings createTimestampLinesSettings() {
        TimestampLinesSettings settings = new TimestampLinesSettings();

        Color color = new Color(51, 255, 255, 255);

        LinePaint linePaint = settings.getLinePaint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(color);
        linePaint.setDashPathDescriber(dashPathDescriber);
        linePaint.setStrokeWidth(1 * screenDensity);

        // label width is measured from a sample label text
        settings.setLabelWidthPx((int)nativeUtils.createTextMeasurer(timeAxisTextSize).measureTextWidth("Mon 25"));

        return settings;
    }

    /**
     * Thin and bold grid paints receive the same colour and the same 1-unit stroke here.
     */
    public YAxisLinesSettings createYAxisLinesSettings() {
        YAxisLinesSettings yAxisSettings = new YAxisLinesSettings();
        Color gridLineColor = new Color(255, 80, 80, 80);

        LinePaint thinLinePaint = yAxisSettings.getThinLinePaint();
        thinLinePaint.setAntiAlias(true);
        thinLinePaint.setColor(gridLineColor);
        thinLinePaint.setStrokeWidth(screenDensity);

        LinePaint boldLinePaint = yAxisSettings.getBoldLinePaint();
        boldLinePaint.setAntiAlias(true);
        boldLinePaint.setColor(gridLineColor);
        boldLinePaint.setStrokeWidth(screenDensity);

        return yAxisSettings;
    }
}
