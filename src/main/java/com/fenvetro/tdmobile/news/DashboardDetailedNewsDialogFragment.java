/*
 * Detailed news dialog fed by the dashboard news data provider. The provider is taken from the
 * shared providers cache and wrapped so it can be used as a NewsProviderAdapter.
 */
package com.fenvetro.tdmobile.news;

import com.fenvetro.tdmobile.android.ui.dashboard.widgets.news.DashboardNewsDataProvider;
import com.fenvetro.tdmobile.news.detailed.DetailedNewsDialogFragment;

public class DashboardDetailedNewsDialogFragment extends DetailedNewsDialogFragment {
	@Override
	public NewsProviderAdapter createNewsProviderAdapter() {
		return new DashboardNewsProviderAdapter(getProvidersCache().<DashboardNewsDataProvider>get(DashboardNewsDataProvider.class));
	}
}
