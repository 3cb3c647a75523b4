/*
 * Binds watchlist quote rows to a list whose column area scrolls in step with the header.
 * `createView` builds each row in code as a `QuotesListItem` tied to the shared scroll manager.
 * `createHolder` wraps it in a `WatchlistRowHolder`, which fills the symbol cell and turns row
 * taps into quote-detail navigation. Sorting is handed to the watchlist container through
 * `setComparator`. The `snapshotMode`, `tabletMode` and `clickEnabled` flags change how rows are
 * filled and what a tap does.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.ScrollableRowRecyclerHolder;
import com.fenvetro.tdmobile.android.ui.orders.SortableAdapterInterface;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.ScrollableRowRecyclerAdapter;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.Comparator;

public class SyncScrollableWatchlistAdapter extends
        ScrollableRowRecyclerAdapter<WLQuoteItemData, ISortableColumn<WLQuoteItemData>> implements SortableAdapterInterface<WLQuoteItemData> {

    /**
     * True sends row taps to the tablet main activity; false publishes them on the UI event bus.
     */
    public final boolean tabletMode;
    public final boolean clickEnabled;

    /**
     * Maps the sign of a value to a themed color for the symbol title.
     */
    public final ThemeManager.ColorChangeHolder colorHolder;

    public final Activity activity;

    /**
     * When true, rows hide the delayed-data marker even for delayed quotes.
     */
    public boolean snapshotMode;

    public SyncScrollableWatchlistAdapter(Activity activity, SynchronizedScrollContainer scrollContainer,
                                          QuoteColumnModel columnModel, ListContainer<WLQuoteItemData> listContainer,
                                          boolean tabletMode) {
        // Rows respond to taps unless the caller passes `clickEnabled` false.
        this(activity, scrollContainer, columnModel, listContainer, tabletMode, true);
    }

    public SyncScrollableWatchlistAdapter(Activity activity, SynchronizedScrollContainer scrollContainer,
                                          QuoteColumnModel columnModel, ListContainer<WLQuoteItemData> listContainer,
                                          boolean tabletMode, boolean clickEnabled) {
        super(scrollContainer, columnModel, listContainer);
        this.activity = activity;
        this.tabletMode = tabletMode;
        this.clickEnabled = clickEnabled;
        this.colorHolder = ThemeManager.getColorChangeHolder(activity);
    }

    private QuotesDataProvider.WatchlistQuoteContainer getWatchlistContainer() {
        // The list container given to the constructor must be a `WatchlistQuoteContainer`, or this
        // cast fails when sorting is set.
        return (QuotesDataProvider.WatchlistQuoteContainer) getListContainer();
    }

    @Override
    public void setComparator(Comparator<WLQuoteItemData> comparator) {
        getWatchlistContainer().setComparator(comparator);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<WLQuoteItemData> createHolder(View itemView, int viewType) {
        // The cast holds because `createView` always returns a `QuotesListItem`.
        return new WatchlistRowHolder((QuotesListItem) itemView, getColumnModel(), getScrollManager());
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup viewGroup, final int viewType) {
        final SingleScrollableListItem<WLQuoteItemData, ISortableColumn<WLQuoteItemData>> view = new QuotesListItem(getContext());
        view.setScrollManager(getScrollManager());

        return view;
    }

    @Override
    public void setSortingDirection(boolean ascending) {
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // No layout resource is named here; `createView` builds the row in code.
        return 0;
    }

    public final class WatchlistRowHolder extends ScrollableRowRecyclerHolder {

        public WatchlistRowHolder(QuotesListItem view, ColumnModel<ISortableColumn<WLQuoteItemData>> columnModel,
                                  SynchronizedScrollContainer scrollContainer) {
            super(view, view, columnModel, scrollContainer);
        }

        @Override
        public void fillTitle(int position) {
            // The row's data is read through two levels: the watchlist item wraps the instrument
            // data that holds both the instrument and its values.
            final InstrumentDataTO data = ((WLQuoteItemData) getData()).getData();
            final InstrumentTO instrument = data.getInstrument();
            final QuotesListItem listItem = (QuotesListItem) getScrollingView();

            listItem.setTitle(instrument.getDisplaySymbol());
            // With the market-movement setting on, the title color follows the sign of the net
            // change: negative, zero or positive. Otherwise it uses the theme's primary text
            // color.
            if (getTDApplication().getConfiguration().isShowSymbolsMarketMovement()) {
                listItem.setTitleColor(colorHolder
                        .getColor(LongDecimalWide.sign(data.getValues().getLongDecimal(TOSDecimalFieldEnum.NET_CHANGE))));
            } else {
                listItem.setTitleColor(UiUtils.getColor(getContext(), R.attr.primaryTextColorNoState));
            }
            listItem.setSubtitle(instrument.getDescription());
            listItem.updateFlags(instrument);
            // Shows the delay marker only when data is delayed and the adapter is not in snapshot
            // mode.
            listItem.setDelayVisibility(!snapshotMode && data.isDelayed());
        }

        @Override
        public void onClick(View v) {

            // Disabled adapters ignore taps, so no event is built.
            if (!clickEnabled) {
                return;
            }

            // The event carries the instrument and its current values.
            final ShowQuoteDetailsEvent showQuoteDetailsEvent = new ShowQuoteDetailsEvent(getContext(),
                    ((WLQuoteItemData) getData()).getData().getInstrument(),
                    ((WLQuoteItemData) getData()).getData().getValues());

            if (tabletMode) {
                // On tablets, the tablet main activity receives the event.
                ActivityNavigation.replace(activity, TabletMainActivity.class, showQuoteDetailsEvent);
            } else {
                getUiEventBus().publishEvent(showQuoteDetailsEvent);
            }
        }
    }

    public void setSnapshotMode(final boolean snapshotMode) {
        // Only stores the flag; rows already bound pick it up the next time `fillTitle` runs.
        this.snapshotMode = snapshotMode;
    }
}
