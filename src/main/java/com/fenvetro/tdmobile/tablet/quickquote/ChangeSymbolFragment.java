/*
 * Symbol picker that returns an order template to the calling activity. Choosing an instrument
 * builds a stock template for its symbol, shows a progress dialog and asks the instrument data
 * provider to open the underlying symbol. When the provider reports new data, or is already up to
 * date on resume, the pending template is checked. A valid symbol that is tradeable, or any valid
 * symbol when untradeable ones are allowed, is marshalled into the result intent and the activity
 * finishes; otherwise a toast names the symbol. The data listener is registered only between
 * onResume and onPause.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.VersionCheckingLiveObjectListener;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.quotes.details.InstrumentDataProvider;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OrderTemplateMarshaller;
import com.fenvetro.tdmobile.model.OrderTemplateFactory;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;

public class ChangeSymbolFragment extends QuickQuoteFragment {
    public static final String PARAM_SYMBOL = "symbol";
    public static final String PARAM_ALLOW_UNTRADEABLE = "allow_untradeable";
    @SuppressWarnings("unused") // used from other files
    public static final String PARAM_CUSTOM_SPREAD = "custom_option";
    public static final String PARAM_OPTION_CHAIN = "option_chain";

    /**
     * Read from the arguments before super.onCreate runs; both adapter factories copy it into the
     * adapters they make.
     */
    public boolean singleSpreadOnly;


    @Override
    public QuickQuoteAdapter createAdapter(Context context, ListContainer<InstrumentWrapper> container) {
        ChangeSymbolAdapter adapter = new ChangeSymbolAdapter(context, container);
        adapter.setSingleSpreadOnly(singleSpreadOnly);
        return adapter;
    }

    @Override
    public BaseListAdapter<InstrumentWrapper> createRecentSymbolsListAdapter(Context context) {
        ChangeSymbolAdapter adapter = new ChangeSymbolAdapter(context, new RecentSymbolsListContainer(context));
        adapter.setSingleSpreadOnly(singleSpreadOnly);
        return adapter;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.change_symbol_option_chain);
    }

    @Nullable
    @Override
    public BaseInstrumentHolder.OptionChainClickListener getOptionChainClickListener() {
        return null;
    }

    @Override
    public void onInstrumentSelected(InstrumentWrapper wrapper, @Nullable QuoteDetailsPage selectedPage) {
        // Uses the raw symbol rather than the display symbol, whether or not an instrument object
        // is present.
        onInstrumentSelected(wrapper.getSymbol(), selectedPage);
    }

    @Override
    public void onInstrumentSelected(String symbol, @Nullable QuoteDetailsPage selectedPage) {
        startSymbolCheck(buildTemplate(symbol));
    }

    public final void returnResult(OrderTemplate template) {
        // Template fields go directly into the intent extras, the last case
        // ChangeSymbolMarshaller.parseResponse reads.
        Bundle bundle = OrderTemplateMarshaller.toBundle(template);
        Intent i = new Intent();
        i.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    public final OrderTemplate buildTemplate(String symbol) {
        return OrderTemplateFactory.constructStockTemplate(symbol, false);
    }

    public InstrumentDataProvider dataProvider;
    /**
     * Holds the template awaiting validation; null means no check is in flight.
     */
    public OrderTemplate pendingTemplate;

    public final LiveObjectListener dataListener = new VersionCheckingLiveObjectListener() {
        @Override
        public void onDataChanged(LiveObject data) {
            finishPendingSelection();
        }
    };

    public String initialSymbol;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        singleSpreadOnly = getArguments().getBoolean("singleSpreadOnly", false);
        super.onCreate(savedInstanceState);
        dataProvider = getProvidersCache().get(InstrumentDataProvider.class);
        if (getArguments() != null) initialSymbol = getArguments().getString(PARAM_SYMBOL);
        // Removing it from the retained arguments means a later onCreate of this fragment reads
        // null, so the search in onViewStateRestored runs for the first creation only.
        getArguments().remove(PARAM_SYMBOL);
    }

    @Override
    public void onPause() {
        super.onPause();
        dataProvider.removeListener(dataListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        dataProvider.addListener(dataListener);
        // Covers data that arrived while paused, when the listener was not registered.
        if (dataProvider.isUpToDate()) {
            finishPendingSelection();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (initialSymbol != null) {
            searchWidget.searchSymbol(initialSymbol);
        }
    }

    public final void startSymbolCheck(OrderTemplate template) {
        pendingTemplate = template;
        showProgressDialog(R.string.checking_symbol);
        dataProvider.openSymbol(template.getUnderlyingSymbol());
    }

    public final void finishPendingSelection() {
        // Ignores data changes when no symbol check is in flight.
        if (pendingTemplate == null) {
            return;
        }
        dismissProgressDialog();

        // Missing arguments or a missing flag both mean untradeable symbols are rejected.
        boolean allowUntradeable = getArguments() != null && getArguments().getBoolean(PARAM_ALLOW_UNTRADEABLE);

        if (dataProvider.isSymbolValid() && (allowUntradeable || dataProvider.isTradeable())) {
            returnResult(pendingTemplate);
        } else {
            Toast.makeText(getActivity(),
                    getString(R.string.symbol_is_not_valid_pattern, pendingTemplate.getUnderlyingSymbol()),
                    Toast.LENGTH_SHORT).show();
        }
        // Cleared in both outcomes so later data changes do not repeat the result or the toast.
        pendingTemplate = null;
    }
}
