/*
 * Builds a two-cell watchlist column that, beyond the fields its parent requests, also asks for
 * one change field, and a nested Exchange variant that requests a second field and appends a
 * character derived from it to the cell text. Each level's getRequestedFields adds to the set
 * returned by the level above. Exchange therefore ends up requesting the parent's fields, the
 * change field and its own field, and any of these two set to UNDEFINED is left out.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.content.Context;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.List;

public class ChangeableWatchlistColumn extends WatchlistCompositeColumn {

    /**
     * Added to the requested fields unless it is UNDEFINED; if it were null, the equals call in
     * getRequestedFields would throw a NullPointerException.
     */
    public TOSDecimalFieldEnum changeField;

    public ChangeableWatchlistColumn(DecimalCell<TOSDecimalFieldEnum> left, DecimalCell<TOSDecimalFieldEnum> right, int titleI18nId, TOSDecimalFieldEnum changeField) {
        super(left, right, titleI18nId);
        List orderedValues = TOSDecimalFieldEnum.orderedValues;
        this.changeField = changeField;
    }

    @Override
    public EnumSetTO getRequestedFields() {
        // The change field is added to the set the parent returned rather than to a copy, so it
        // travels with the parent's fields.
        EnumSetTO superFields = super.getRequestedFields();
        if (!changeField.equals(TOSDecimalFieldEnum.UNDEFINED)) {
            superFields.add(changeField);
        }
        return superFields;
    }

    public static class Exchange extends ChangeableWatchlistColumn {

        public TOSDecimalFieldEnum exchangeField;

        public Exchange(DecimalCell<TOSDecimalFieldEnum> left, DecimalCell<TOSDecimalFieldEnum> right,
                       int titleId, TOSDecimalFieldEnum change, TOSDecimalFieldEnum diff) {
            super(left, right, titleId, change);
            List orderedValues = TOSDecimalFieldEnum.orderedValues;
            this.exchangeField = diff;
        }

        /**
         * Yields 0 when the row has no instrument data yet; getText checks for that case itself,
         * so this 0 never becomes a suffix.
         */
        public final long readLongDecimal(WLQuoteItemData value) {
            InstrumentDataTO data = value.getData();
            return data != null ? data.getValues().getLongDecimal(exchangeField) : 0L;
        }

        @Override
        public String getDownText(DecimalCell<TOSDecimalFieldEnum> cell, WLQuoteItemData value) {
            // Calls the inherited getText directly, so the lower text never carries the suffix
            // that this class's getText appends.
            return super.getText(cell, value);
        }

        @Override
        public EnumSetTO getRequestedFields() {
            EnumSetTO set = super.getRequestedFields();
            if (!exchangeField.equals(TOSDecimalFieldEnum.UNDEFINED)) {
                set.add(exchangeField);
            }
            return set;
        }

        @Override
        public String getShortTitle(Context context) {
            return getTitle(context);
        }

        @Override
        public String getText(DecimalCell<TOSDecimalFieldEnum> cell, WLQuoteItemData value) {
            String result = super.getText(cell, value);
            long diffLongDecimal = readLongDecimal(value);
            // A NaN value, or a row with no instrument data yet, gets no suffix.
            if (value.getData() != null && !LongDecimalWide.isNaN(diffLongDecimal)) {
                // The field's value is converted to a double and then narrowed to a char, which is
                // appended after a single space.
                char diff = (char) LongDecimalWide.toDouble(diffLongDecimal);
                result = result + " " + Character.toString(diff);
            }
            return result;
        }

    }

}
