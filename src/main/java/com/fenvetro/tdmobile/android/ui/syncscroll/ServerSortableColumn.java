/*
 * A sortable column that writes its own sort criteria into a column request builder.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;

public interface ServerSortableColumn<T> extends ISortableColumn<T> {

    void configureSortCriteria(ColumnsRequestBuilder builder);

}
