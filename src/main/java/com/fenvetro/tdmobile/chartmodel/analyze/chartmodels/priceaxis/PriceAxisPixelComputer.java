/*
 * Computes the price axis: a baseline across the visible control range, a dash at every multiple
 * of a round price step, and a centred label above each dash that fits. The step search starts
 * from the price span one estimated label width covers, rounds it with PriceStepRounder, and
 * widens it until addTicks can place every label without overlap. Results are cached by edge
 * prices and index space, so an unchanged viewport skips the work. Dashes and labels are built in
 * pools, which are reset on each failed attempt, and then copied into the pixel data lists.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.OptimizedPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.core.TextLineListPool;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.tools.PriceStepRounder;

public class PriceAxisPixelComputer
    extends OptimizedPixelComputer<DummyDataSource, PriceAxisSettings, PriceAxisPixelData> {

    public final ValueFormatter formatter;
    public final SegmentCoordinates line = new SegmentCoordinates();
    public final SegmentListPool dashesPool = new SegmentListPool();
    public final TextLineListPool labelsPool = new TextLineListPool();
    public final PriceIndexConverter converter;
    public final PriceStepRounder rounder;
    public TextMeasurer measurer;

    // Minimum space between neighbouring labels, used to decide whether they fit on the axis
    public float minLabelsGap;
    /**
     * This is an estimate of a label's width: the formatted 0.0 plus minLabelsGap. It sets the
     * first step to try.
     */
    public float maxLabelWidth;
    public float dashLength;
    public float lineTipLength;
    /**
     * The cache fields start as NaN, and NaN never equals itself, so the first calculatePixelData
     * call always computes.
     */
    public double lastPrice = Double.NaN;
    private double lastRightPrice = Double.NaN;
    private double lastIndexSpace = Double.NaN;


    public PriceAxisPixelComputer(PriceAxisSettings settings,
                                  TextMeasurerFactory measurerFactory,
                                  ValueFormatter formatter,
                                  PriceIndexConverter converter,
                                  PriceStepRounder stepRounder) {
        super(settings, measurerFactory);
        this.formatter = formatter;
        this.converter = converter;
        this.rounder = stepRounder;
        // Called here so that measurer, the gap and the lengths are set before the first compute.
        applySettings();
    }

    @Override
    public void applySettings() {
        minLabelsGap = getSettings().getMinLabelsGap();
        measurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
        // Without a formatter, maxLabelWidth keeps its last value, which is 0 after construction.
        if (formatter != null) {
            maxLabelWidth = measurer.measureTextWidth(formatter.format(0.0)) + minLabelsGap;
        }
        dashLength = getSettings().getDashLength();
        lineTipLength = getSettings().getLineTipLength();
    }

    @Override
    public PriceAxisPixelData createPixelData() {
        return new PriceAxisPixelData();
    }

    @Override
    public void calculatePixelData(Viewport viewport, PriceAxisPixelData data,
                                   boolean settingsChanged, boolean widthChanged) {
        double leftPrice = converter.indexToPrice(viewport.getLeftControlIndex());
        double rightPrice = converter.indexToPrice(viewport.getRightControlIndex());
        // Skips the work when neither edge price nor the index space has changed.
        if (!settingsChanged && !widthChanged && lastPrice == leftPrice
            && lastRightPrice == rightPrice && lastIndexSpace == viewport.getIndexSpace()) {
            return;
        }
        lastPrice = leftPrice;
        lastRightPrice = rightPrice;
        lastIndexSpace = viewport.getIndexSpace();

        resetBuffers();

        data.getDashes().clear();
        data.getLabels().clear();

        // Dashes hang down dashLength from the content top, and the baseline sits halfway down
        // them, so every dash crosses it.
        float startDashY = viewport.getContentTop();
        float endDashLine = startDashY + dashLength;
        float labelY = startDashY + dashLength / 2f;

        line.setStartPoint(viewport.getXByIndex(viewport.getLeftControlIndex()), labelY);
        // The line runs past the right control by lineTipLength.
        line.setEndPoint(viewport.getXByIndex(viewport.getRightControlIndex()) + lineTipLength,
            labelY);

        data.setLine(line);

        double rangePrice = rightPrice - leftPrice;


        // this is a width of the label in the index space
        float minLabelIndexGap = (float) (maxLabelWidth / viewport.getIndexSpace());
        // This is the price covered by one label width starting at the left edge, measured through
        // the converter.
        double deltaPrice = converter.indexToPrice(
            viewport.getLeftControlIndex() + minLabelIndexGap) - leftPrice;
        double linePrice = rounder.round(deltaPrice);
        // Each step up to the full visible range is tried in turn, and the loop stops at the first
        // one addTicks accepts. If none fits, the failing attempts have reset the pools, so no
        // dashes or labels are drawn.
        while (linePrice <= rangePrice) {
            if (addTicks(linePrice, startDashY, endDashLine, endDashLine, viewport)) {
                break;
            } else {
                linePrice = rounder.nextRoundedStep(linePrice);
            }
        }

        // The pool contents are copied into the pixel data's own lists, which were cleared above.
        data.getDashes().addAll(dashesPool.getList());
        data.getLabels().addAll(labelsPool.getList());
    }

    /**
     * Places dashes at the multiples of linePrice between the left and right edge prices. It
     * returns false, with both pools cleared, as soon as any label plus minLabelsGap is wider than
     * the pixel distance of one step. Labels that would cross an edge are left out, but their
     * dashes are kept.
     */
    public final boolean addTicks(double linePrice, float dashStartY, float dashEndY, float labelY,
                                  Viewport viewport) {
        float leftControlX = viewport.getXByIndex(viewport.getLeftControlIndex());
        float rightControlX = viewport.getXByIndex(viewport.getRightControlIndex());

        double leftPrice = converter.indexToPrice(viewport.getLeftControlIndex());
        double rightPrice = converter.indexToPrice(viewport.getRightControlIndex());

        double nextLinePrice = leftPrice + linePrice;
        float nextLineIndex = converter.priceToIndex(nextLinePrice);
        // The pixel width of one step is measured from the left edge, as index distance times
        // pixels per index.
        float linePixelWidth = (float) (
            (nextLineIndex - viewport.getLeftControlIndex()) * viewport.getIndexSpace());

        // This is the first multiple of the step at or above the left price. For example, left
        // 103.2 with step 5 gives ceil(20.64) × 5 = 105.
        double startPrice = Math.ceil(leftPrice / linePrice) * linePrice;

        for (double price = startPrice; price <= rightPrice; price += linePrice) {
            String label = formatter.format(price);
            float labelWidth = measurer.measureTextWidth(label);
            if (labelWidth + minLabelsGap > linePixelWidth) {
                // Clearing here keeps ticks from this step out of the next, wider attempt.
                resetBuffers();
                return false;
            }
            double idxOfPrice = converter.priceToIndex(price);
            float labelX = viewport.getXByIndex((float) idxOfPrice);
            dashesPool.addSegment(labelX, dashStartY, labelX, dashEndY);
            float labelStartX = labelX - labelWidth / 2;

            // If labelStartX smaller than left border or rightend is bigger than right border
            if (labelStartX < leftControlX || labelStartX + labelWidth > rightControlX) {
                continue;
            }

            // calculatePixelData passes the dash end as labelY, so labels start at the bottom of
            // the dashes.
            labelsPool.addLabel(labelStartX, labelY, label);
        }

        return true;
    }

    public final void resetBuffers() {
        dashesPool.reset();
        labelsPool.reset();
    }
}
