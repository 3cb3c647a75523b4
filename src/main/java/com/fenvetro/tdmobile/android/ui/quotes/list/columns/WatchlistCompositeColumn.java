/*
 * A watchlist column that shows one decimal quote field on an upper line and, optionally, a second
 * field on a lower line. Local sorting and server sorting both use the field of the comparing
 * cell, which is the up cell. getText picks price formatting, using the instrument's fractional
 * type, when the cell checks fractions, and number formatting with the cell's own format
 * otherwise. The inner view holder fills the up text and its sign colour. It then fills the down
 * text, with an optional short-title prefix, and its sign colour, unless forceDown is set or there
 * is no down cell.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.text.TextUtils;
import android.view.View;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.CompositeColumn;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class WatchlistCompositeColumn
    extends CompositeColumn<WLQuoteItemData>
    implements ServerSortableColumn<WLQuoteItemData> {

    public WatchlistCompositeColumn(DecimalCell<TOSDecimalFieldEnum> upCell, int position) {
        super(upCell, position);
    }

    public WatchlistCompositeColumn(DecimalCell<TOSDecimalFieldEnum> upCell,
                                    DecimalCell<TOSDecimalFieldEnum> downCell, int position) {
        super(upCell, downCell, position);
    }

    /**
     * Reads the comparing cell's field from each row's value map and orders the rows with
     * ColumnsUtils.compareLongDecimal.
     */
    @Override
    public int compareAscending(WLQuoteItemData element1, WLQuoteItemData element2) {
        return ColumnsUtils.compareLongDecimal(
            element1.getData().getValues()
                .getLongDecimal((TOSDecimalFieldEnum) getComparingCell().getField()),
            element2.getData().getValues()
                .getLongDecimal((TOSDecimalFieldEnum) getComparingCell().getField()),
            true);
    }

    @Override
    public int compareDescending(WLQuoteItemData element1, WLQuoteItemData element2) {
        return ColumnsUtils.compareLongDecimal(
            element1.getData().getValues()
                .getLongDecimal((TOSDecimalFieldEnum) getComparingCell().getField()),
            element2.getData().getValues()
                .getLongDecimal((TOSDecimalFieldEnum) getComparingCell().getField()),
            false);
    }

    /**
     * Sends the same field the local comparators use, so server and client sort by one value.
     */
    @Override
    public void configureSortCriteria(ColumnsRequestBuilder builder) {
        builder.getQuoteSortCriteria()
            .setDecimalField((TOSDecimalFieldEnum) getComparingCell().getField());
    }

    @Override
    public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View cell) {
        return new SimpleQuoteColumnViewHolder(cell);
    }

    /**
     * Overriding this changes the compare methods and configureSortCriteria together.
     */
    public DecimalCell<TOSDecimalFieldEnum> getComparingCell() {
        return getUpCell();
    }

    /**
     * Delegates to getText with the down cell, so the down line is formatted by the same rules as
     * the up line.
     */
    public String getDownText(DecimalCell<TOSDecimalFieldEnum> downCell, WLQuoteItemData data) {
        return getText(downCell, data);
    }

    /**
     * The sign returned by UiUtils.getChangeSignForField for this field is used as the text
     * colour.
     */
    public int getSign(DecimalCell<TOSDecimalFieldEnum> upCell, EnumToDecimalMapTO values) {
        return UiUtils.getChangeSignForField(upCell.getField(), values);
    }

    /**
     * When isCheckFraction is true, the value is formatted as a price using the instrument's
     * fractional type. Otherwise it is formatted as a plain number with the cell's format.
     */
    public String getText(DecimalCell<TOSDecimalFieldEnum> upCell, WLQuoteItemData data) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = data.getData().getValues();
        return upCell.isCheckFraction() ?
            FormatHelper.formatLongDecimalPrice(
                values.getLongDecimal(upCell.getField()),
                data.getData().getInstrument().getFractionalType()) :
            FormatHelper.formatLongDecimalNumber(
                values.getLongDecimal(upCell.getField()), upCell.getFormat());
    }

    /**
     * An inner class, so it calls the outer column's getText, getDownText and getSign.
     */
    public class SimpleQuoteColumnViewHolder extends CompositeColumnViewHolder {

        public SimpleQuoteColumnViewHolder(View cell) {
            super(cell);
        }

        public SimpleQuoteColumnViewHolder(View cell, boolean monospaceUp,
                                           boolean monospaceDown) {
            super(cell, monospaceUp, monospaceDown);
        }

        /**
         * The one-argument form always allows the down line.
         */
        @Override
        public void setData(WLQuoteItemData data) {
            setData(data, false);
        }

        @Override
        public void setData(WLQuoteItemData data, boolean forceDown) {
            super.setData(data);
            if (data != null) {
                InstrumentDataTO model = data.getData();
                setUpText(getText(getUpCell(), data));
                setUpTextColor(getSign(getUpCell(), model.getValues()));
                DecimalCell<TOSDecimalFieldEnum> downCell = getDownCell();
                if (!forceDown && downCell != null) {
                    String str = getDownText(downCell, data);
                    // The prefix is added only for a non-zero title id and non-empty text, so an
                    // empty value is not shown as a bare "Title: ". Example: a short title "Vol"
                    // with text "1,200" gives "Vol: 1,200".
                    if (downCell.getShortTitleId() != 0 && !TextUtils.isEmpty(str)) {
                        str = getContext().getResources().getString(downCell.getShortTitleId())
                            + ": " + str;
                    }
                    setDownText(str);
                    setDownTextColor(getSign(getDownCell(), model.getValues()));
                } else {
                    setDownText(null);
                }
            } else {
                // With null data both lines are cleared; no colour call is made here.
                setUpText(null);
                setDownText(null);
            }
        }
    }

}
