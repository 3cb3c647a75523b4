/*
 * Custom view that draws a risk profile chart. setModel wraps a chart model in a BaseChart that
 * paints through a shared AndroidChartGraphics, and onDraw points that graphics object at the
 * current canvas and size before each draw. RiskProfileChartStyle supplies the colors and line
 * styles the chart asks for, reading theme and color resources once when it is built.
 */
package com.fenvetro.tdmobile.ordereditor.riskprofile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.AndroidChartGraphics;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.basechart.BaseChart;
import com.fenvetro.tdmobile.model.basechart.BaseChartStyle;
import com.fenvetro.tdmobile.model.basechart.LineStyle;
import com.fenvetro.tdmobile.model.basechart.LineStyleImpl;

public class RiskProfileChartView extends View {

    /**
     * One graphics object lives for the whole view and is reused by every chart that setModel
     * creates.
     */
    public final AndroidChartGraphics graphics;
    public BaseChart chart;

    public RiskProfileChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        graphics = new AndroidChartGraphics(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Until a non-null model has been set there is nothing to draw, so the canvas is left
        // untouched.
        if (chart == null) {
            return;
        }

        graphics.prepare(canvas, getWidth(), getHeight());
        graphics.startDraw();
        // endDraw runs in finally, so the graphics object is closed out even if drawing throws.
        try {
            chart.draw();
        } finally {
            graphics.endDraw();
        }
    }

    public void setModel(RiskProfileChartModel model) {
        // A null model is ignored and the previous chart stays in place. Each call builds a fresh
        // chart and style, which are drawn on the next onDraw pass.
        if (model != null) {
            chart = new BaseChart(graphics, model, new RiskProfileChartStyle(getContext()));
        }
    }

    public static class RiskProfileChartStyle implements BaseChartStyle {

        public final LineStyle axisLineStyle;
        public final LineStyle redLineStyle;
        public final LineStyle blueLineStyle;
        public final LineStyle primaryLineStyle;
        public final LineStyle intervalSliceStyle;
        public final int roseColor;
        public final int secondaryTextColor;

        public RiskProfileChartStyle(Context context) {
            Resources resources = context.getResources();
            // The secondary text color is resolved from the theme attribute, so it follows the
            // active theme. It is shared by the axis lines, the primary plot and every label
            // color.
            secondaryTextColor = resources.getColor(ThemeManager.getRes(context, android.R.attr.textColorSecondary));
            roseColor = resources.getColor(R.color.risk_color_rose);
            primaryLineStyle = new LineStyleImpl(secondaryTextColor, 0);

            blueLineStyle = new LineStyleImpl(resources.getColor(R.color.risk_color_blue), 0);
            redLineStyle = new LineStyleImpl(resources.getColor(R.color.risk_color_red), 0);
            intervalSliceStyle = new LineStyleImpl(roseColor, 1);
            axisLineStyle = new LineStyleImpl(secondaryTextColor, 0);
        }

        @Override
        public int backgroundColor() {
            return 0;
        }

        @Override
        public int styleOfAxisFont() {
            return 1;
        }

        @Override
        public LineStyle styleOfBottomAxis() {
            return axisLineStyle;
        }

        @Override
        public Integer colorOfBottomAxisBackground() {
            return 0;
        }

        @Override
        public LineStyle styleOfLeftAxis() {
            // The left axis and the grid get no style, while the top, right and bottom axes share
            // axisLineStyle.
            return null;
        }

        @Override
        public LineStyle styleOfRightAxis() {
            return axisLineStyle;
        }

        @Override
        public LineStyle gridStyle() {
            return null;
        }

        @Override
        public LineStyle styleOfTopAxis() {
            return axisLineStyle;
        }

        @Override
        public LineStyle styleOfZeroHorizontal() {
            return redLineStyle;
        }

        @Override
        public int styleOfVerticalIntervalFont() {
            return 1;
        }

        @Override
        public LineStyle plotStyle(int plotNumber) {
            // Plot 0 uses the blue style and plot 1 the secondary text color; plot 2 and any other
            // index get null.
            switch (plotNumber) {
                case 0: {
                    return blueLineStyle;
                }

                case 1: {
                    return primaryLineStyle;
                }
                case 2:
                default: {
                    return null;
                }
            }
        }

        @Override
        public LineStyle styleOfVerticalIntervalSlices() {
            return intervalSliceStyle;
        }

        @Override
        public Integer colorOfTopAndBottomAxisLabels() {
            return secondaryTextColor;
        }

        @Override
        public Integer colorOfLeftAnfRightAxisLabels() {
            return secondaryTextColor;
        }

        @Override
        public Integer colorOfVerticalIntervalLabels() {
            return secondaryTextColor;
        }

        @Override
        public int noChartColor() {
            return 0xFF8298B2;
        }
    }
}
