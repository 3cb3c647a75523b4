/*
 * Shows each watchlist quote's market maker move in its own column. The column requests only the
 * market maker move decimal field and sorts rows locally by that decimal in either direction. It
 * also tells the server to sort on the same field. Its holder formats the value either as a price
 * in the instrument's fractional type or as a number in the cell's format. It then shows "-" for
 * infinity, "-" or zero values, nothing for null data, and a "±" prefix otherwise.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class MarketMakerMoveColumn extends RequestedFieldsColumn<WLQuoteItemData> implements
        ServerSortableColumn<WLQuoteItemData> {

    @Override
    public int compareAscending(WLQuoteItemData object1, WLQuoteItemData object2) {
        // Both comparators read the same decimal and differ only in the direction flag they pass
        // to the shared helper.
        return ColumnsUtils.compareLongDecimal(object1.decimalMarketMakerMove(), object2.decimalMarketMakerMove(), true);
    }

    @Override
    public int compareDescending(WLQuoteItemData object1, WLQuoteItemData object2) {
        return ColumnsUtils.compareLongDecimal(object1.decimalMarketMakerMove(), object2.decimalMarketMakerMove(), false);
    }

    public MarketMakerMoveColumn(int numberOfColumns) {
        // Besides the title and column count, a drawable resource is handed to the base column.
        super(R.string.market_maker_move, numberOfColumns, R.drawable.ic_mmm_gray);
    }

    @Override
    public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
        // Server-side sorting is keyed on the same field that the comparators read and the column
        // requests.
        requestBuilder.getQuoteSortCriteria().setDecimalField(TOSDecimalFieldEnum.MARKET_MAKER_MOVE);
    }

    @Override
    public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View view) {
        return new MarketMakerMoveColumnViewHolder(view);
    }

    @Override
    public int getColumnId() {
        return R.id.market_maker_move_cell_text;
    }

    @Override
    public int getColumnViewLayoutId(boolean hasHeader) {
        return R.layout.market_maker_move_cell;
    }

    @Override
    public EnumSetTO getRequestedFields() {
        // A new single-field set is built on every call.
        EnumSetTO<TOSDecimalFieldEnum> result = new EnumSetTO<>();
        result.add(TOSDecimalFieldEnum.MARKET_MAKER_MOVE);
        return result;
    }

    /**
     * Static nested class: it needs no column instance and takes its formatting from the shared
     * QuoteCells definition.
     */
    public static class MarketMakerMoveColumnViewHolder extends CustomColumn.ColumnViewHolder<WLQuoteItemData> {
        public MarketMakerMoveColumnViewHolder(View view) {
            super(view);
        }

        @NonNull
        public String getText(@Nullable WLQuoteItemData data) {
            // Stays empty for null data. Otherwise the long decimal stored under the cell's field
            // is formatted as a price with the instrument's fractional type when the cell checks
            // fractions, or as a number with the cell's format.
            String result = "";
            if (data != null) {
                EnumToDecimalMapTO values =  data.getData().getValues();
                DecimalCell cell = QuoteCells.MARKET_MAKER_MOVE;
                long longDecimal = values.getLongDecimal((BaseEnum) cell.getField());
                if (cell.isCheckFraction()) {
                    result = FormatHelper.formatLongDecimalPrice(longDecimal, data.getData().getInstrument()
                            .getFractionalType());
                } else {
                    result = FormatHelper.formatLongDecimalNumber(longDecimal, cell.getFormat());
                }
            }
            return result;
        }

        @Override
        public void setData(@Nullable WLQuoteItemData data) {
            // Casts the column view to a TextView; the market maker move layout returned by this
            // column is expected to provide one.
            TextView valueView = (TextView)getColumnView();

            // Positive or negative infinity text, "-" and a zero move (at any precision) are all
            // shown as a plain "-"; a real value gets a "±" prefix, and null data gives an empty cell.
            if (getText(data).equals(valueView.getContext().getString(R.string.infinity_positive)) ||
                getText(data).equals(valueView.getContext().getString(R.string.infinity_negative)) ||
                getText(data).equals("-") ||
                (data != null && LongDecimalWide.toDouble(data.decimalMarketMakerMove()) == 0)) {
                valueView.setText("-");
            } else if (data == null) {
                valueView.setText("");
            } else {
                // For example, a move formatted as "1.25" is shown as "±1.25".
                valueView.setText("±" + getText(data));
            }
        }
    }
}
