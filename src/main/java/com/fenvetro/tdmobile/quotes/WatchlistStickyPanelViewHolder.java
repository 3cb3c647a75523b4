/*
 * Base for watchlist holders whose list keeps the active symbol's row pinned through a
 * StickyViewRecyclerLayout fed by a WatchlistStickyViewAdapter. The sticky layout is bound in
 * onCreateView and dropped in onDestroyView. A listener on the application-wide ActiveSymbolModel
 * is added in onResume and removed in onPause: a new active symbol triggers a full onUpdate, while
 * new quotes for it only refresh the sticky row. Quote subscriptions add the active symbol model's
 * request to the base one, and the divider decoration leaves out the lines around the sticky item.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyViewRecyclerLayout;
import com.fenvetro.tdmobile.android.ui.quotes.WatchlistStickyViewAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModel;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModelListener;

public abstract class WatchlistStickyPanelViewHolder extends WatchlistViewHolder<WatchlistStickyViewAdapter> {

    protected StickyViewRecyclerLayout stickyViewLayout;

    public WatchlistStickyPanelViewHolder(Activity activity, @Nullable SortingChipHolder<ISortableColumn<WLQuoteItemData>> sortingChipHolder) {
        super(activity, sortingChipHolder);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        int dividerResId = ThemeManager.getRes(activity, R.attr.dividerSecondaryPadded);
        return new DividerItemDecoration(activity, dividerResId, LinearLayoutManager.VERTICAL) {
            @Override
            public boolean hasDivider(RecyclerView parent, View listItem) {
                // A divider is drawn only when the base rule allows it, the position lies in [0,
                // itemCount) and it is neither the sticky position nor the one before it; with the
                // sticky item at 5, rows 4 and 5 get none while 3 and 6 keep theirs, and detached
                // views reporting -1 never get one.
                return
                    super.hasDivider(parent, listItem) &&
                    (parent.getChildAdapterPosition(listItem) > -1 &&
                     parent.getChildAdapterPosition(listItem) < adapter.getItemCount() &&
                     !(parent.getChildAdapterPosition(listItem) == adapter.getStickyItemPosition()) &&
                     !(parent.getChildAdapterPosition(listItem) == adapter.getStickyItemPosition() - 1));
            }
        };
    }

    /**
     * Held in a final field so the same instance is added in onResume and removed in onPause.
     */
    public final ActiveSymbolModelListener activeSymbolListener = new ActiveSymbolModelListener() {

        @Override
        public void onActiveSymbolChanged(String symbol) {
            // A new symbol changes which row is sticky, so the whole list is updated, whereas a
            // quote change only needs the sticky row redrawn.
            onUpdate();
        }

        @Override
        public void onActiveSymbolQuotesChanged() {
            notifyStickyViewChanged();
        }
    };

    @Override
    public View onCreateView() {
        View rootView = super.onCreateView();
        stickyViewLayout = (StickyViewRecyclerLayout) rootView.findViewById(R.id.sticky_layout);
        // The layout must contain a StickyViewRecyclerLayout with id sticky_layout, and it draws
        // its pinned row through the holder's adapter.
        stickyViewLayout.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so code that checks it, such as getStickyView in the table subclass, sees null
        // once the view is gone.
        stickyViewLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActiveSymbolModel().removeListener(activeSymbolListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActiveSymbolModel().addListener(activeSymbolListener);
    }

    public final void notifyStickyViewChanged() {
        adapter.notifyStickyViewChanged();
    }

    @Override
    public void subscribeOnQuotes(ColumnsRequestBuilder request) {
        super.subscribeOnQuotes(request);
        // The active symbol model adds its own subscription to the same request after the base
        // fields are set.
        getActiveSymbolModel().subscribeOnQuotes(request);
    }

    public ActiveSymbolModel getActiveSymbolModel() {
        // The model belongs to the application, so every holder sees the same active symbol.
        return TDApplication.get(activity).getActiveSymbolModel();
    }
}
