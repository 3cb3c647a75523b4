/*
 * Shows the strike of option positions, formatted with argument 1, and an empty string for any
 * other instrument type. For sorting, non-option rows count as a strike of 0, so they sort
 * together as zero. The category is fixed at 5.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class PositionStrikeColumn extends SimpleTextFieldColumn<PositionItemTO> {

    public PositionStrikeColumn() {
        super(R.string.strike);
    }

    public final long getStrikeValue(PositionItemTO p) {
        // A non-option row gives 0, which is compared like any real strike. This places it below
        // every positive strike when ascending.
        if (isNotOption(p)) return 0;

        return p.getInstrument().getDecimalStrike();
    }

    public final boolean isNotOption(PositionItemTO i) {
        // Equality against OPTION on the instrument type. The instrument and its type must be
        // non-null, because both are dereferenced.
        return !(i.getInstrument().getInstrumentType().equals(InstrumentTypeEnum.OPTION));
    }

    @Override
    public int compareAscending(PositionItemTO e1, PositionItemTO e2) {
        long second = getStrikeValue(e1);
        long third = getStrikeValue(e2);
        return LongDecimalWide.compare(second, third);
    }

    @Override
    public int compareDescending(PositionItemTO e1, PositionItemTO e2) {
        return LongDecimalWide.compare(getStrikeValue(e2), getStrikeValue(e1));
    }

    @Override
    public String getText(PositionItemTO p) {
        // A null row and a non-option row both produce an empty string and never reach the
        // formatter.
        if (p == null) return "";

        if (isNotOption(p)) return "";

        return FormatHelper.formatLongDecimalNumber(getStrikeValue(p), 1);
    }

    @Override
    public int getCategory() {
        return 5;
    }
}
