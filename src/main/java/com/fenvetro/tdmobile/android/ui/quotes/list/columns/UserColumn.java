/*
 * A watchlist column that shows a public script's output for each quote row, and sorts rows
 * locally or on the server by that script. Each row's data is looked up by the script column's
 * name. A non-NaN value is formatted as a number, otherwise non-empty text is shown, and the view
 * falls back to "-". The request builder receives the script column both as a requested column and
 * as the sort target. Equality and hashing follow the wrapped column object.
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
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;

public class UserColumn extends SortableColumn<WLQuoteItemData> implements SimpleTextColumn<WLQuoteItemData>, ServerSortableColumn<WLQuoteItemData> {

    /**
     * Final, so the column's title, lookups and equality stay fixed for the column's lifetime.
     */
    public final PublicScriptColumnTO column;

    public UserColumn(PublicScriptColumnTO column, int position) {
        super(0, position);
        this.column = column;
    }

    @Override
    public void configureRequest(ColumnsRequestBuilder builder) {
        builder.addUserColumn(column);
    }

    @Override
    public void configureSortCriteria(ColumnsRequestBuilder builder) {
        builder.setSortedUserColumn(column);
    }

    @Override
    public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View cell) {
        return new SimpleTextColumnViewHolder<>(cell, this);
    }

    @Override
    public int getColumnId() {
        return R.id.text;
    }

    @Override
    public String getColumnId(Context context) {
        return getTitle(context);
    }

    @Override
    public int getColumnViewLayoutId(boolean editable) {
        return R.layout.multiline_font_fit_data_cell;
    }

    @Override
    public int getSign(WLQuoteItemData data) {
        return 0;
    }

    /**
     * Both rows are looked up by the script name. Null data and ordering are left to
     * ColumnsUtils.compareScriptData with true for ascending.
     */
    @Override
    public int compareAscending(WLQuoteItemData element1, WLQuoteItemData element2) {

        ScriptDataTO data1 = element1.getPublicScriptDataByName(column.getName());
        ScriptDataTO data2 = element2.getPublicScriptDataByName(column.getName());

        return ColumnsUtils.compareScriptData(data1, data2, true);
    }

    /**
     * Same lookup as compareAscending, with false passed to get the reverse order.
     */
    @Override
    public int compareDescending(WLQuoteItemData element1, WLQuoteItemData element2) {
        ScriptDataTO data1 = element1.getPublicScriptDataByName(column.getName());
        ScriptDataTO data2 = element2.getPublicScriptDataByName(column.getName());

        return ColumnsUtils.compareScriptData(data1, data2, false);
    }

    /**
     * Returns null when the row has no data for this script, or when the value is NaN and the text
     * is empty.
     */
    @Override
    public String getText(WLQuoteItemData data) {

        ScriptDataTO scriptData = data.getPublicScriptDataByName(column.getName());

        if (scriptData != null) {
            if (!LongDecimalWide.isNaN(scriptData.getValue())) {
                return FormatHelper.formatLongDecimalNumber(scriptData.getValue(), 28);
            } else if (!TextUtils.isEmpty(scriptData.getText())) {
                return scriptData.getText();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Both null and empty text from getText are shown as "-".
     */
    @Override
    public String getViewText(WLQuoteItemData data) {
        String text = getText(data);
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    /**
     * Also serves as the string column id through getColumnId(Context).
     */
    @Override
    @Nullable
    public String getTitle(Context context) {
        return column.getName();
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    /**
     * Equal only to another UserColumn with an equal wrapped column; position is ignored.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof UserColumn)) {
            return false;
        }

        UserColumn other = (UserColumn) obj;

        return column.equals(other.column);
    }
}
