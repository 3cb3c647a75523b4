/*
 * Shows the phone Level II (market depth) page as a list of price rows fed by the application's
 * shared MarketDepthModelHolder. A pinned header sits in a sliding panel kept in step with list
 * scrolling through a spacer row whose height follows the header size. Model updates are paused
 * while the list scrolls, while a row action is in progress and while a long-press menu is open,
 * and they are resumed afterwards. Page selection subscribes to the symbol and to
 * LIST_ITEM_CLICKED events; deselection undoes both. A tap on an order row publishes an order
 * details event, a tap on any other row opens the trade editor at that price, and a long press
 * opens a menu whose result comes back through onEvent.
 */
package com.fenvetro.tdmobile.quotes.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.ListDialogFragment;
import com.fenvetro.tdmobile.android.ui.dialogs.ListItemClickedEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.DepthMenuBuilder;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.DepthMenuMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.MarketDepthAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.MarketDepthItemHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.MarketDepthListHeader;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.MarketDepthModelHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.PhoneMarketDepthAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.ShowMarketDepthSettingsEvent;
import com.fenvetro.tdmobile.android.ui.widget.PinnedHeaderLinearLayout;
import com.fenvetro.tdmobile.android.ui.widget.TrackingListView;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.MarketDepthDataItem;
import com.fenvetro.tdmobile.model.MarketDepthModelListener;
import com.fenvetro.tdmobile.model.MarketDepthOrderItem;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.List;

