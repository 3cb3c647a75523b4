/*
 * Presents the current value of one chart study plot as a depth row. The price is read live from
 * the study's last plot value, so it follows the study after construction. The long-decimal form
 * is composed with the digit counts given to the constructor. The name and color come from the
 * plot data, and size and row index are 0.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.chart.ChartStudyData;

/**
 * Incapsulates markdet depth plot data producing data for {@link MarketDepthDataItem} interface
 * methods
 * 
 */
public class MarketDepthPlotItem implements MarketDepthDataItem {

    public final ChartStudyData studyData;
    public final int plotIndex;
    public final int intDigits;
    public final int fracDigits;

    public MarketDepthPlotItem(ChartStudyData studyData, int plotIndex, int intDigits, int fracDigits) {
        this.studyData = studyData;
        this.plotIndex = plotIndex;
        this.intDigits = intDigits;
        this.fracDigits = fracDigits;
    }

    @Override
    public String getName() {
        return studyData.getPlotData(plotIndex).getName();
    }

    @Override
    public long getLongDecimalPrice() {
        return LongDecimalWide.compose(getPrice(), intDigits, fracDigits);
    }

    @Override
    public double getPrice() {
        return studyData.getLastPlotValue(plotIndex);
    }

    @Override
    public long getSize() {
        return 0;
    }

    public int getPlotColor() {
        return studyData.getPlotData(plotIndex).getColor();
    }

    @Override
    public int getPriceIndex() {
        return 0;
    }

}
