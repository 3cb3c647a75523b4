/*
 * Symbol search screen that runs the search passed in its arguments once, then closes its activity
 * with a quote details event for the chosen instrument. Pressing Go or Done picks the listed
 * result whose symbol matches the typed text, ignoring case, or closes with an empty symbol when
 * the field is blank. The initialized flag is saved across recreation so the initial search is not
 * repeated. Option chain buttons are turned off by returning no listener.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BetaSymbolSearchFragment extends QuickQuoteFragment {
    private final static String ARG_SEARCH = "BetaSymbolSearchFragment.search";
    private static final String KEY_INITIALIZED = "BetaSymbolSearchFragment.initialized";

    public String searchText;
    public boolean initialized;

    public static Bundle createArguments(String search) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SEARCH, search);
        return arguments;
    }

    @NonNull
    public List<InstrumentWrapper> getItems() {
        List<InstrumentWrapper> items = new ArrayList<>();
        // Copies the adapter rows in order into a fresh list; an empty adapter gives an empty
        // list.
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Nullable
    @Override
    public BaseInstrumentHolder.OptionChainClickListener getOptionChainClickListener() {
        return null;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.analyze_beta_search);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analyze_beta_search);
    }

    public boolean isEmptySymbol() {
        return TextUtils.isBlank(searchWidget.getTrimmedSymbol());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, including after recreation; the initialized flag decides whether
        // it is searched again.
        searchText = getArguments().getString(ARG_SEARCH, null);
        if (savedInstanceState != null) {
            initialized = savedInstanceState.getBoolean(KEY_INITIALIZED, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initialized) {
            searchWidget.searchSymbol(searchText);
            initialized = true;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Storing the flag lets a recreated fragment skip the initial search in onViewCreated.
        outState.putBoolean(KEY_INITIALIZED, initialized);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action id, and Go or Done with no exact match, returns false so the editor
        // handles the action itself.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
            if (isEmptySymbol()) {
                onNoInstrumentSelected();
                return true;
            }

            // Example: typed msft matches a row with symbol MSFT because compareToIgnoreCase
            // returns 0.
            InstrumentWrapper wrapper = findMatchingInstrument();
            if (wrapper != null) {
                onInstrumentSelected(wrapper, null);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInstrumentSelected(InstrumentWrapper wrapper,
                                     @Nullable QuoteDetailsPage selectedPage) {
        // With an instrument object the activity finishes carrying it; otherwise the String
        // overload inherited from QuickQuoteFragment navigates by display symbol rather than
        // finishing.
        if (wrapper.hasInstrumentTO()) {
            ActivityNavigation.finish(getActivity(),
                    new ShowQuoteDetailsEvent(getApplication(), wrapper.getInstrumentTO()));
        } else {
            onInstrumentSelected(wrapper.getDisplaySymbol(), selectedPage);
        }
    }

    @Override
    public void onNoInstrumentSelected() {
        // An empty symbol is sent as the result when nothing was chosen.
        ActivityNavigation.finish(getActivity(),
                new ShowQuoteDetailsEvent(getApplication(), ""));
    }

    public final InstrumentWrapper findMatchingInstrument() {
        List<InstrumentWrapper> items = getItems();
        String search = searchWidget.getTrimmedSymbol();
        for (InstrumentWrapper item : items) {
            // Compares the raw symbol, not the display symbol, against the trimmed text, and only
            // the first match in list order is returned.
            if (item.getSymbol().compareToIgnoreCase(search) == 0) {
                return item;
            }
        }
        return null;
    }
}
