/*
 * Base fragment for symbol search that connects a search widget to the quick-quote data provider
 * taken from the providers cache. onCreate gets the provider and builds the results adapter first,
 * because onCreateView hands both to the widget builder. While the fragment is resumed,
 * dataChangedListener is registered on the provider so data changes refresh the list. Pressing Go
 * or Done on the keyboard trims the typed symbol and passes it to onInstrumentSelected.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.quickquote.QuickQuoteDataProvider;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.tablet.quickquote.BaseInstrumentHolder;
import com.fenvetro.tdmobile.tablet.quickquote.QuickQuoteAdapter;
import com.fenvetro.tdmobile.tablet.quickquote.QuickQuoteSearchWidget;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Common symbol search functionality
 */
public abstract class GenericSearchSymbolFragment extends GenericFragment implements QuickQuoteSearchWidget.OnInstrumentSelectedListener, TextView.OnEditorActionListener {

    /**
     * Created in onCreateView, so it is null until then; the pause, resume, save and destroy-view
     * callbacks all call it and rely on the view having been built.
     */
    protected SearchWidget searchWidget;

    /**
     * Built once in onCreate; the widget and dataChangedListener share this same instance.
     */
    protected BaseListAdapter<InstrumentWrapper> adapter;

    /**
     * Serves both as the widget's search provider and as the ListContainer the adapter reads from.
     */
    public QuickQuoteDataProvider quoteDataProvider;

    /** Refreshes the results list when the provider's data changes */
    public final LiveObjectListener dataChangedListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            // Any change in the provider redraws the whole results list.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before createAdapter, which reads its rows from this provider.
        quoteDataProvider = getProvidersCache().get(QuickQuoteDataProvider.class);
        adapter = createAdapter(getActivity(), quoteDataProvider);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.search_symbol_fragment, container, false);

        // With the default hooks below returning null, the widget gets no option chain click
        // handler and no recent symbols adapter unless a subclass overrides them.
        searchWidget = new QuickQuoteSearchWidget.Builder()
                .setOptionChainClickListener(getOptionChainClickListener())
                .setRecentSymbolsListAdapter(createRecentSymbolsListAdapter(getContext()))
                .setRecentSymbolsListViewId(R.id.recent_symbols)
                .setOnInstrumentSelectedListener(this)
                .setResultsListViewId(android.R.id.list)
                .setEmptyViewId(android.R.id.empty)
                .setSearchProvider(quoteDataProvider)
                .setAdapter(adapter)
                .setOnEditorActionListener(this)
                .build(getActivity(), v);
        // savedInstanceState is null on first creation and is passed to the widget as is.
        searchWidget.restoreInstanceState(savedInstanceState);
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            // setPadding takes pixels, not dp.
            v.setPadding(2,0,2,2);
        }
        return v;
    }

    @Nullable
    public BaseInstrumentHolder.OptionChainClickListener getOptionChainClickListener() {
        return null;
    }

    public BaseListAdapter<InstrumentWrapper> createRecentSymbolsListAdapter(Context context) {
        return null;
    }

    /**
     * Runs from onCreate and reuses getOptionChainClickListener, so overriding that hook changes
     * both the rows and the widget.
     */
    public QuickQuoteAdapter createAdapter(Context context, ListContainer<InstrumentWrapper> provider) {
        return new QuickQuoteAdapter(context, provider, getOptionChainClickListener());
    }

    @Override
    public void onDestroyView() {
        // The widget is torn down before the base class destroys the view.
        searchWidget.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // When the fragment is detached, returning false leaves the event to default handling.
        if (!isAdded()) {
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SYMBOL_SEARCH_DONE);
            String enteredSymbol = searchWidget.getSymbol();
            // For example, "  AAPL " becomes "AAPL", while a whitespace-only entry becomes empty
            // and selects nothing, though the done event has already been reported; the query
            // event logs the untrimmed text.
            String trimmedSymbol = enteredSymbol == null ? null : enteredSymbol.trim();
            if (!TextUtils.isEmpty(trimmedSymbol)) {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SYMBOL_SEARCH_QUERY, enteredSymbol);
                onInstrumentSelected(trimmedSymbol, null);
            }
            return true;
        }
        // Every other action is also consumed.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        searchWidget.onPause();
        // Matches the addListener call in onResume, so no refreshes arrive while the fragment is
        // paused.
        quoteDataProvider.removeListener(dataChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        quoteDataProvider.addListener(dataChangedListener);
        searchWidget.onResume();
        // Runs on every resume, not only the first one.
        searchWidget.activateSearch();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        searchWidget.saveInstanceState(outState);
    }
}
