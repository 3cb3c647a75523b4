/*
 * Wires the plain list's Time header: it labels the column, shows sort arrows seeded with the
 * saved direction and reports each tap as a new direction to an optional listener.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortingArrowsViewHolder;

public class OrdersPlainListHeaderHolder {

    private final SortingArrowsViewHolder sortingArrows;
    private OnTimeSortClickListener timeSortListener;

    public OrdersPlainListHeaderHolder(View orderEventsListView, boolean ascSort) {
        TextView timeTextView = orderEventsListView.findViewById(R.id.name);
        timeTextView.setText(R.string.time);

        View sortableColumn = orderEventsListView.findViewById(R.id.sortable_column);

        sortableColumn.setOnClickListener(sortClickListener);
        sortingArrows = new SortingArrowsViewHolder(sortableColumn);
        // The column is always marked as sorted, and only the direction comes from the caller.
        sortingArrows.setSortedState(true, ascSort);
    }

    private final View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap flips the direction; for example ascending becomes descending. The listener
            // gets the new value and may be absent.
            sortingArrows.setSortedState(true, !sortingArrows.isAscending());
            if (timeSortListener != null) {
                timeSortListener.onTimeSort(sortingArrows.isAscending());
            }
        }
    };

    public void setOnSortTimeClickListener(OnTimeSortClickListener listener) {
        this.timeSortListener = listener;
    }

    public interface OnTimeSortClickListener {
        void onTimeSort(boolean asc);
    }
}
