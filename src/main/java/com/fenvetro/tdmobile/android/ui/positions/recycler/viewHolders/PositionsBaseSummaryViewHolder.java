/*
 * Shared base for position summary rows. The constructor takes the summary_view inside the row as
 * the cell item and gives it the column model's selected columns, and setColumnData then fills one
 * column at a time. Subclasses choose the text for each column decorator and data object through
 * getColumnValue, and a sign through getColumnSign. That sign picks the text color from the
 * ColorChangeHolder.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.viewHolders;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.GenericScrollableCellHolder;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

import java.util.List;

/**
 * Base for summary view holders
 */
public abstract class PositionsBaseSummaryViewHolder<T> extends GenericScrollableCellHolder<
        PositionSortableColumnDecorator, T, PositionsSummaryListItem> {

    /**
     * Maps a sign returned by getColumnSign to a text color; shared with subclasses.
     */
    protected final ThemeManager.ColorChangeHolder mColorChange;

    public PositionsBaseSummaryViewHolder(View convertView, SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> positionsView, ThemeManager.ColorChangeHolder colorChange) {
        super(convertView, positionsView, (PositionsSummaryListItem) convertView.findViewById(R.id.summary_view));
        this.mColorChange = colorChange;
        ((PositionsSummaryListItem) item).setColumns(positionsView.getSelectedColumns());
    }

    @Override
    public void setColumnData(int index) {
        // index addresses the model's current selected columns, so it must be less than their
        // count.
        List<PositionSortableColumnDecorator> decoratorList = columnModel.getSelectedColumns();
        PositionSortableColumnDecorator decorator = decoratorList.get(index);
        ((PositionsSummaryListItem)item).setText(index, getColumnValue(decorator, getData()));
        ((PositionsSummaryListItem)item).setTextColor(index,
                mColorChange.getColor(getColumnSign(decorator, getData())));
    }

    /**
     * Hands the scroll container to the summary item; this holder keeps no reference of its own.
     */
    public void setScrollManager(SynchronizedScrollContainer scrollManger) {
        ((PositionsSummaryListItem)item).setScrollManager(scrollManger);
    }

    public abstract String getColumnValue(PositionSortableColumnDecorator decorator, T data);

    public abstract int getColumnSign(PositionSortableColumnDecorator decorator, T data);

}
