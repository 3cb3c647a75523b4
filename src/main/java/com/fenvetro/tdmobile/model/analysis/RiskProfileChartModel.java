/*
 * Turns risk profile data from a RiskProfileDataModel into chart plots, price-range probability
 * intervals and breakeven points. Each query method first calls recalculate(), which fetches the
 * current data and rebuilds plots, intervals and breakeven points only when the data no longer
 * equals the cached profileData, so all three always come from the same data. Plots come from the
 * last entries of the profit function list, up to expirationsCount of them. When the probability
 * function can't be plotted, both plots and intervals are left empty.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.basechart.BaseChartModel;
import com.fenvetro.tdmobile.model.basechart.Interval;
import com.fenvetro.tdmobile.model.basechart.Plot;
import com.fenvetro.tdmobile.model.basechart.PlotImpl;
import com.fenvetro.tosmobile.api.FunctionTO;
import com.fenvetro.tosmobile.api.RiskProfileDataTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The wrapper of RiskProfileDataModel that transforms price profits functions to
 * {@link Plot plots} and provides calculation of breakeven points, maximum profits/losses and intervals
 * of chance.
 */
public class RiskProfileChartModel implements BaseChartModel {
    /**
     * Used by the one-argument constructor, so that constructor draws at most the last two profit
     * functions.
     */
    public static final int DEFAULT_EXPIRATIONS_COUNT = 2;

    public final RiskProfileDataModel dataModel;
    public final int expirationsCount;
    public RiskProfileDataTO profileData;
    public Plot[] plots;
    public Interval[] intervals;
    public List breakEvenPoints;


    public RiskProfileChartModel(RiskProfileDataModel dataModel, int expirationsCount) {
        this.dataModel = dataModel;
        this.expirationsCount = expirationsCount;
        // Calling this here makes plots, intervals and breakEvenPoints non-null before any query,
        // but it requires the data model to return non-null data already at construction.
        recalculate();
    }

    public RiskProfileChartModel(RiskProfileDataModel dataModel) {
        this(dataModel, DEFAULT_EXPIRATIONS_COUNT);
    }

    /**
     * Calculates if function can be plotted.
     * Only small number of non-NaN points are welcomed.
     */
    public final boolean isPlottable(FunctionTO funct) {
        // More than ten points counts as not plottable, and recalculate then empties the whole
        // chart, plots included.
        if (funct.getCount() > 10) {
            return false;
        }
        for (int i = 0; i < funct.getCount(); i++) {
            if (Double.isNaN(funct.getValue(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats a fraction as percent text, e.g. 0.25 becomes 25%.
     */
    public final String formatPercent(double v) {
        v *= 100;
        return Decimal.toString(Decimal.compose(v, 0, 0)) + "%";
    }

    /*
     * Methods implementing BaseChartModel
     */

    /**
     * Provides intervals of the risk that price lies in some range.
     */
    @Override
    public Interval[] intervalsX() {
        recalculate();
        return intervals;
    }

    @Override
    public Interval[] intervalsY() {
        return new Interval[0]; // does not provide intervals along OY axis
    }

    /**
     * Plots taken in charts.
     */
    @Override
    public Plot[] plots() {
        recalculate();
        return plots;
    }

    /*
     * end of methods implementing BaseChartModel
     */

    public double[] breakEvens(int plotIndex) {
        recalculate();
        // An index at or past the list size gives an empty array; plotIndex must not be negative.
        if (plotIndex < breakEvenPoints.size()) {
            return (double[])breakEvenPoints.get(plotIndex);
        }
        return new double[0];
    }

    /**
     * Calculates maximum loss for the specified plot.
     */
    public double maxLoss(int plotIndex) {
        recalculate();
        if (plots.length > plotIndex) {
            Plot plot = plots[plotIndex];
            // A plot with fewer than two points gives NaN.
            if (plot.count() < 2) {
                return Double.NaN;
            }
            double v = plot.globalMin();
            // Only a negative minimum is reported as a loss; a minimum of 0 or more, or an index
            // at or past plots.length, gives NaN.
            if (v < 0) {
                return v;
            }
        }
        return Double.NaN;
    }

    /**
     * Calculates maximum profit for the specified plot.
     */
    public double maxProfit(int plotIndex) {
        recalculate();
        if (plots.length > plotIndex) {
            Plot plot = plots[plotIndex];
            if (plot.count() < 2) {
                return Double.NaN;
            }
            double v = plot.globalMax();
            // Only a positive maximum is reported as a profit; otherwise the result is NaN, just
            // as in maxLoss.
            if (v > 0) {
                return v;
            }
        }
        return Double.NaN;
    }

    public final void recalculate() {
        RiskProfileDataTO rpd = dataModel.getRiskProfileData();
        // This depends on RiskProfileDataTO.equals; the first call always rebuilds because
        // profileData starts out null.
        if (profileData != null && profileData.equals(rpd)) {
            return;
        }
        profileData = rpd;
        ListTO<FunctionTO> profits = rpd.getPriceProfits();
        plots = new Plot[Math.min(expirationsCount, profits.size())];
        for (int i = 0; i < plots.length; i++) {
            // Counts from the end of the list: with three profit functions and expirationsCount 2,
            // plots[0] is profits[2] and plots[1] is profits[1].
            FunctionTO funct = profits.get(profits.size() - 1 - i);
            plots[i] = new PlotImpl(funct);
        }
        // calculate intervals
        FunctionTO probabilities = rpd.getPriceProbabilities();
        if (isPlottable(probabilities)) {
            // With n probability arguments as boundaries there are n + 1 ranges, the first and
            // last of them open-ended.
            intervals = new Interval[probabilities.getCount() + 1];
            for (int i = 0; i < probabilities.getCount(); i++) {
                // Each label is the difference between neighbouring values, read as cumulative.
                // For example, values 0.2 and 0.7 give 20% below the first argument and 50%
                // between the two, and the closing interval then gets 1 − 0.7 = 30%.
                intervals[i] = new Interval(
                        i == 0 ? Double.NEGATIVE_INFINITY : probabilities.getArgument(i - 1),
                        probabilities.getArgument(i),
                        formatPercent(probabilities.getValue(i) - (i == 0 ? 0 : probabilities.getValue(i - 1)))
                );
            }
            // With an empty probability function this is the only interval, running from minus to
            // plus infinity and labelled with formatPercent(1).
            intervals[probabilities.getCount()] = new Interval(
                    probabilities.getCount() > 0 ? probabilities.getArgument(probabilities.getCount() - 1) : Double.NEGATIVE_INFINITY,
                    Double.POSITIVE_INFINITY,
                    formatPercent(probabilities.getCount() > 0 ? 1 - probabilities.getValue(probabilities.getCount() - 1) : 1)
            );
        } else {
            // Any plots built above are dropped, so no breakeven points are computed either.
            plots = new Plot[0];
            intervals = new Interval[0];
        }
        // calculate breakeven points
        breakEvenPoints = new ArrayList(plots.length);
        for (int iPlot = 0; iPlot < plots.length; iPlot++) {
            // Each breakeven is the plot's argument at an index returned by zeroValIndexes, and
            // breakEvenPoints keeps the same index as plots.
            int[] vi = plots[iPlot].zeroValIndexes();
            breakEvenPoints.add(new double[vi.length]);
            for (int j = 0; j < vi.length; j++) {
                ((double[])breakEvenPoints.get(iPlot))[j] = plots[iPlot].argument(vi[j]);
            }
        }
    }
}
