package com.fenvetro.dxmobchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightValues;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.LegacyAutoHeightAlgorithm;
import com.fenvetro.dxmobchart.chartviewcore.helpers.AbsoluteIndexesGuideImpl;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionMode;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;

import org.junit.Test;

/** Rules of the chart library: the price axis's grid, scrolling to the last bar and hit-testing a drawing. */
public class ChartRulesTest {

    @Test
    public void priceAxisGridTakesARoundStepAndItsFirstLineInsideTheArea() {
        LegacyAutoHeightAlgorithm axis = new LegacyAutoHeightAlgorithm();
        axis.setMinGridStep(40);
        // 400 px give 10 lines, thinned to 8: a span of 8.4 steps by 1.05, rounded up to 2
        AutoHeightValues values = axis.calculate(101.3, 109.7, 400);
        assertEquals(2, values.getGridStepValue(), 1e-9);
        // 100 lies below the area; the first line is the next multiple of the step
        assertEquals(102, values.getGridLowestValue(), 1e-9);
        // a flat series has no grid
        assertTrue(Double.isNaN(axis.calculate(50, 50, 400).getGridStepValue()));
    }

    @Test
    public void scrollingToTheEndShowsTheLastBarWhenTheBarsAreJustWiderThanTheChart() {
        // bars 0..100 at 10 px, a 50 px price axis on the left: 1050 px of content in 1030 px
        AbsoluteIndexesGuideImpl guide = new AbsoluteIndexesGuideImpl();
        guide.setIndexWidth(10);
        guide.setIdXValues(0, 100);
        guide.setLeftInset(50);
        guide.setControlWidth(1030);
        guide.scrollToEnd(true);
        assertEquals(100, guide.getRightIdX(), 1e-4);
    }

    @Test
    public void aTrendlineIsHitNearItsSegmentOnly() {
        SegmentDrawingPixelData line = new SegmentDrawingPixelData();
        line.setSegment(0, 0, 100, 100);
        DrawingSegmentTouchDetector<SegmentDrawingPixelData> detector = new DrawingSegmentTouchDetector<>();
        assertTrue(detector.getChartTouchInformation(line, 50, 53, 5).isTouchingChart());
        assertFalse("off the line", detector.getChartTouchInformation(line, 50, 70, 5).isTouchingChart());
        assertFalse("past its end", detector.getChartTouchInformation(line, 110, 110, 5).isTouchingChart());
    }

    @Test
    public void aRegressionChannelSetToEquidistributedDeviationIsDrawnSo() {
        assertEquals(DrawingRegressionMode.EQUIDISTRIBUTED_DEVIATION,
                DrawingPropertiesValuesHelper.resolveRegressionChannelMode(2));
    }

    @Test
    public void aRegressionChannelSetToStandardDeviationIsDrawnSo() {
        assertEquals(DrawingRegressionMode.STANDART_DEVIATION,
                DrawingPropertiesValuesHelper.resolveRegressionChannelMode(0));
    }
}
