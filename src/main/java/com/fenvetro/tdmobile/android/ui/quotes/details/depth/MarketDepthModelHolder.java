/*
 * Owns one MarketDepthModel, feeds it from the cached chart data provider and the working orders
 * model, and manages its symbol, chart subscription and listener. Callers pair pauseUpdate and
 * resumeUpdate with the same listener, and use subcribe to switch symbols.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.model.MarketDepthModel;
import com.fenvetro.tdmobile.model.MarketDepthModelListener;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class MarketDepthModelHolder {

    public final TDApplication app;
    public final ChartDataProvider chartDataProvider;
    public final MarketDepthModel model;

    /**
     * Orders are always enabled on the model here; exchanges and studies come later from
     * setModelSettings.
     */
    public MarketDepthModelHolder(TDApplication app) {
        this.app = app;
        chartDataProvider = app.getProvidersCache().get(ChartDataProvider.class);
        model = new MarketDepthModel(chartDataProvider, OrderEventModelHolder.getInstance().getWorkingOrdersModel(), null);
        model.setHasOrders(true);
    }

    public final void subscribeChart(String chartStudySymbol) {
        ChartStyleModel chartStyleModel = app.getChartStyleModel();
        chartDataProvider.subscribeToChart(chartStudySymbol, chartStyleModel.getCurrentStyle());
    }

    public MarketDepthModel getModel() {
        return model;
    }

    /**
     * With studies on, the chart provider must also be current and have a data source; with
     * studies off only the model counts.
     */
    public boolean isUpToDate() {
        return model.isUpToDate() &&
                (!model.isHasStudies() || model.isHasStudies() && chartDataProvider.isUpToDate() && chartDataProvider.getDataSource() != null);
    }

    /**
     * Pauses before removing the listener; resumeUpdate reverses this, adding the listener before
     * resuming and then resubscribing to the provider's current symbol.
     */
    public void pauseUpdate(MarketDepthModelListener marketDepthModelListener) {
        model.pauseUpdate();
        model.removeListener(marketDepthModelListener);

    }

    public void resumeUpdate(MarketDepthModelListener marketDepthModelListener) {
        model.addListener(marketDepthModelListener);
        model.resumeUpdate();
        subscribeChart(chartDataProvider.getSymbol());
    }

    public void setModelSettings(MarketDepthSettings depthSettings) {
        model.setHasExchanges(depthSettings.isExchangeVisible());
        model.setHasStudies(depthSettings.isStudiesVisible());
    }

    /**
     * symbol must be non-null. The old subscription is dropped only when the symbol changes, so
     * resubscribing the same symbol keeps it.
     */
    public void subcribe(String symbol, String chartStudySymbol) {
        if(!symbol.equals(model.getSymbol()))
            model.unsubscribe();

        subscribeChart(chartStudySymbol);
        model.setSymbol(symbol);
    }

    public void unsubscribe() {
        model.unsubscribe();
    }
}
