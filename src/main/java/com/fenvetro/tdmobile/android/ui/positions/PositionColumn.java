/*
 * Provides a sortable, formatted column for position rows whose value is one decimal field, chosen
 * by the column's cell, read from each position's instrument field values. Both sort directions
 * put rows whose value is NaN after every row with a number. Only the final comparison swaps sides
 * between them. The change sign for colouring comes from UiUtils for the same field. The nested
 * view holder takes its text colour from the theme's change-colour holder by index, or a lazily
 * loaded gray colour once it is disabled.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.res.ColorStateList;
import android.view.View;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumnViewHolder;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class PositionColumn extends SimpleTextFieldColumn<PositionItemTO> {

    /**
     * Category reported by getCategory, set per column by the caller, for example 2 or 7 in
     * PositionColumnModel.
     */
    public final int categoryId;

    public PositionColumn(DecimalCell<TOSDecimalFieldEnum> cell, int categoryId) {
        super(cell);
        this.categoryId = categoryId;
    }

    /**
     * Raw long-encoded decimal for the cell's field, which can be NaN, as the NaN checks below
     * expect. Every comparison, empty test and text path reads through here.
     */
    public final long getLongDecimalValue(PositionItemTO p) {
        return p.getInstrumentFieldValues().getLongDecimal(getCell().getField());
    }

    @Override
    public int compareAscending(PositionItemTO e1, PositionItemTO e2) {
        long v1 = getLongDecimalValue(e1);
        long v2 = getLongDecimalValue(e2);

        // A NaN first value sorts after a real second value: v1=NaN and v2=5 returns 1, so e1 goes
        // below e2.
        if (LongDecimalWide.isNaN(v1) && !LongDecimalWide.isNaN(v2)) return 1;
        // This line returns 0 when both values are NaN, so two NaN rows are treated as
        // equal.
        if (LongDecimalWide.isNaN(v2)) return LongDecimalWide.isNaN(v1) ? 0 : -1;

        return LongDecimalWide.compare(v1, v2);
    }

    @Override
    public int compareDescending(PositionItemTO e1, PositionItemTO e2) {
        long v1 = getLongDecimalValue(e1);
        long v2 = getLongDecimalValue(e2);

        // The NaN handling matches compareAscending exactly, so NaN rows stay last when descending
        // too. Only the numeric comparison below has its arguments swapped.
        if (LongDecimalWide.isNaN(v1) && !LongDecimalWide.isNaN(v2)) return 1;
        if (LongDecimalWide.isNaN(v2)) return LongDecimalWide.isNaN(v1) ? 0 : -1;

        return LongDecimalWide.compare(v2, v1);
    }

    /**
     * The sign comes from the field and the whole values map, so callers holding only the map can
     * colour without a PositionItemTO.
     */
    public int getSign(EnumToDecimalMapTO values) {
        return UiUtils.getChangeSignForField(getCell().getField(), values);
    }

    @Override
    public int getSign(PositionItemTO item) {
        EnumToDecimalMapTO values = item.getInstrumentFieldValues();
        return getSign(values);
    }

    @Override
    public String getText(PositionItemTO item) {
        // A price-style format using the instrument's fractional type is only possible when the
        // cell asks for fraction checking and an instrument exists. Otherwise the cell's own
        // number format is used.
        if (getCell().isCheckFraction() && (item.getInstrument() != null)) {
            return FormatHelper.formatLongDecimalPrice(getLongDecimalValue(item), item.getInstrument().getFractionalType());
        } else {
            return FormatHelper.formatLongDecimalNumber(getLongDecimalValue(item), getCell().getFormat());
        }
    }

    @Override
    public boolean isEmpty(PositionItemTO item) {
        // A NaN field counts as empty, matching the rows that the comparators push to the end.
        return LongDecimalWide.isNaN(getLongDecimalValue(item));
    }

    @Override
    public CustomColumn.ColumnViewHolder<PositionItemTO> createColumnViewHolder(View itemView) {
        return new PositionColumnViewHolder(itemView);
    }

    @Override
    public int getCategory() {
        return categoryId;
    }

    public class PositionColumnViewHolder extends SimpleTextColumnViewHolder<PositionItemTO> {

        /**
         * Cached after the first getGrayTextColor call, so the resource is resolved at most once
         * per holder.
         */
        public ColorStateList grayTextColor;
        public boolean enabled = true;

        public PositionColumnViewHolder(View view) {
            super(view, PositionColumn.this);
        }

        public final ColorStateList getGrayTextColor() {
            if (grayTextColor == null) {
                grayTextColor = getContext().getResources().getColorStateList(R.color.gray_text, getContext().getTheme());
            }

            return grayTextColor;
        }

        @Override
        public ColorStateList getTextColor(int index) {
            // When enabled, the index selects a colour from the theme's change-colour holder. When
            // disabled, every index gets the same gray.
            return enabled ? ThemeManager.getColorChangeHolder(getContext()).getColor(index) : getGrayTextColor();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
