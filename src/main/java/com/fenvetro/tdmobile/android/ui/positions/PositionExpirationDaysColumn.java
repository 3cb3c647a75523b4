/*
 * Sorts and shows positions by days to expiration. An instrument with an empty expiration string
 * counts as 0 days for sorting and shows null text. The instrument must be non-null: getDaysValue
 * and getText dereference it directly.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class PositionExpirationDaysColumn extends SimpleTextFieldColumn<PositionItemTO> {

    public PositionExpirationDaysColumn(int title, int category) {
        super(title, category);
    }

    public final int getDaysValue(PositionItemTO p) {
        InstrumentTO i = p.getInstrument();
        // An empty expiration gives 0 instead of the reported day count, so non-expiring rows sort
        // with a 0-day expiry.
        return !i.getExpiration().isEmpty() ? i.getDaysToExpiration() : 0;
    }

    @Override
    public int compareAscending(PositionItemTO e1, PositionItemTO e2) {
        return Integer.compare(getDaysValue(e1), getDaysValue(e2));
    }

    @Override
    public int compareDescending(PositionItemTO e1, PositionItemTO e2) {
        return Integer.compare(getDaysValue(e2), getDaysValue(e1));
    }

    @Override
    public String getText(PositionItemTO p) {
        // Stays null for a null row or an empty expiration, so this column returns null where some
        // other columns return an empty string.
        String result = null;
        if (p != null) {
            InstrumentTO i = p.getInstrument();
            if (!i.getExpiration().isEmpty()) {
                result = String.valueOf(i.getDaysToExpiration());
            }
        }
        return result;
    }

    @Override
    public int getColumnViewLayoutId(boolean verbose) {
        return R.layout.multiline_font_fit_data_cell;
    }

    @Override
    public String getShortTitle(Context ctx) {
        return ctx.getString(R.string.days_to_expiration_short);
    }
}
