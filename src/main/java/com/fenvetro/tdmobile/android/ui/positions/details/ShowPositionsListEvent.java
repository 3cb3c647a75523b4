/*
 * Packs a set of positions into parallel arrays of symbols, accounts and trade prices plus one
 * underlying symbol, and wraps that bundle in a ShowFragmentEvent that targets a
 * multiple-positions list fragment. The PositionItemTO overload of paramsToBundle flattens the
 * positions and delegates to the array overload. The factory methods choose the fragment class and
 * whether it opens as a dialog. CREATOR and the Parcel constructor restore the event from a
 * Parcel.
 */
package com.fenvetro.tdmobile.android.ui.positions.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

/**
 * Shows an instance of {@link MultiplePositionsListFragment} or
 * {@link MultiplePositionsListDialogFragment}.
 */
public class ShowPositionsListEvent extends ShowFragmentEvent {

    /**
     * Typed to the base ShowFragmentEvent but builds this subclass, so a parceled event comes back
     * as a ShowPositionsListEvent.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowPositionsListEvent createFromParcel(Parcel source) {
            return new ShowPositionsListEvent(source);
        }

        @Override
        public ShowPositionsListEvent[] newArray(int size) {
            return new ShowPositionsListEvent[size];
        }
    };

    /**
     * Bundle keys; EVENT_UNDERLYING has the same value as
     * ShowPositionDetailsEvent.UNDERLYING_SYMBOL_KEY.
     */
    public static final String EVENT_SYMBOLS = "symbols";
    public static final String EVENT_ACCOUNTS = "accounts";
    public static final String EVENT_TRADE_PRICE = "price";
    public static final String EVENT_UNDERLYING = "underlying_symbol";


    public ShowPositionsListEvent(@Nullable Class<? extends Fragment> fragment,
                                  @NonNull Bundle bundle) {
        super(fragment, bundle);
    }

    /**
     * Takes arrays the caller has already built, kept index-aligned so that entry i of each
     * describes one position. It targets the dialog fragment class without setting the dialog
     * flag.
     */
    @NonNull
    public static ShowPositionsListEvent newDetailsFullscreenEvent(@Nullable String underlyingSymbol,
                                                                   @NonNull String[] symbols,
                                                                   @NonNull String[] accounts,
                                                                   @NonNull long [] prices) {
        return new ShowPositionsListEvent(MultiplePositionsListDialogFragment.class,
                paramsToBundle(underlyingSymbol, symbols, accounts, prices));
    }

    @NonNull
    public static Bundle paramsToBundle(@Nullable String underlyingSymbol,
                                        @NonNull String[] symbols,
                                        @NonNull String[] accounts,
                                        @NonNull long[] prices) {
        Bundle bundle = new Bundle(3);
        bundle.putString(EVENT_UNDERLYING, underlyingSymbol);
        bundle.putStringArray(EVENT_SYMBOLS, symbols);
        bundle.putStringArray(EVENT_ACCOUNTS, accounts);
        bundle.putLongArray(EVENT_TRADE_PRICE, prices);
        return bundle;
    }

    @NonNull
    public static ShowPositionsListEvent newDetailsFullscreenEvent(@Nullable String underlyingSymbol,
                                                                   @NonNull PositionItemTO[] positions) {
        return new ShowPositionsListEvent(MultiplePositionsListFragment.class,
                paramsToBundle(underlyingSymbol, positions));
    }

    @NonNull
    public static Bundle paramsToBundle(@Nullable String underlyingSymbol, @NonNull PositionItemTO[] positions) {
        // All three arrays are sized from positions, so index i of each describes positions[i]. An
        // empty array yields empty arrays and leaves underlyingSymbol as it was passed.
        String[] symbols = new String[positions.length];
        String[] accounts = new String[positions.length];
        long[] prices = new long[positions.length];
        for (int i = 0; i < positions.length; i++) {
            PositionItemTO position = positions[i];
            InstrumentTO instrument = position.getInstrument();
            // When no underlying is given, it comes from the first position that yields a non-null
            // value: root instruments give their own symbol, others their underlying symbol. For
            // example, with a null argument and a first non-root position whose underlying is ABC,
            // ABC is used and later positions are not consulted.
            if (underlyingSymbol == null) {
                underlyingSymbol = instrument.isRoot() ? instrument.getSymbol() : instrument.getUnderlyingSymbol();
            }
            symbols[i] = instrument.getSymbol();
            accounts[i] = position.getAccountCode();
            // Each price is stored as the long value from PositionsUtils.getPositionPriceValue.
            prices[i] = PositionsUtils.getPositionPriceValue(position);
        }
        return paramsToBundle(underlyingSymbol, symbols, accounts, prices);
    }

    public ShowPositionsListEvent(@NonNull Parcel source) {
        super(source);
    }

    /**
     * Same bundle as the PositionItemTO fullscreen factory, but it targets the dialog fragment
     * class and sets the dialog flag.
     */
    @NonNull
    public static ShowPositionsListEvent newDetailsDialogEvent(@Nullable String underlyingSymbol,
                                                               @NonNull PositionItemTO[] positions) {
        ShowPositionsListEvent event = new ShowPositionsListEvent(MultiplePositionsListDialogFragment.class,
                paramsToBundle(underlyingSymbol, positions));
        event.setShowAsDialog(true);
        return event;
    }
}
