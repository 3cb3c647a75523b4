/*
 * Contract for a list column over items of type T. It supplies a cell layout and view holder, a
 * string id and an int id, permission and emptiness checks, and its part of a columns request.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;

public interface ICustomColumn<T> extends SpannableColumn {

    CustomColumn.ColumnViewHolder<T> createColumnViewHolder(View columnView);

    String getColumnId(Context context);

    int getColumnViewLayoutId(boolean row);

    int getColumnId();

    boolean isAllowed(Context context);

    boolean isEmpty(T data);

    void configureRequest(ColumnsRequestBuilder requestBuilder);
}
