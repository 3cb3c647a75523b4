/*
 * Chip that shows the column the list is sorted by, with a sort button and a clear button.
 * setSortedColumn stores the column and updates the label and arrows. The sort button reports the
 * same column with the opposite direction from the arrows, and the clear button reports a null
 * column with the direction unchanged. Both buttons do nothing until a listener is set.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortingArrowsViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class SortingChipHolder<C extends ISortableColumn> {

    public TextView columnNameView;
    public SortingArrowsViewHolder arrowsHolder;
    public OnColumnSortClickListener columnSortListener;
    public ISortableColumn sortedColumn;
    public View view;

    public SortingChipHolder(View hostView) {
        view = hostView;
        columnNameView = (TextView) hostView.findViewById(R.id.sorting_column_name);
        arrowsHolder = new SortingArrowsViewHolder(hostView);
        // The two listener fields are declared below but are still set before this constructor
        // body runs, because Java runs field initializers first.
        hostView.findViewById(R.id.sort_button).setOnClickListener(sortClickListener);
        hostView.findViewById(R.id.clear_button).setOnClickListener(clearClickListener);
    }

    public final View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (columnSortListener != null) {
                // The arrows' current state decides the new direction: if they show ascending, the
                // request is for descending.
                columnSortListener.onColumnSort(sortedColumn, !arrowsHolder.isAscending());
            }
        }
    };

    public final View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (columnSortListener != null) {
                // A null column tells the listener to drop sorting; the current direction is
                // passed along as it is.
                columnSortListener.onColumnSort(null, arrowsHolder.isAscending());
            }
        }
    };

    public void changeVisibility(boolean visible) {
        UiUtils.changeVisibilityAnimated(view, visible);
    }

    public void setColumnSortListener(OnColumnSortClickListener<C> columnSortListener) {
        this.columnSortListener = columnSortListener;
    }

    public void setSortedColumn(C column, Context context, boolean ascending) {
        sortedColumn = column;
        // column must be non-null, because its short title is read right away.
        columnNameView.setText(column.getShortTitle(context));
        arrowsHolder.setSortedState(true, ascending);
    }
}
