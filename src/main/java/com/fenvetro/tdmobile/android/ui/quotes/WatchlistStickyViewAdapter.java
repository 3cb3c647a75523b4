package com.fenvetro.tdmobile.android.ui.quotes;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyViewRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.model.ActiveSymbolModel;

import java.util.Comparator;

/**
 * Wraps a sortable base adapter and keeps the row of the active symbol as the sticky item.
 */
public class WatchlistStickyViewAdapter
        extends StickyViewRecyclerAdapter<WLQuoteItemData>
        implements SortableAdapterInterface<WLQuoteItemData> {

    public final ActiveSymbolModel activeSymbolModel;
    public final QuotesDataProvider quotesDataProvider;

    /**
     * The base adapter must be both a recycler adapter and sortable, because sorting calls are
     * forwarded to it.
     */
    public <T extends BaseRecyclerAdapter<WLQuoteItemData> & SortableAdapterInterface<WLQuoteItemData>> WatchlistStickyViewAdapter(
            T baseAdapter,
            ActiveSymbolModel activeSymbolModel,
            QuotesDataProvider quotesDataProvider) {
        super(baseAdapter);
        this.activeSymbolModel = activeSymbolModel;
        this.quotesDataProvider = quotesDataProvider;
    }

    @Override
    public WLQuoteItemData getStickyItem() {
        return activeSymbolModel.getActiveQuoteItemData();
    }

    @Override
    public void setSortingDirection(boolean sortingDirectionAsc) {
        ((SortableAdapterInterface<?>) getBaseAdapter()).setSortingDirection(sortingDirectionAsc);
    }

    @Override
    public void setComparator(Comparator<WLQuoteItemData> comparator) {
        ((SortableAdapterInterface<WLQuoteItemData>) getBaseAdapter())
                .setComparator(comparator);
    }

    @Override
    public int calculateStickyItemPosition() {
        // -1 means no sticky position; it is returned when there is no active symbol.
        if (!activeSymbolModel.hasActiveSymbol()) {
            return -1;
        }
        int symbolPosition = quotesDataProvider.getSymbolPosition(activeSymbolModel.getActiveSymbol());
        // Also -1 when the active symbol is not among the listed rows.
        return symbolPosition == -1 ? -1 : symbolPosition;
    }

    /**
     * Specifies if sticky view is currently not attached and fixed to the top.
     *
     * @return <code>true</code> if fixing is required. We need to fix sticky item if its position is -1,
     * but we have active symbol (e.g. we filtered out active symbol item). Otherwise there is no need for fixing
     * if we don't have the sticky item or it is located at its expected position (determined by active symbol)
     */
    @Override
    public boolean isStickyItemFixed() {
        // The sticky view is pinned to the top when a symbol is active but its row is not in the
        // list, for example after filtering.
        return activeSymbolModel.hasActiveSymbol() && !hasStickyItem();
    }

    public final boolean hasStickyItem() {
        return getStickyItemPosition() != -1;
    }
}
