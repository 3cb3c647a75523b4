/*
 * Shows a custom script result as a watchlist column that can be sorted locally or on the server.
 * The column registers its CustomColumnTO with the request builder, both to fetch data and, when
 * sorting, as the sort key. Each row then looks up its script result by the column's index.
 * getText picks either a formatted number or text from that result, getViewText turns a missing
 * value into a dash, and the two compare methods hand both rows' results to ColumnsUtils with a
 * direction flag. Equality and the hash code both come only from the wrapped CustomColumnTO.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumn;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumnViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.ScriptDataTO;
import com.fenvetro.tosmobile.api.column.CustomColumnTO;

public class CustomQuotesColumn extends SortableColumn<WLQuoteItemData> implements SimpleTextColumn<WLQuoteItemData>,
        ServerSortableColumn<WLQuoteItemData> {

    public final CustomColumnTO customColumn;

    public CustomQuotesColumn(CustomColumnTO customColumn, int titleId) {
        super(0, titleId);
        this.customColumn = customColumn;
    }

    @Override
    public void configureRequest(ColumnsRequestBuilder builder) {
        builder.addCustomColumn(customColumn);
    }

    @Override
    public void configureSortCriteria(ColumnsRequestBuilder builder) {
        builder.setSortedCustomColumn(customColumn);
    }

    @Override
    public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View view) {
        return new SimpleTextColumnViewHolder<>(view, this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CustomQuotesColumn)) return false;
        CustomQuotesColumn that = (CustomQuotesColumn) o;
        // Two columns wrapping equal CustomColumnTO objects are equal whatever their title ids,
        // which keeps equals consistent with hashCode.
        return customColumn.equals(that.customColumn);
    }

    @Override
    public int getColumnViewLayoutId(boolean isCompactLayout) {
        return R.layout.multiline_font_fit_data_cell;
    }

    @Override
    public String getColumnId(Context context) {
        // The id is the custom column's name, so two custom columns with the same name get the
        // same id.
        return getTitle(context);
    }

    @Nullable
    @Override
    public String getTitle(Context context) {
        return customColumn.getName();
    }

    @Override
    public int getSign(WLQuoteItemData row) {
        // Always returns 0, so no sign is ever taken from the script result.
        return 0;
    }

    @Override
    public int getColumnId() {
        return R.id.text;
    }

    @Override
    public int hashCode() {
        return customColumn.hashCode();
    }

    @Override
    public String getText(WLQuoteItemData value) {
        // The row may hold no result for this index yet, which is why the result is checked for
        // null.
        ScriptDataTO scriptData = value.getCustomColumnDataByIndex(customColumn.getIndex());
        if (scriptData != null) {
            if (!LongDecimalWide.isNaN(scriptData.getValue())) {
                // A numeric result takes priority over text. A NaN value falls through to the
                // script's text, and if that text is also empty the method returns null.
                return FormatHelper.formatLongDecimalNumber(scriptData.getValue(), 28);
            } else if (!TextUtils.isEmpty(scriptData.getText())) {
                return scriptData.getText();
            }
        }
        return null;
    }

    @Override
    public String getViewText(WLQuoteItemData value) {
        String text = getText(value);
        if (TextUtils.isEmpty(text)) {
            // A null or empty result from getText is shown as a dash rather than a blank cell.
            text = "-";
        }
        return text;
    }

    @Override
    public int compareAscending(WLQuoteItemData row1, WLQuoteItemData row2) {
        // Both rows are looked up by the same index, and the last argument selects ascending
        // order; compareDescending differs only by passing false.
        return ColumnsUtils.compareScriptData(row1.getCustomColumnDataByIndex(customColumn.getIndex()), row2
                .getCustomColumnDataByIndex(customColumn.getIndex()), true);
    }

    @Override
    public int compareDescending(WLQuoteItemData row1, WLQuoteItemData row2) {
        return ColumnsUtils.compareScriptData(row1.getCustomColumnDataByIndex(customColumn.getIndex()), row2
                .getCustomColumnDataByIndex(customColumn.getIndex()), false);
    }

}
