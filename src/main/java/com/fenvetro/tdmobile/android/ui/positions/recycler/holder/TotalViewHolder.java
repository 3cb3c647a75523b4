/*
 * Shows the overall-totals row of the positions tree by delegating to a footer summary holder
 * built over the same view. At construction the summary holder gets the column model and the
 * theme's color-change holder, and its title is set to the overall-totals string. Its item is also
 * registered with the shared scroll container, so its columns scroll in step with the other rows.
 * Each bind pulls the summary values from the positions model singleton, and the row reports
 * itself as not clickable.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryListItem;
import com.fenvetro.tdmobile.android.ui.positions.PositionsSummaryViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.viewHolders.PositionsFooterViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.positions.PositionsModel;

public class TotalViewHolder extends BaseTreeItemViewHolder<Void> {
    public PositionsSummaryViewHolder summaryViewHolder;

    @Override
    public boolean isItemClickable(Void data, int position) {
        return false;
    }

    @Override
    public void setData(Void data, int position) {
        super.setData(data, position);
        // Values are read at bind time, so the row reflects the model only as of its last rebind.
        summaryViewHolder.setData(PositionsModel.getInstance().getSummaryValues());
    }

    public TotalViewHolder(View view,
                           SynchronizedScrollContainer scrollManager,
                           SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
                           BaseTreeView parentTreeView) {
        super(view, parentTreeView);
        summaryViewHolder = new PositionsFooterViewHolder(view, columnModel, ThemeManager.getColorChangeHolder(view.getContext()));

        ((PositionsSummaryListItem) summaryViewHolder.getItem()).setTitleText(getContext().getString(R.string.overall_totals));
        summaryViewHolder.setScrollManager(scrollManager);

        // The summary holder knows the scroll manager from the previous line, and this call makes
        // the manager track the item so horizontal scrolling stays in sync.
        scrollManager.addScrollable(summaryViewHolder.getItem());
    }
}
