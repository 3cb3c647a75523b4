/*
 * Shows each row's instrument-type short name, or an empty string for a null row. Sorting uses the
 * type priority from PositionColumnWrapModel's companion, not the text, so the visible order can
 * differ from alphabetical order. The category is fixed at 7.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class PositionTypeColumn extends SimpleTextFieldColumn<PositionItemTO> {

    public PositionTypeColumn(int title) {
        super(title);
    }

    @Override
    public int compareAscending(PositionItemTO e1, PositionItemTO e2) {
        // Ascending puts a lower priority number first. compareDescending swaps the two rows.
        int second = PositionColumnWrapModel.Companion.getTypePriority(e1);
        int third = PositionColumnWrapModel.Companion.getTypePriority(e2);
        return Integer.compare(second, third);
    }

    @Override
    public int compareDescending(PositionItemTO e1, PositionItemTO e2) {
        return Integer.compare(PositionColumnWrapModel.Companion.getTypePriority(e2), PositionColumnWrapModel.Companion.getTypePriority(e1));
    }

    @Override
    public String getText(PositionItemTO p) {
        return (p != null ? p.getInstrument().getInstrumentType().getShortName() : "");
    }

    @Override
    public int getCategory() {
        return 7;
    }

    @Override
    public int getColumnViewLayoutId(boolean inDetails) {
        return R.layout.multiline_font_fit_data_cell;
    }
}
