/*
 * Displays one decimal field of a watchlist quote row as text and sorts rows by that field. The
 * field, the fraction flag and the number format all come from the DecimalCell given to the
 * constructor and are read back through getCell(). When the cell asks for fraction checking, the
 * value is formatted as a price using the instrument's fractional type; otherwise it is formatted
 * as a plain number in the cell's format. Range adds a leading plus-minus sign to that same text.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.model.util.DecimalHelper;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class WatchlistSingleLineColumn extends SimpleTextFieldColumn<WLQuoteItemData> {

    @Override
    public int compareAscending(WLQuoteItemData a, WLQuoteItemData b) {
        // Both sort directions read the same field from each row and differ only in the flag
        // passed to compareLongDecimal: true here, false in compareDescending.
        return ColumnsUtils.compareLongDecimal(a.getData().getValues().getLongDecimal(getCell().getField()),
                b.getData().getValues().getLongDecimal(getCell().getField()),
                true);
    }

    @Override
    public int compareDescending(WLQuoteItemData a, WLQuoteItemData b) {
        return ColumnsUtils.compareLongDecimal(a.getData().getValues().getLongDecimal(getCell().getField()),
                b.getData().getValues().getLongDecimal(getCell().getField()),
                false);
    }

    @Override
    public String getText(WLQuoteItemData item) {
        // The cast only fixes the generic type. Values are then looked up by the cell's field, the
        // same key the comparators sort on.
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) item.getData().getValues();

        if (getCell().isCheckFraction()) {
            return FormatHelper.formatLongDecimalPrice(values.getLongDecimal(getCell().getField()),
                    item.getData().getInstrument().getFractionalType());
        } else {
            return FormatHelper.formatLongDecimalNumber(values.getLongDecimal(getCell().getField()), getCell().getFormat());
        }
    }

    public static class Range extends WatchlistSingleLineColumn {
        @Override
        public String getText(WLQuoteItemData item) {
            EnumToDecimalMapTO<TOSDecimalFieldEnum> values = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) item.getData().getValues();

            // The sign is added only when isLongDecimalNumber accepts the raw value, so a value it
            // rejects shows exactly the base text with no prefix.
            if (DecimalHelper.isLongDecimalNumber(values.getLongDecimal(getCell().getField()))) {
                return "\u00B1" + super.getText(item);
            } else {
                return super.getText(item);
            }
        }

        public Range(DecimalCell<TOSDecimalFieldEnum> cell, int columnIndex) {
            super(cell, columnIndex);
        }
    }

    public WatchlistSingleLineColumn(DecimalCell<TOSDecimalFieldEnum> cell, int columnIndex) {
        super(cell, columnIndex);
    }
}
