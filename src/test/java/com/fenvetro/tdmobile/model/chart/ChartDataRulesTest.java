/*
 * Plain unit tests of chart model rules, run without an activity. ChartStudyDataImpl maps merged
 * timeline slots to study values through an index list, in which -1 marks a slot missing from the
 * main series. ChartResponseData expresses closes as a fraction of change from the first close and
 * converts them back. PlotImpl orders a function's points by argument, and ChartPreferencesUtils
 * checks and repairs range and period pairs. The list and indices helpers build the IntListTO
 * inputs these take.
 */
package com.fenvetro.tdmobile.model.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartPreferencesUtils;
import com.fenvetro.tdmobile.model.basechart.PlotImpl;
import com.fenvetro.tosmobile.api.FunctionTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import org.junit.Test;

import java.util.ArrayList;

/** Rules the chart's data rests on: study values on the bars, the percentage scale, time frames. */
public class ChartDataRulesTest {

    /**
     * Values are stored with addDouble, so the study and the close prices read them as doubles.
     */
    private static IntListTO list(double... values) {
        IntListTO list = new IntListTO();
        for (double v : values)
            list.addDouble(v);
        return list;
    }

    /**
     * Indices are stored with addInt, one per merged slot, each naming a bar or -1.
     */
    private static IntListTO indices(int... values) {
        IntListTO list = new IntListTO();
        for (int v : values)
            list.addInt(v);
        return list;
    }

    @Test
    public void studyValuesFollowTheBarsThroughTheMergedTimeline() {
        ListTO<IntListTO> plots = new ListTO<>();
        plots.add(list(10, 20, 30));
        // the second merged slot is a comparison's bar the main series lacks
        ChartStudyDataImpl study = new ChartStudyDataImpl(new StudyTO(), plots, 0, new ArrayList<>(), indices(0, -1, 1, 2));
        assertEquals(10, study.getPlotValue(0, 0, ChartMetrics.PRICE_SCALE_ABSOLUTE, 1), 1e-9);
        assertTrue(Double.isNaN(study.getPlotValue(0, 1, ChartMetrics.PRICE_SCALE_ABSOLUTE, 1)));
        // Slot 3 reads bar 2, 30; on the percentage scale below it becomes (30 − 20) / 20 = 0.5.
        assertEquals(30, study.getPlotValue(0, 3, ChartMetrics.PRICE_SCALE_ABSOLUTE, 1), 1e-9);
        // on the percentage scale, against a base of 20
        assertEquals(0.5, study.getPlotValue(0, 3, ChartMetrics.PRICE_SCALE_PERCENTAGE, 20), 1e-9);
        // An index past the last plot gives NaN rather than throwing.
        assertTrue("no such plot", Double.isNaN(study.getPlotValue(1, 0, ChartMetrics.PRICE_SCALE_ABSOLUTE, 1)));
    }

    @Test
    public void percentageScaleCountsFromTheFirstClose() {
        ChartResponseTO response = new ChartResponseTO();
        response.setClosePrices(list(100, 105, 95));
        ChartResponseData data = new ChartResponseData(response, indices(0, 1, 2));
        // Against the first close of 100: (105 − 100) / 100 = 0.05, and (95 − 100) / 100 = −0.05.
        assertEquals(0.05, data.getClose(1, ChartMetrics.PRICE_SCALE_PERCENTAGE), 1e-9);
        assertEquals(-0.05, data.getClose(2, ChartMetrics.PRICE_SCALE_PERCENTAGE), 1e-9);
        // The inverse: 100 × (1 − 0.05) = 95.
        assertEquals(95, data.absolutePriceForValue(-0.05, ChartMetrics.PRICE_SCALE_PERCENTAGE), 1e-9);
        assertEquals(105, data.getClose(1, ChartMetrics.PRICE_SCALE_ABSOLUTE), 1e-9);
    }

    @Test
    public void aRiskCurvesPointsAreSortedByPrice() {
        FunctionTO function = new FunctionTO();
        function.addValue(10, 1);
        function.addValue(20, 2);
        function.addValue(30, 3);
        // a point below all the others comes last
        function.addValue(5, 0);
        // Points added as 10, 20, 30, 5 come out ordered 5, 10, 20, 30; each value stays with its
        // argument, so index 1 is argument 10 with value 1.
        PlotImpl plot = new PlotImpl(function);
        assertEquals(5, plot.argument(0), 1e-9);
        assertEquals(10, plot.argument(1), 1e-9);
        assertEquals(30, plot.argument(3), 1e-9);
        assertEquals(1, plot.value(1), 1e-9);
    }

    @Test
    public void aPriceAxisStepRoundsUpToTheNextRoundValue() {
        // 20.5 lies past 20, so the step that holds it is 25
        assertEquals(25, Utils.roundStep(20.5), 1e-9);
    }

    @Test
    public void aTimeFramesPeriodMustFitItsRange() {
        // One hour fits a one-day range, but five minutes is too short for a year.
        assertTrue(ChartPreferencesUtils.isValidPair(ChartRangeEnum.DAY1, ChartAggregationPeriodEnum.HOUR1));
        assertFalse(ChartPreferencesUtils.isValidPair(ChartRangeEnum.YEAR1, ChartAggregationPeriodEnum.MIN5));
        // a period too short for the range becomes the range's shortest one
        assertEquals(ChartAggregationPeriodEnum.DAY,
                ChartPreferencesUtils.getFixedChartParams(ChartRangeEnum.YEAR1, ChartAggregationPeriodEnum.MIN5).second);
        // a period alone gets the shortest range it fits
        assertEquals(ChartRangeEnum.DAY1,
                ChartPreferencesUtils.getFixedChartParams(null, ChartAggregationPeriodEnum.MIN15).first);
    }
}
