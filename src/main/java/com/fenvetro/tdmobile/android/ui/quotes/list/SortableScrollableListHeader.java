/*
 * Draws a sortable header row for the scrolling quote list: a fixed title cell plus scrolling
 * column cells, each with sort arrows. The header stores `sortedColumn` and `ascending` and
 * applies them to every cell as it is bound. Each cell's view tag holds a
 * `SortableColumnHeaderViewHolder`, and its `SortingArrowsViewHolder` draws the arrows. A tap on a
 * cell clears the arrows on the old sorted cell and steps the tapped cell's state. It then copies
 * the direction back and reports the new column and direction to `sortClickListener`.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;

import java.util.List;

public class SortableScrollableListHeader<T, C extends ISortableColumn<T>> extends ScrollableListHeader<T, C> {

    // Default sort order is ascending.
    public boolean ascending = true;

    /**
     * Receives the column and direction after each header tap that gets past the sortable check,
     * or null as column when the tap turned sorting off.
     */
    public OnColumnSortClickListener<C> sortClickListener;

    /**
     * Compared by identity in the click handler and by equals in `updateSortedState`.
     */
    public ISortableColumn sortedColumn;

    public SortableScrollableListHeader(Context context) {
        this(context, null);
    }

    public SortableScrollableListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortableScrollableListHeader(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The title cell gets the same listener as the scrolling cells, so the title column can be
        // sorted too.
        getTitleView().setOnClickListener(headerClickListener);
    }

    @Override
    public View createColumnView(C column) {
        View headerView;
        // A column with a nonzero image title resource gets the image header layout; any other
        // column uses the base text header view.
        if (column.getImageTitleResId() != 0) {
            headerView = inflater.inflate(R.layout.sortable_image_header_column, this, false);
        } else {
            headerView = super.createColumnView(column);
        }
        headerView.setOnClickListener(headerClickListener);
        return headerView;
    }

    @Override
    public ViewHolder<T> createColumnViewHolder(final C column, final View titleView) {
        return new SortableColumnHeaderViewHolder<>(column, titleView);
    }

    @Override
    public void updateColumnContent(View titleView, C column) {
        super.updateColumnContent(titleView, column);

        // Runs after the base update so a reused cell shows the stored sort state, not the state
        // of the column it showed before.
        updateSortedState(column, getHolderForView(titleView));
    }

    public void setColumns(C titleColumn, List<C> columns, C sortedColumn, boolean ascending) {
        // Both fields are set before the title and columns are bound, because binding calls
        // `updateSortedState`, which reads them.
        this.sortedColumn = sortedColumn;
        this.ascending = ascending;

        setTitleColumn(titleColumn);
        setColumns(columns, false);
    }

    public void setColumns(C titleColumn, List<C> columns, C sortedColumn, boolean ascending, boolean rebuild) {
        this.sortedColumn = sortedColumn;
        this.ascending = ascending;

        setTitleColumn(titleColumn);
        setColumns(columns, rebuild);
    }

    private void setTitleColumn(C column) {
        // A new holder replaces the tag, since `getHolderForView` reads the arrows holder from the
        // title view's tag.
        ScrollingView.updateColumnInfo(getTitleView(), column);
        final SortableColumnHeaderViewHolder<T> holder = new SortableColumnHeaderViewHolder<>(
                column, getTitleView());
        getTitleView().setTag(holder);
        updateSortedState(column, holder.getArrowsViewHolder());
    }

    @Nullable
    public View getSymbolArrowHelpView() {
        final SortingArrowsViewHolder viewHolder = getHolderForView(getTitleView());
        if (viewHolder != null) {
            return viewHolder.getSymbolArrowHelpView();
        }
        return null;
    }

    @Override
    @Nullable
    public View getSymbolHelpView() {
        final SortingArrowsViewHolder viewHolder = getHolderForView(getTitleView());
        if (viewHolder != null) {
            return viewHolder.getSymbolHelpView();
        }
        return null;
    }

    public final View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null column passes this check, and only a column that reports itself unsortable
            // stops the tap.
            ISortableColumn column = (ISortableColumn) ScrollingView.getColumn(v);
            if (column != null && !column.isSortable()) {
                return;
            }

            // Update header view for currently sorted column.
            if (sortedColumn != column) {
                if (sortedColumn != null) {
                    // The old cell is found by searching the live views, because it may be the
                    // title cell or any scrolling cell.
                    final SortingArrowsViewHolder viewHolder = getHolderForColumn(sortedColumn);
                    if (viewHolder != null) {
                        viewHolder.resetSortedState();
                    }
                }
                sortedColumn = column;
            }

            final SortingArrowsViewHolder viewHolder = getHolderForView(v);
            // Since the old cell was reset, a newly chosen column always starts ascending.
            // Repeated taps on one column cycle ascending, descending, unsorted.
            viewHolder.switchSortedState();
            ascending = viewHolder.isAscending();

            if (sortClickListener != null) {
                @SuppressWarnings("unchecked")
                C sortedColumn = viewHolder.isSorted() ? (C) column : null;
                sortClickListener.onColumnSort(sortedColumn, ascending);
            }
        }
    };

    public final SortingArrowsViewHolder getHolderForView(View view) {
        // The tag must be a `SortableColumnHeaderViewHolder`, as set by `setTitleColumn` or
        // `createColumnViewHolder`; any other tag fails the cast.
        @SuppressWarnings("unchecked")
        final SortableColumnHeaderViewHolder<T> holder = (SortableColumnHeaderViewHolder<T>) view.getTag();
        return holder.getArrowsViewHolder();
    }

    public final SortingArrowsViewHolder getHolderForColumn(ISortableColumn column) {
        // Matches by identity, checking the title cell first and then each scrolling cell in
        // order; returns null if no cell shows the column.
        if (column == ScrollingView.getColumn(getTitleView())) {
            return getHolderForView(getTitleView());
        }
        for (int i = 0; i < scrollingView.getColumnCount(); i++) {
            final View colView = scrollingView.getColumnView(i);
            if (ScrollingView.getColumn(colView) == column) {
                return getHolderForView(colView);
            }
        }
        return null;
    }

    public final void updateSortedState(ISortableColumn column, SortingArrowsViewHolder viewHolder) {
        if (sortedColumn != null && sortedColumn.equals(column)) {
            viewHolder.setSortedState(true, ascending);
        } else {
            viewHolder.resetSortedState();
        }
    }

    public void setOnSortClickListener(OnColumnSortClickListener<C> sortClickListener) {
        this.sortClickListener = sortClickListener;
    }

    public static class SortableColumnHeaderViewHolder<T> extends ColumnHeaderViewHolder<T> {

        public final SortingArrowsViewHolder arrowsViewHolder;

        public SortableColumnHeaderViewHolder(ICustomColumn<T> column, View view) {
            super(column, view);

            this.arrowsViewHolder = new SortingArrowsViewHolder(view);
        }

        public final SortingArrowsViewHolder getArrowsViewHolder() {
            return arrowsViewHolder;
        }
    }
}
