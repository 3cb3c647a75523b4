/*
 * Builds and reads the argument Bundle used to open position details. The paramsToBundle overloads
 * write the symbol, display symbol, description, underlying symbol, account and aggregated flag
 * under fixed keys. The constructors pass that bundle to ShowFragmentEvent together with the
 * fragment class, and the static readers let the opened fragment get the values back by the same
 * keys. Constructors that take a PositionItemTO also store the order id after super returns.
 * CREATOR and the Parcel constructor rebuild the event from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.positions.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

/**
 * Event to open fragment with position details
 */
public class ShowPositionDetailsEvent extends ShowFragmentEvent {

    /**
     * Parcelable needs this CREATOR. It is typed to the base ShowFragmentEvent but builds this
     * subclass through the Parcel constructor, so a parceled event comes back as a
     * ShowPositionDetailsEvent.
     */
    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowPositionDetailsEvent createFromParcel(Parcel source) {
            return new ShowPositionDetailsEvent(source);
        }

        @Override
        public ShowPositionDetailsEvent[] newArray(int size) {
            return new ShowPositionDetailsEvent[size];
        }
    };
    /**
     * Keys shared by the writers and readers below; the account and aggregated entries use the
     * literal keys "account" and "aggregated" instead of constants.
     */
    public static final String SYMBOL_KEY = "symbol";
    public static final String DISPLAY_SYMBOL_KEY = "display_symbol";
    public static final String DESCRIPTION_KEY = "description";
    public static final String UNDERLYING_SYMBOL_KEY = "underlying_symbol";


    /**
     * ORDER_ID_KEY is written only by the two constructors that take a PositionItemTO.
     */
    protected static final String ORDER_ID_KEY = "order_id_key";
    protected static final String GROUP_KEY = "group_key";
    public static final String IS_BALANCE_GROUP = "is_balance_group";

    /**
     * Opens PositionDetailsFragment. The order id goes into the arguments after super because
     * paramsToBundle takes no order id; orderIdFromBundle reads it back.
     */
    public ShowPositionDetailsEvent(@NonNull PositionItemTO positionItem) {
        super(PositionDetailsFragment.class, paramsToBundle(positionItem));
        getArguments().putLong(ORDER_ID_KEY, positionItem.getOrderId());
    }

    /**
     * Returns null when no group key is present.
     */
    @Nullable
    public static String groupKeyFromBundle(@NonNull Bundle bundle) {
        return bundle.getString(GROUP_KEY, null);
    }

    @NonNull
    public static Bundle paramsToBundle(@NonNull PositionItemTO positionItem) {
        Bundle bundle = new Bundle(3);
        InstrumentTO instrument = positionItem.getInstrument();
        bundle.putString(ShowPositionDetailsEvent.SYMBOL_KEY, instrument.getSymbol());
        bundle.putString(ShowPositionDetailsEvent.DISPLAY_SYMBOL_KEY, instrument.getDisplaySymbol());
        bundle.putString(ShowPositionDetailsEvent.DESCRIPTION_KEY, instrument.getDescription());
        // For root instruments the underlying key holds the root symbol, otherwise the underlying
        // symbol.
        bundle.putString(ShowPositionDetailsEvent.UNDERLYING_SYMBOL_KEY,
                instrument.isRoot() ? instrument.getRootSymbol() : instrument.getUnderlyingSymbol());
        bundle.putString("account", positionItem.getAccountCode());
        bundle.putBoolean("aggregated", positionItem.isAggregated());

        // The quote marshaller gets the underlying symbol, or the instrument's own symbol when the
        // underlying is empty. For example, an underlying of ABC is passed as is. putAll runs
        // last, so any key it shares with the values above overwrites them.
        String underlyingSymbol = positionItem.getInstrument().getUnderlyingSymbol();
        bundle.putAll(QuoteSymbolMarshaller.toBundle(TextUtils.isEmpty(underlyingSymbol) ? positionItem.getInstrument().getSymbol() : underlyingSymbol));
        return bundle;
    }

    /**
     * Same as the one-argument form, but returns defaultGroup when the key is missing.
     */
    @Nullable
    public static String groupKeyFromBundle(@NonNull Bundle bundle, @Nullable String defaultGroup) {
        return bundle.getString(GROUP_KEY, defaultGroup);
    }

    /**
     * Used when only symbols are known. The symbol doubles as the display symbol, and groupSymbol
     * is stored under the underlying key, which accountSymbolKeyFromBundle later pairs with the
     * account.
     */
    public ShowPositionDetailsEvent(@Nullable String symbol, @NonNull String groupSymbol,
                                    @NonNull String accountCode, boolean aggregated) {
        super(PositionDetailsFragment.class, paramsToBundle(symbol, groupSymbol, accountCode, aggregated));
    }

    /**
     * Same bundle and order id as the PositionItemTO constructor, but the caller chooses the
     * fragment class.
     */
    public ShowPositionDetailsEvent(@NonNull Class<? extends Fragment> fragmentClass,
                                    @NonNull PositionItemTO positionItem) {
        super(fragmentClass, paramsToBundle(positionItem));
        getArguments().putLong(ORDER_ID_KEY, positionItem.getOrderId());
    }

    /**
     * The resulting bundle has no underlying symbol, aggregated flag or order id.
     */
    public ShowPositionDetailsEvent(@Nullable Class<? extends Fragment> fragmentClass, @Nullable String symbol,
                                    @Nullable String displaySymbol, @Nullable String description, @NonNull String accountCode) {
        super(fragmentClass, paramsToBundle(symbol, displaySymbol, description, accountCode));
    }

    public ShowPositionDetailsEvent(@NonNull Parcel source) {
        super(source);
    }

    /**
     * Symbol, display symbol and description are copied as given, and the symbol is also handed to
     * the quote marshaller; null arguments are stored as null values.
     */
    @NonNull
    public static Bundle paramsToBundle(@Nullable String symbol, @Nullable String displaySymbol,
                                        @Nullable String description, @NonNull String accountCode) {
        Bundle bundle = new Bundle(1);
        bundle.putString(ShowPositionDetailsEvent.SYMBOL_KEY, symbol);
        bundle.putString(ShowPositionDetailsEvent.DISPLAY_SYMBOL_KEY, displaySymbol);
        bundle.putString(ShowPositionDetailsEvent.DESCRIPTION_KEY, description);
        bundle.putString("account", accountCode);
        bundle.putAll(QuoteSymbolMarshaller.toBundle(symbol));
        return bundle;
    }


    /**
     * Told apart from the description overload only by the final boolean parameter.
     */
    @NonNull
    public static Bundle paramsToBundle(@Nullable String symbol, @Nullable String groupSymbol,
                                        @NonNull String accountCode, boolean aggregated) {
        Bundle bundle = new Bundle(1);
        bundle.putString(ShowPositionDetailsEvent.SYMBOL_KEY, symbol);
        bundle.putString(ShowPositionDetailsEvent.DISPLAY_SYMBOL_KEY, symbol);
        bundle.putString(ShowPositionDetailsEvent.UNDERLYING_SYMBOL_KEY, groupSymbol);
        bundle.putString("account", accountCode);
        bundle.putBoolean("aggregated", aggregated);
        bundle.putAll(QuoteSymbolMarshaller.toBundle(symbol));
        return bundle;
    }

    @NonNull
    public static String accountFromBundle(@NonNull Bundle bundle) {
        return bundle.getString("account");
    }

    /**
     * Pairs the account with whatever the underlying key holds: the root or underlying symbol for
     * a position, or groupSymbol for the symbol-based constructor.
     */
    @NonNull
    public static AccountSymbolKey accountSymbolKeyFromBundle(@NonNull Bundle bundle) {
        return new AccountSymbolKey(ShowPositionDetailsEvent.accountFromBundle(bundle),
                ShowPositionDetailsEvent.underlyingSymbolFromBundle(bundle));
    }

    /**
     * Same arguments as the PositionItemTO constructor, flagged to be shown as a dialog.
     */
    public static ShowPositionDetailsEvent createDialog(@NonNull PositionItemTO positionItem) {
        ShowPositionDetailsEvent event = new ShowPositionDetailsEvent(positionItem);
        event.setShowAsDialog(true);
        return event;
    }

    @NonNull
    public static String descriptionFromBundle(@NonNull Bundle bundle) {
        return bundle.getString(DESCRIPTION_KEY);
    }

    @NonNull
    public static String displaySymbolFromBundle(@NonNull Bundle bundle) {
        return bundle.getString(DISPLAY_SYMBOL_KEY);
    }

    /**
     * False when the flag was never put into the bundle.
     */
    public static boolean isBalanceGroup(@NonNull Bundle bundle) {
        return bundle.getBoolean(IS_BALANCE_GROUP, false);
    }

    /**
     * Returns 0 for bundles built without a PositionItemTO, since Bundle.getLong defaults to 0.
     */
    public static long orderIdFromBundle(@NonNull Bundle bundle) {
        return bundle.getLong(ORDER_ID_KEY);
    }

    @NonNull
    public static String symbolFromBundle(@NonNull Bundle bundle) {
        return bundle.getString(SYMBOL_KEY);
    }

    @NonNull
    public static String underlyingSymbolFromBundle(@NonNull Bundle bundle) {
        return bundle.getString(UNDERLYING_SYMBOL_KEY);
    }
}
