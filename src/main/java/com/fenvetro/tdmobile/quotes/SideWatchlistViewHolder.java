/*
 * Side panel version of the sticky watchlist holder. It uses a plain vertical LinearLayoutManager,
 * wraps a BriefQuotesAdapter fed from the provider's watchlist quote container in a
 * WatchlistStickyViewAdapter, and on construction sets the provider's mandatory fields to a fixed
 * set of five decimal fields.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.WatchlistStickyViewAdapter;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class SideWatchlistViewHolder extends WatchlistStickyPanelViewHolder {

    /**
     * One static set, filled once in the static block and passed to every holder's fields
     * container.
     */
    public static final EnumSetTO MANDATORY_FIELDS = new EnumSetTO();

    static {
        MANDATORY_FIELDS.add(TOSDecimalFieldEnum.LAST);
        MANDATORY_FIELDS.add(TOSDecimalFieldEnum.LAST_CHANGE);
        MANDATORY_FIELDS.add(TOSDecimalFieldEnum.NET);
        MANDATORY_FIELDS.add(TOSDecimalFieldEnum.NET_CHANGE_PERCENT);
        MANDATORY_FIELDS.add(TOSDecimalFieldEnum.MARKET_MAKER_MOVE);
    }


    @Override
    public WatchlistStickyViewAdapter createAdapter() {
        BriefQuotesAdapter baseAdapter = new BriefQuotesAdapter(activity, quotesProvider.getWatchlistQuoteContainer(), false);
        // The sticky wrapper also gets the active symbol model and the quotes provider.
        return new WatchlistStickyViewAdapter(baseAdapter, getActiveSymbolModel(), quotesProvider);
    }

    public SideWatchlistViewHolder(Activity activity) {
        super(activity, null);
        // Relies on the superclass constructor having set quotesProvider before this line runs.
        quotesProvider.getFieldsContainer().setMandatoryFields(MANDATORY_FIELDS);
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.watchlist_list_sticky_view;
    }

}
