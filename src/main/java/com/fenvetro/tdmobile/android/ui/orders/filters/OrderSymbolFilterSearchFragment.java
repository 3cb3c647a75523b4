/*
 * A symbol search screen that returns the picked symbol to its caller instead of opening quote
 * details. The caller's list position is carried in the fragment arguments and echoed back with
 * the symbol as an RESULT_OK result, and then the activity finishes.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.GenericSearchSymbolFragment;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.ui.ActivityNavigation;

public class OrderSymbolFilterSearchFragment extends GenericSearchSymbolFragment {

    public static final String SYMBOL_KEY = "com.fenvetro.tdmobile.android.ui.orders.filters.OrderFilterSymbolSearchFragment:symbol";
    public static final String POSITION_KEY = "com.fenvetro.tdmobile.android.ui.orders.filters.OrderFilterSymbolSearchFragment:position";

    /**
     * Packs the position into the bundle given to this fragment as arguments.
     */
    public static Bundle marshalSymbolFilterPosition(int position) {
        final Bundle bundle = new Bundle();
        bundle.putInt(POSITION_KEY, position);
        return bundle;
    }

    public static int unmarshalSymbolFilterPosition(@Nullable Bundle bundle) {
        // Missing arguments or a missing key both give NO_SYMBOL_POSITION, so the caller treats
        // the result as an insert rather than a replace.
        return bundle != null ? bundle.getInt(POSITION_KEY, OrderSymbolFilterHolder.NO_SYMBOL_POSITION)
                : OrderSymbolFilterHolder.NO_SYMBOL_POSITION;
    }

    @Override
    public String getScreenName() {
        return "Order Symbol Filter";
    }

    @Override
    public void onInstrumentSelected(InstrumentWrapper instrument, @Nullable QuoteDetailsPage defaultPage) {
        // Only the display symbol is passed back.
        onInstrumentSelected(instrument.getDisplaySymbol(), defaultPage);
    }

    @Override
    public void onInstrumentSelected(String symbol, @Nullable QuoteDetailsPage defaultPage) {
        // Any selection ends the search, and defaultPage is ignored.
        ActivityNavigation.finish(getActivity(), buildResultIntent(symbol), Activity.RESULT_OK);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.order_symbol_filter_title);
    }

    /**
     * Returns the position exactly as received, so OrderFilterFragment knows which row to replace.
     */
    public final Intent buildResultIntent(String symbol) {
        return new Intent()
                .putExtra(SYMBOL_KEY, symbol)
                .putExtra(POSITION_KEY, unmarshalSymbolFilterPosition(getArguments()));
    }
}
