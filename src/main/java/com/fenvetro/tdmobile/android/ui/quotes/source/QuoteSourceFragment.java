/*
 * Dialog fragment that lists quote sources through QuoteSourcesListAdapter. The provider comes
 * from the providers cache in onCreate, the list view from the inflated layout in onCreateView,
 * and the adapter joins them in onActivityCreated, so that lifecycle order must hold. Between
 * onResume and onPause a listener refreshes the list on data changes and shows or hides progress
 * as the data goes stale or current.
 */
package com.fenvetro.tdmobile.android.ui.quotes.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public class QuoteSourceFragment extends GenericDialogFragment {

    public QuoteSourceDataProvider dataProvider;

    public QuoteSourcesListAdapter sourcesAdapter;
    public ListView listView;

    /**
     * Its callbacks use sourcesAdapter, which exists by then because the listener is only added in
     * onResume, after onActivityCreated.
     */
    public final LiveObjectListener sourceListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            sourcesAdapter.notifyDataSetChanged();
        }

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            hideProgress();
        }
    };

    @Override
    public int getDialogLayoutId() {
        return R.layout.quote_source_fragment;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.quote_source_title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sourcesAdapter = new QuoteSourcesListAdapter(getActivity(), dataProvider);
        listView.setAdapter(sourcesAdapter);
        listView.setOnItemClickListener(sourcesAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataProvider = getProvidersCache().get(QuoteSourceDataProvider.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout must contain android.R.id.list, or listView stays null and setAdapter in
        // onActivityCreated throws.
        listView = view.findViewById(android.R.id.list);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        dataProvider.removeListener(sourceListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        dataProvider.addListener(sourceListener);
        // The listener is added before the request so a change caused by the request is not
        // missed.
        dataProvider.subscribeForSources();

        // When the data is already current, no up-to-date callback need follow, so progress is
        // hidden and the rows are refreshed here.
        if (dataProvider.isUpToDate()) {
            hideProgress();
            sourcesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenName() {
        return "Market Data Entitlements";
    }
}
