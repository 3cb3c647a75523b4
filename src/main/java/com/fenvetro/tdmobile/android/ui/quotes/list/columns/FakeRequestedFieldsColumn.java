/*
 * A column that asks for no fields: it has id 0 and an empty string id, it ranks all items equal,
 * and it has no view holder or layout. CategoryItem extends it to place category entries and
 * placeholders among real columns.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.content.Context;
import android.view.View;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.ui.columns.RequestedFieldsColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;

public class FakeRequestedFieldsColumn<T> extends RequestedFieldsColumn<T> {

    public FakeRequestedFieldsColumn(int header) {
        super(header);
    }

    /**
     * Returns null rather than an empty set, so callers reading the requested fields get null for
     * these rows.
     */
    @Override
    public EnumSetTO getRequestedFields() {
        return null;
    }

    @Override
    public int getColumnId() {
        return 0;
    }

    @Override
    public String getColumnId(Context context) {
        return "";
    }

    @Override
    public int compareAscending(T item1, T item2) {
        return 0;
    }

    @Override
    public CustomColumn.ColumnViewHolder<T> createColumnViewHolder(View itemView) {
        return null;
    }

    @Override
    public int getColumnViewLayoutId(boolean small) {
        return 0;
    }
}
