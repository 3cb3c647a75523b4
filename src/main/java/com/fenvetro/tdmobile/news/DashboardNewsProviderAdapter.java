/*
 * Adapts the dashboard news data provider to NewsProviderAdapter by forwarding every call
 * unchanged. The one exception is getNewsHeader, which unwraps the header from the item at the
 * given index.
 */
package com.fenvetro.tdmobile.news;

import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.ui.dashboard.widgets.news.DashboardNewsDataProvider;
import com.fenvetro.tosmobile.api.NewsHeaderTO;

public class DashboardNewsProviderAdapter implements NewsProviderAdapter {

    public final DashboardNewsDataProvider provider;

    public DashboardNewsProviderAdapter(DashboardNewsDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void addListener(LiveObjectListener listener) {
        provider.addListener(listener);
    }

    @Override
    public NewsHeaderTO getNewsHeader(int index) {
        // There is no bounds check here; the index goes straight to provider.get, whose behaviour
        // decides what happens outside the range.
        return provider.get(index).getHeader();
    }

    @Override
    public boolean isUpToDate() {
        return provider.isUpToDate();
    }

    @Override
    public void removeListener(LiveObjectListener listener) {
        provider.removeListener(listener);
    }

    @Override
    public int size() {
        return provider.size();
    }
}
