/*
 * Presents a chart style's comparisons as a list of ComparisonSymbol and turns list edits into
 * changes on the ChartStyle. Each read builds a new symbol from the stored comparison. Each write
 * builds a new ChartComparison whose symbol and display symbol match and whose color comes from a
 * resource palette.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.studies.StyleSectionListContainer;
import com.fenvetro.tdmobile.model.chart.ChartComparison;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

public class ComparisonListContainer extends StyleSectionListContainer<ComparisonSymbol> {
    public final Context context;

    public ComparisonListContainer(Context context, ChartStyle chartStyle) {
        super(chartStyle);
        this.context = context;
    }

    @Override
    public ComparisonSymbol get(int position) {
        ChartComparison comparison = chartStyle.getComparison(position);
        // Only the symbol is carried over; the color and other comparison settings are not in the
        // returned object.
        return new ComparisonSymbol(comparison.getSymbol());
    }

    @Override
    public int size() {
        return chartStyle.getComparisonCount();
    }

    @Override
    public void addItem(ComparisonSymbol item) {
        ChartComparison comparison = toChartComparison(item);
        chartStyle.addComparison(comparison);
    }

    public final ChartComparison toChartComparison(ComparisonSymbol symbol) {
        int[] colors = context.getResources().getIntArray(R.array.chart_comparisons_colors);
        ChartComparison comparison = new ChartComparison();
        comparison.setSymbol(symbol.getSymbol());
        comparison.setDisplaySymbol(symbol.getSymbol());
        // The color index is the current comparison count modulo the palette size, and alpha is
        // forced opaque. Example: 5 colors and 7 comparisons pick index 2. replaceItem also uses
        // the count here, not the position.
        comparison.setColor(colors[chartStyle.getComparisonCount() % colors.length] | 0xFF000000);
        return comparison;
    }

    @Override
    public void replaceItem(int position, ComparisonSymbol item) {
        ChartComparison comparison = toChartComparison(item);
        chartStyle.replaceComparison(position, comparison);
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // Both entries are read before either write, so the two swap places. Items between the
        // positions stay where they are, so moving 0 to 3 leaves 1 and 2 in place.
        ChartComparison compA = chartStyle.getComparison(fromPosition);
        ChartComparison compB = chartStyle.getComparison(toPosition);
        chartStyle.replaceComparison(fromPosition, compB);
        chartStyle.replaceComparison(toPosition, compA);
    }

    @Override
    public void removeItem(int position) {
        chartStyle.removeComparison(position);
    }
}
