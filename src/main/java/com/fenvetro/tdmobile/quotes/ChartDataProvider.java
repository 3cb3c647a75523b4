/*
 * Exposes one ChartModel, keyed by the "chart" id, both as a live chart object provider and as the
 * ChartDataSource that views read from. Nearly every data-source getter forwards to the model's
 * data source only when the provider is subscribed and the model is up to date; otherwise it
 * returns EmptySource defaults, null or zero. subscribeToChart sets the symbol and style, sends a
 * request and marks the provider subscribed, and unsubscribe suspends model updates and clears
 * that mark. Live object changes reach the model through dataChanged, and chart listeners are
 * wrapped in ChartModelAdapter. A custom time frame is stored in the application configuration and
 * takes priority over the style's time frame.
 */
package com.fenvetro.tdmobile.quotes;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.UnsubscribableProvider;
import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartPreferencesUtils;
import com.fenvetro.tdmobile.android.ui.chart.prefs.enums.TimeFrame;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.chart.ChartData;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.ChartModel;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;
import com.fenvetro.tdmobile.model.chart.ChartModelProvider;
import com.fenvetro.tdmobile.model.chart.ChartStudyData;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.chart.EmptySource;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;

public class ChartDataProvider extends UnsubscribableProvider<ChartLO> implements ChartDataSource,
        ChartModelProvider {

    private static final String CHART_LO_ID = "chart";

    private final ChartModel model;
    /**
     * View state kept for callers, together with offset and trackLastCandle; no other method here
     * reads these fields.
     */
    private boolean showToolbars;
    private int offset;
    private boolean trackLastCandle;
    /**
     * Set by subscribeToChart and cleared by unsubscribe; isModelReady requires it along with an
     * up-to-date model.
     */
    private boolean isSubscribed;

    public ChartDataProvider(TDApplication application) {
        super(ChartLO.getInstance(CHART_LO_ID), application, 5000L);
        model = new ChartModel(CHART_LO_ID);
        // Restores the custom time frame that setCustomTimeFrame stored in the configuration.
        model.setCustomTimeFrame(application.getConfiguration().getCustomTimeFrame());
        model.unsubscribeListeners();
    }

    /**
     * Is false when no active time frame exists, because tf stays null and is compared with
     * INTRADAY.
     */
    private boolean isIntradayTimeFrame() {
        TimeFrame tf = null;
        ChartTimeFrame ctf = getActiveTimeFrame();
        if (null != ctf) {
            tf = ChartPreferencesUtils.getTimeFrame(ctf);
        }
        return TimeFrame.INTRADAY == tf;
    }

    /**
     * The single gate for reading model data: before a subscription, or while the model is out of
     * date, callers get EmptySource values.
     */
    private boolean isModelReady() {
        return isSubscribed && model.isUpToDate();
    }

    @Override
    public void addChartModelListener(ChartModelListener listener) {
        // Removal works with a new wrapper because ChartModelAdapter equality compares the wrapped
        // listener by identity.
        addListener(new ChartModelAdapter(listener));
    }

    public ChartResponseTO chart() {
        return liveObject.getChart();
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        model.dataChanged(liveObject);
    }

    @Override
    public int extendedHoursCount() {
        // Extended hours come from the live object's chart response, not from the model data
        // source.
        return isModelReady() ? chart().getExtendedHours().size() : EmptySource.INSTANCE.extendedHoursCount();
    }

    public ChartTimeFrame getActiveTimeFrame() {
        // A custom time frame wins; otherwise the style's time frame is used, and the result is
        // null when neither exists.
        ChartTimeFrame timeFrame = getCustomTimeFrame();
        if (timeFrame == null) {
            timeFrame = getChartStyle() != null ? getChartStyle().getTimeframe() : null;
        }
        return timeFrame;
    }

    @Override
    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return isModelReady() ? model.getDataSource().getAggregationPeriod() : EmptySource.INSTANCE
                .getAggregationPeriod();
    }

    @Override
    public int getAllStudyCount() {
        return isModelReady() ? model.getDataSource().getAllStudyCount() : EmptySource.INSTANCE
                .getAllStudyCount();
    }

    @Override
    public int getBottomStudyCount() {
        return isModelReady() ? model.getDataSource().getBottomStudyCount() : EmptySource.INSTANCE
                .getBottomStudyCount();
    }

    @Override
    public ChartStudyData getBottomStudyWithIndex(int i) {
        return isModelReady() ? model.getDataSource().getBottomStudyWithIndex(i) :
                EmptySource.INSTANCE.getBottomStudyWithIndex(i);
    }

    @Override
    public ListTO getCalendarEvents() {
        return isModelReady() ? model.getDataSource().getCalendarEvents() : EmptySource.INSTANCE
                .getCalendarEvents();
    }

    @Override
    public ChartData getChartData() {
        // Returns null rather than an EmptySource value when not ready, so callers must handle
        // null here and in the other null-returning getters.
        return isModelReady() ? model.getDataSource().getChartData() : null;
    }

    @Override
    public ChartData getComparisonDataWithIndex(int i) {
        return isModelReady() ? model.getDataSource().getComparisonDataWithIndex(i) : null;
    }

    @Override
    public int getComparisonsCount() {
        return isModelReady() ? model.getDataSource().getComparisonsCount() : EmptySource.INSTANCE
                .getComparisonsCount();
    }

    public ChartStyle getChartStyle() {
        return model.getChartStyle();
    }

    public ChartTimeFrame getCustomTimeFrame() {
        return model.getCustomTimeFrame();
    }

    @Override
    public ChartDataSource getDataSource() {
        return isModelReady() ? model.getDataSource() : null;
    }

    @Override
    public String getError() {
        return isModelReady() ? model.getDataSource().getError() : EmptySource.INSTANCE.getError();
    }

    @Nullable
    @Override
    public LongPairTO getExtendedHour(int i) {
        // The element is cast from the response list; i must stay below extendedHoursCount.
        return isModelReady() ? (LongPairTO) chart().getExtendedHours().get(i) : null;
    }

    @Override
    public InstrumentTO getInstrument() {
        return isModelReady() ? model.getDataSource().getInstrument() : EmptySource.INSTANCE
                .getInstrument();
    }

    @Override
    public double getLast() {
        return isModelReady() ? model.getDataSource().getLast() : EmptySource.INSTANCE.getLast();
    }

    @Override
    public int getLastDirection() {
        return isModelReady() ? model.getDataSource().getLastDirection() : EmptySource.INSTANCE
                .getLastDirection();
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public int getPriceStudyCount() {
        return isModelReady() ? model.getDataSource().getPriceStudyCount() : EmptySource.INSTANCE
                .getPriceStudyCount();
    }

    @Override
    public ChartStudyData getPriceStudyWithIndex(int i) {
        return isModelReady() ? model.getDataSource().getPriceStudyWithIndex(i) : EmptySource.INSTANCE
                .getPriceStudyWithIndex(i);
    }

    @Override
    public ChartRangeEnum getRange() {
        return isModelReady() ? model.getDataSource().getRange() : EmptySource.INSTANCE.getRange();
    }

    @Override
    public ChartStudyData getStudyWithIndex(int i) {
        return isModelReady() ? model.getDataSource().getStudyWithIndex(i) : EmptySource.INSTANCE
                .getStudyWithIndex(i);
    }

    public String getSymbol() {
        return model.getSymbol();
    }

    public boolean getSymbolHasNonDefaultTradingTimeZone() {
        // True only when the model's flag is set and the active time frame is intraday.
        return model.getSymbolHasNonDefaultTradingTimeZone() && isIntradayTimeFrame();
    }

    @Override
    public TickAggregationTO getTickAggregation() {
        return isModelReady() ? model.getDataSource().getTickAggregation() : EmptySource.INSTANCE
                .getTickAggregation();
    }

    @Override
    public int getTimestamp(int i) {
        // Returns 0 when the model is not ready.
        return isModelReady() ? model.getDataSource().getTimestamp(i) : 0;
    }

    @Override
    public int getVolumeStudyCount() {
        return isModelReady() ? model.getDataSource().getVolumeStudyCount() : EmptySource.INSTANCE
                .getVolumeStudyCount();
    }

    @Override
    public ChartStudyData getVolumeStudyWithIndex(int i) {
        return isModelReady() ? model.getDataSource().getVolumeStudyWithIndex(i) : EmptySource.INSTANCE
                .getVolumeStudyWithIndex(i);
    }

    @Override
    public boolean isAggregationByTicks() {
        return isModelReady() ? model.getDataSource().isAggregationByTicks() : EmptySource.INSTANCE
                .isAggregationByTicks();
    }

    /**
     * Before the model is ready, the answer rests on EmptySource's size.
     */
    public boolean isChartAvailable() {
        return size() != 0;
    }

    @Override
    public boolean isChartEmpty() {
        return isModelReady() ? model.getDataSource().isChartEmpty() : EmptySource.INSTANCE.isChartEmpty();
    }

    public boolean isShowToolbars() {
        return showToolbars;
    }

    public boolean isTrackLastCandle() {
        return trackLastCandle;
    }

    @Override
    public void removeChartModelListener(ChartModelListener listener) {
        removeListener(new ChartModelAdapter(listener));
    }

    public void setChartStyle(ChartStyle chartStyle) {
        model.setChartStyle(chartStyle);
        // Changing the style sends a new request right away but leaves isSubscribed unchanged.
        model.sendRequest();
    }

    public void setCustomTimeFrame(@Nullable ChartTimeFrame customTimeFrame) {
        // The configuration is written first so a provider built later restores the same value; no
        // request is sent here.
        application.getConfiguration().setCustomTimeFrame(customTimeFrame);
        model.setCustomTimeFrame(customTimeFrame);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setShowToolbars(boolean showToolbars) {
        this.showToolbars = showToolbars;
    }

    /**
     * Unlike setChartStyle, this sends no request.
     */
    public void setSymbol(String symbol) {
        model.setSymbol(symbol);
    }

    public void setSymbolHasNonDefaultTradingTimeZone(boolean symbolHasNonDefaultTradingTimeZone) {
        // The intraday check uses the time frame current at the call, so the flag should be set
        // after the style or custom time frame.
        model.setSymbolHasNonDefaultTradingTimeZone(symbolHasNonDefaultTradingTimeZone &&
                isIntradayTimeFrame());
    }

    public void setTrackLastCandle(boolean trackLastCandle) {
        this.trackLastCandle = trackLastCandle;
    }

    @Override
    public int size() {
        return isModelReady() ? model.getDataSource().size() : EmptySource.INSTANCE.size();
    }

    public void subscribeToChart(String symbol, ChartStyle style) {
        model.setSymbol(symbol);
        model.setChartStyle(style);
        model.sendRequest();
        // The flag is set before notifyIfUpToDate so the readiness check sees the provider as
        // subscribed.
        isSubscribed = true;
        notifyIfUpToDate();
    }

    @Override
    public void unsubscribe() {
        // Updates stop and every gated getter falls back to EmptySource values until the next
        // subscribeToChart.
        model.suspendUpdates();
        isSubscribed = false;
    }
}
