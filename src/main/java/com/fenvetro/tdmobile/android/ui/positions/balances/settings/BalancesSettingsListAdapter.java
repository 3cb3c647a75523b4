/*
 * List adapter for the balance-field visibility editor that adds text filtering, drag locking and
 * click-stream reporting to the generic VisibilityEditorAdapter. applyFilter stores the text,
 * passes it to the data source if it is one of the two known types, and redraws. While any filter
 * text is set, dragging is disabled. Moves and toggles are reported to the click-stream reporter
 * after the base class has applied them.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetDataSource;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityAware;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.Locale;

public class BalancesSettingsListAdapter extends VisibilityEditorAdapter<BalanceItem> {

    @Nullable
    public String filterText;

    public BalancesSettingsListAdapter(Context context, PersistedVisibilityDataSource<BalanceItem> dataSource) {
        super(context, dataSource);
    }

    public boolean isItemToggleable(int itemPosition) {
        // By default every position can be toggled; the widget settings adapter overrides this to
        // lock its leading items.
        return true;
    }

    public final boolean isFilterCleared() {
        String filterText = this.filterText;
        // Null and empty text both count as cleared, but whitespace-only text does not.
        return filterText == null || filterText.isEmpty();
    }

    @Override
    public boolean canDrag(int position) {
        // Dragging is blocked while a filter is set, because positions in a filtered list do not
        // match the data source's full order.
        return isFilterCleared() && super.canDrag(position);
    }

    public void applyFilter(@Nullable String filterText) {
        this.filterText = filterText;

        PersistedVisibilityDataSource<BalanceItem> dataSource = getDataSource();
        // Only BalancesFragmentDataSource and BalancesWidgetDataSource are filtered. Any other
        // data source leaves its lists unchanged, although the text is still stored here.
        if (dataSource instanceof BalancesFragmentDataSource) ((BalancesFragmentDataSource) dataSource).filter(filterText);
        else if (dataSource instanceof BalancesWidgetDataSource) ((BalancesWidgetDataSource) dataSource).filter(filterText);

        notifyDataSetChanged();
    }

    @Override
    public PersistedVisibilityDataSource<BalanceItem> getDataSource() {
        return (PersistedVisibilityDataSource<BalanceItem>) super.getDataSource();
    }


    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<BalanceItem> createSectionItemViewHolder(View itemView, int viewType) {
        return new BalancesItemViewHolder(itemView);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<BalanceItem> createSectionHeaderViewHolder(View itemView,
            View.OnClickListener listener) {
        return new BalancesHeaderViewHolder<>(itemView, listener);
    }

    @Override
    public int getSectionItemLayoutId(int viewType) {
        return R.layout.balance_settings_list_item;
    }

    @Override
    public void moveItem(int position, int newPosition) {
        super.moveItem(position, newPosition);

        // The detail is the title of the item at newPosition after the base move, followed by the
        // position, formatted with Locale.US, for example "Cash, 3".
        DI.getAppComponent().getClickstreamReporter().buttonTapped(
                AnalyticsTapEvent.OVERVIEW_BALANCES_DATA_POINT_REARRANGED,
                String.format(Locale.US, "%s, %d", getItem(newPosition).getTitle(), newPosition)
        );

    }

    @Override
    public void toggleSelected(int position) {
        if (isItemToggleable(position)) {
            // The item is captured before the base toggle, because toggling can change which item
            // sits at this position.
            BalanceItem balanceItem = getItem(position);

            super.toggleSelected(position);

            // The event reflects the new state: ADDED if the item is now visible, REMOVED
            // otherwise.
            DI.getAppComponent().getClickstreamReporter().buttonTapped(
                    isItemVisible(balanceItem) ? AnalyticsTapEvent.OVERVIEW_BALANCES_DATA_POINT_ADDED
                            : AnalyticsTapEvent.OVERVIEW_BALANCES_DATA_POINT_REMOVED,
                    balanceItem.getTitle()
            );
        }
    }
    
    public class BalancesItemViewHolder extends VisibilityEditorAdapter<BalanceItem>.ItemViewHolder {

        public BalancesItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public static class BalancesHeaderViewHolder<C extends VisibilityAware>
            extends VisibilityEditorAdapter.HeaderViewHolder<C> {
        public BalancesHeaderViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public String getHeaderTitle(boolean isInvisibleItems) {
            // Both the visible and the invisible sections get an empty header title.
            return "";
        }
    }
}