public class PhoneQuoteDetailsMarketDepthFragment extends QuoteDetailsPageFragment implements MarketDepthModelListener,
        MarketDepthItemHolder.DepthItemListener, UiEventListener {
    /**
     * Obtained from the application in onCreate; subscriptions and paused/resumed state on it are
     * driven by this page's lifecycle.
     */
    public MarketDepthModelHolder marketDepthModelHolder;
    public PinnedHeaderLinearLayout syncSlider;
    /**
     * An empty list header row whose minimum height follows the moving header's size, so the first
     * data rows start below the header.
     */
    public View headerSpacer;
    public TrackingListView listView;
    public MarketDepthAdapter marketDepthAdapter;
    /**
     * Created once in onCreate and refreshed on each onCreateView before the header and adapter
     * read it.
     */
    public MarketDepthSettings marketDepthSettings;
    public MarketDepthListHeader listHeader;

    /**
     * Receives notifications about size changes for moving header view (tabs panel)
     */
    public final PinnedHeaderLinearLayout.OnMovingViewSizeChangeListener movingViewSizeListener =
            new PinnedHeaderLinearLayout.OnMovingViewSizeChangeListener() {
                @Override
                public void onSizeChanged(int newSize) {
                    // Resizing the spacer keeps the list's top gap equal to the moving header's
                    // current height.
                    headerSpacer.setMinimumHeight(newSize);
                }
            };

    /**
     * Pauses market depth updates while the list is scrolling and resumes them when it stops
     */
    public final TrackingListView.OnScrollListener scrollListener = new TrackingListView.SimpleOnScrollListener() {
        @Override
        public void onScrollStateChanged(int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Resuming also notifies the adapter, so rows show the data that arrived while
                // scrolling.
                resumeMarketDepthUpdates();
            } else {
                pauseMarketDepthUpdates();
            }
        }
    };

    /**
     * Sets up sync slider which allows scroll ListView and tabs panel synchronously
     * @return SyncSlider for float panel with Tabs
     */
    private PinnedHeaderLinearLayout setupSyncSlider(View root) {
        PinnedHeaderLinearLayout sliderLayout = root.findViewById(R.id.sync_slider);
        sliderLayout.setSizeChangeListener(movingViewSizeListener);
        sliderLayout.setSyncScrollInfo(new PinnedHeaderLinearLayout.SyncScrollInfo() {
            @Override
            public int getPositionToSync() {
                // Returns the spacer's top while header rows are still visible. For example, with
                // the divider and spacer as 2 header views and the first visible position 0, a
                // spacer top of 40 yields 40. Once a data row is first or the spacer has moved
                // above the top, it yields 0.
                int top = headerSpacer.getTop();
                if (top < 0 || listView.getFirstVisiblePosition() >= listView.getHeaderViewsCount()) {
                    return 0;
                }
                return top;
            }
        });
        return sliderLayout;
    }

    private void updateListHeader() {
        listHeader.updateHeaderColumns(marketDepthSettings);
    }

    @Override
    public String getScreenName() {
        return "Level II Page";
    }

    @Override
    public String getSelectedSymbol() {
        return getActiveSymbol();
    }

    @Override
    public boolean isItemEnabled(boolean sell, MarketDepthDataItem item) {
        // Rows with a zero price are disabled.
        return item.getLongDecimalPrice() != 0;
    }

    @Override
    public void marketDepthModelChanged() {
        // Changes are shown only once the holder reports up-to-date data; until then the progress
        // indicator stays.
        if (marketDepthModelHolder.isUpToDate()) {
            hideProgress();
            marketDepthAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marketDepthModelHolder = getApplication().getMarketDepthModelHolder();
        marketDepthSettings = new MarketDepthSettings(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.quote_details_depth, container, false);

        // Settings are refreshed first because the header columns and the adapter built below read
        // them.
        marketDepthSettings.refreshSettings();
        listView = setupListView(root);

        // The spacer is created before setupSyncSlider because the slider's callbacks read
        // headerSpacer.
        headerSpacer = new View(root.getContext());
        headerSpacer.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.depth_header_min_size));

        syncSlider = setupSyncSlider(root);
        View headerView = createHeaderView(inflater, listView);
        syncSlider.setMovingView(headerView);
        listView.setPinnedView(headerView);

        View divider = inflater.inflate(R.layout.horizontal_line_divider, listView, false);

        // The slider gets the list's scroll events so the pinned header panel moves together with
        // the list.
        listView.addScrollListener(syncSlider.getScrollListener());
        // The divider and spacer are added as non-selectable headers in this order; their count is
        // what getPositionToSync compares against.
        listView.addHeaderView(divider, null, false);
        listView.addHeaderView(headerSpacer, null, false);

        marketDepthAdapter = new PhoneMarketDepthAdapter(getGenericActivity(), marketDepthModelHolder.getModel(), marketDepthSettings);
        marketDepthAdapter.setDepthItemListener(this);
        listView.setAdapter(marketDepthAdapter);

        return root;
    }

    @Override
    public void onDepthItemActionCancel() {
        resumeMarketDepthUpdates();
    }

    @Override
    public void onDepthItemActionStart() {
        pauseMarketDepthUpdates();
    }

    @Override
    public void onDepthItemClicked(boolean isAsk, MarketDepthDataItem dataItem) {
        // Order rows open order details through the UI event bus; other rows are price levels.
        if (dataItem instanceof MarketDepthOrderItem) {
            MarketDepthOrderItem orderItem = (MarketDepthOrderItem) dataItem;
            @SuppressWarnings("ConstantConditions")
            final UiEvent event = ShowOrderDetailsEvent.newDetailsEvent(getActivity(), orderItem.getOrderEvent(), false);
            getUiEventBus().publishEvent(event);
        } else {
            // Click tracking records the side ("ask" or "bid") followed by the row name, then the
            // editor opens at that row's price on the tapped side.
            List<String> tracking = new ArrayList<>();
            if(isAsk) {
                tracking.add("ask");
            } else {
                tracking.add("bid");
            }
            tracking.add(dataItem.getName());
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.LEVEL2_SELECTED_ITEM, tracking);
            marketDepthAdapter.showEditor(getActiveSymbol(), dataItem.getPrice(), isAsk, false);
        }
    }

    @Override
    public boolean onDepthItemLongClicked(boolean isAsk, MarketDepthDataItem dataItem) {
        // Updates stay paused while the menu is open; onEvent resumes them when the menu result
        // arrives.
        pauseMarketDepthUpdates();
        final String title = getDisplaySymbol() + " " + formatPrice(dataItem.getLongDecimalPrice());
        // The price and side travel in the dialog arguments so onEvent can rebuild them from the
        // click result.
        Bundle args = DepthMenuMarshaller.toBundle(dataItem.getPrice(), isAsk);

        DepthMenuBuilder menuBuilder = new DepthMenuBuilder();
        ListDialogFragment dialogFragment = menuBuilder.setTitle(title).setArguments(args).build(getActivity());
        getGenericActivity().showDialogFragment(dialogFragment, "ListDialogFragment");

        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Scroll listeners are detached before the list reference is dropped.
        listView.clearScrollListeners();
        marketDepthAdapter = null;
        syncSlider = null;
        headerSpacer = null;
        listView = null;
        listHeader = null;
    }

    @Override
    public boolean onEvent(UiEvent event) {
        resumeMarketDepthUpdates();
        ListItemClickedEvent itemClickedEvent = (ListItemClickedEvent) event;
        // An item id of -1 opens no editor; id 2 passes true as the last editor argument, and
        // every other id passes false.
        if (itemClickedEvent.getItemId() != -1) {
            DepthMenuMarshaller menuMarshaller = DepthMenuMarshaller.fromBundle(itemClickedEvent.getArguments());
            marketDepthAdapter.showEditor(getActiveSymbol(), menuMarshaller.getPrice(), menuMarshaller.isBuy(), itemClickedEvent.getItemId() == 2);
        }
        return true;
    }

    @Override
    public String onFormatItemValue(long value) {
        return formatPrice(value);
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        super.onInstrumentLoaded(instrument);
        // Subscribes again once the instrument is known, passing the symbol as the fraction-type
        // key.
        subscribeToSymbol(getActiveSymbol(), getSymbol());
    }

    @Override
    public void onPageDeselected() {
        // Deselection pauses updates, stops menu result handling and releases the holder's
        // subscription.
        super.onPageDeselected();
        pauseMarketDepthUpdates();
        getUiEventBus().unsubscribe(UiEventType.LIST_ITEM_CLICKED, this);
        marketDepthModelHolder.unsubscribe();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Selection subscribes to the symbol, applies the current settings and listens for menu
        // results; if data is already up to date after resuming, the progress indicator is hidden
        // without delay.
        subscribeToSymbol(getActiveSymbol(), getSymbol());
        marketDepthModelHolder.setModelSettings(marketDepthSettings);
        getUiEventBus().subscribe(UiEventType.LIST_ITEM_CLICKED, this);
        if (resumeMarketDepthUpdates()) {
            hideProgressImmediate();
        }
    }

    public final String formatPrice(long value) {
        // Prices are long-encoded decimals formatted with the loaded instrument's fractional type.
        return FormatHelper.formatLongDecimalPrice(value, getInstrument().getFractionalType());
    }

    public final TrackingListView setupListView(View root) {
        TrackingListView listView = root.findViewById(android.R.id.list);
        TextView emptyTextView = root.findViewById(android.R.id.empty);
        // The empty view text names the active symbol.
        emptyTextView.setText(getString(R.string.no_quotes_pattern, getActiveSymbol()));
        listView.setEmptyView(emptyTextView);
        listView.addScrollListener(scrollListener);

        return listView;
    }

    public final View createHeaderView(LayoutInflater inflater, ListView list) {
        View headerView = inflater.inflate(R.layout.depth_header, list, false);
        int gap = getResources().getDimensionPixelOffset(R.dimen.page_border_and_element_gap);
        // Horizontal padding only; top and bottom stay 0.
        headerView.setPadding(gap, 0, gap, 0);
        listHeader = headerView.findViewById(R.id.depth_header);
        updateListHeader();
        // Tapping edit publishes ShowMarketDepthSettingsEvent instead of opening settings here.
        listHeader.setOnEditClickListener(this::onEditSettingsClick);
        return headerView;
    }

    public final void onEditSettingsClick(View view) {
        getUiEventBus().publishEvent(ShowMarketDepthSettingsEvent.INSTANCE);
    }

    /**
     * Returns whether the holder is up to date after resuming, so callers can decide whether to
     * hide the progress indicator.
     */
    public final boolean resumeMarketDepthUpdates() {
        marketDepthModelHolder.resumeUpdate(this);
        marketDepthAdapter.notifyDataSetChanged();
        return marketDepthModelHolder.isUpToDate();
    }

    public final void subscribeToSymbol(String symbol, String fractionTypeKey) {
        marketDepthModelHolder.subcribe(symbol, fractionTypeKey);
        // Progress stays visible until marketDepthModelChanged sees up-to-date data and hides it.
        if (!marketDepthModelHolder.isUpToDate()) {
            showProgress();
        }
    }

    public final void pauseMarketDepthUpdates() {
        marketDepthModelHolder.pauseUpdate(this);
    }
}
