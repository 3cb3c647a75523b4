/*
 * Binds one persistent chart to a ChartLO live object, builds chart requests from the current
 * symbol, style and optional custom time frame, and notifies ChartModelListeners. sendRequest
 * needs symbol and style set first; it hands the request to the live object, then fires
 * MODEL_CHANGED at once through dataChanged if the live object is up to date, or
 * DATA_IS_IRRELEVANT otherwise. getDataSource lazily builds an LOChartDataSource, and dataChanged
 * drops it so the next call rebuilds from fresh data.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.DataModel;
import com.fenvetro.tosmobile.api.chart.ChartRequestTO;

/**
 * Root of the Chart MVC pattern implementation.
 */

@SuppressWarnings("UnusedDeclaration")
public class ChartModel extends DataModel implements LiveObjectListener, ChartModelProvider {

    public final ChartLO liveChart;
    public ChartStyle style;
    public String symbol;
    public ChartDataSource dataSource;
    public ChartTimeFrame customTimeFrame;
    public boolean symbolHasNonDefaultTradingTimeZone;

    public ChartModel(String persistentId) {
        super(persistentId);
        // The model listens to the live object from construction on; unsubscribeListeners is the
        // call here that removes it.
        liveChart = ChartLO.getInstance(persistentId);
        liveChart.addLiveObjectListener(this);
    }

    @Override
    public void addChartModelListener(ChartModelListener listener) {
        addListener(listener);
    }

    @Override
    public void removeChartModelListener(ChartModelListener listener) {
        removeListener(listener);
    }

    @Override
    public void dataChanged(LiveObject source) {
        // Dropping the cached source makes the next getDataSource call build a new one over the
        // fresh live data.
        dataSource = null;
        fireEvent(new ChartModelEvent(ChartModelEvent.MODEL_CHANGED));
    }

    @Override
    public void becomeUpToDate(LiveObject source) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject source) {
    }

    @Override
    public void becomeInactive(LiveObject source) {
    }

    public boolean isUpToDate() {
        return liveChart.isUpToDate();
    }

    @Override
    public ChartDataSource getDataSource() {
        // Returns null until a style is set. setChartStyle does not clear the cache, so a source
        // built earlier keeps its old style until dataChanged runs.
        if ((dataSource == null) && (style != null)) {
            dataSource = new LOChartDataSource(liveChart, style);
        }
        return dataSource;
    }

    public ChartStyle getChartStyle() {
        return style;
    }

    public void setChartStyle(ChartStyle style) {
        this.style = style;
    }

    public ChartTimeFrame getCustomTimeFrame() {
        return customTimeFrame;
    }

    public void setCustomTimeFrame(ChartTimeFrame timeFrame) {
        customTimeFrame = timeFrame;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void unsubscribeListeners() {
        liveChart.removeLiveObjectListener(this);
    }

    public void suspendUpdates() {
        liveChart.unsubscribe();
    }

    public void sendRequest() {
        // Without a symbol or style the call does nothing and fires no event.
        if (symbol == null || symbol.isEmpty() || style == null) {
            return;
        }

        ChartRequestTO request = liveChart.constructChartRequest();
        request.setAccountCode(AccountsModel.getInstance().selectedAccount());
        request.setSymbol(symbol);
        applyTimeFrame(request);
        // Extended hours are requested when the style turns them on, or when the symbol trades in
        // a non-default time zone even if the style has them off.
        request.setShowExtendedHours(style.getExtendedHoursType() != ChartStyle.EXTENDED_HOURS_OFF || symbolHasNonDefaultTradingTimeZone);
        request.setShowCalendarEvents(style.getShowCalendarEvents());
        // Studies and comparison symbols are cleared and re-added from the style so the request
        // matches it exactly; only comparison symbols are sent, while chart type and color stay
        // local.
        request.changeStudies().clear();

        for (int i = 0; i < style.getStudyCount(); i++) {
            request.addStudy(style.getStudy(i));
        }

        request.clearComparisonSymbols();
        for (int i = 0; i < style.getComparisonCount(); i++) {
            request.addComparisonSymbol(style.getComparison(i).getSymbol());
        }

        liveChart.requestChange(request);

        // If the live object already holds data after the change, listeners redraw at once;
        // otherwise they are told the shown chart no longer matches the request.
        if (liveChart.isUpToDate()) {
            dataChanged(liveChart);
        } else {
            fireEvent(new ChartModelEvent(ChartModelEvent.DATA_IS_IRRELEVANT));
        }
    }

    public void setSymbolHasNonDefaultTradingTimeZone(boolean symbolHasNonDefaultTradingTimeZone) {
        this.symbolHasNonDefaultTradingTimeZone = symbolHasNonDefaultTradingTimeZone;
    }

    public boolean getSymbolHasNonDefaultTradingTimeZone() {
        return symbolHasNonDefaultTradingTimeZone;
    }

    public final void applyTimeFrame(ChartRequestTO requestTO) {
        // A custom time frame overrides the style's; when none is set, style must be non-null
        // because it is read directly.
        ChartTimeFrame timeFrame = (customTimeFrame != null)? customTimeFrame : style.getTimeframe();
        if (timeFrame.isAggregationByTicks()) {
            requestTO.setAggregation(timeFrame.getTickAggregation());
        } else {
            requestTO.setAggregation(timeFrame.getAggregationPeriod());
        }
        requestTO.setRange(timeFrame.getRange());
    }
}
