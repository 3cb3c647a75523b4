/*
 * Shows the market depth (Level II) list for the active symbol on a tablet quote details page,
 * binding a model holder taken from the application to a list adapter and a column header. Model
 * updates are paused while the list scrolls, while new settings are applied, and while an item
 * action or the long-press menu is open. They are resumed afterwards through resumeUpdates, which
 * also redraws the list and reports whether the data is current, and that result drives the
 * progress indicator. Selecting the page subscribes the symbol and two event-bus listeners, and
 * deselecting reverses this. Row clicks either publish order details or open the adapter's editor,
 * and long-press menu choices come back as LIST_ITEM_CLICKED events to onEvent.
 */
package com.fenvetro.tdmobile.quotes.tablet;

import android.graphics.Color;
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
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.ShowMarketDepthSettingsEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.MarketDepthDataItem;
import com.fenvetro.tdmobile.model.MarketDepthModelListener;
import com.fenvetro.tdmobile.model.MarketDepthOrderItem;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;

/**
 * Acts as the model listener, the row listener and the list-item-click listener all at once, so
 * each of those sources calls back into this one object.
 */
public class TabletQuoteDetailsMarketDepthFragment extends QuoteDetailsPageFragment implements MarketDepthModelListener, MarketDepthItemHolder.DepthItemListener, UiEventListener {

    /**
     * Header view whose columns follow the current settings; set in onCreateView and cleared in
     * onDestroyView.
     */
    public MarketDepthListHeader header;

    public ListView listView;

    /**
     * Set in onCreateView and nulled in onDestroyView; resumeUpdates dereferences it, so pause and
     * resume calls need the view to exist.
     */
    public MarketDepthAdapter adapter;

    /**
     * Assigned in onCreate, so it is available before onCreateView builds the adapter from its
     * model.
     */
    public MarketDepthModelHolder modelHolder;

    public MarketDepthSettings settings;

    /** Settings change handler */
    public final UiEventListener settingsChangedListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            // while we are changing fields to show or format, no sense to do anything
            // so pause updates until all is ready
            pauseUpdates();
            // now inform settings that they must refresh their state
            settings.refreshSettings();
            // and apply changed settings to the header columns
            applyHeaderColumns(header);
            // Hand the refreshed settings to the model holder while updates are still paused, so
            // nothing arrives between the header change and the model change.
            modelHolder.setModelSettings(settings);
            // we are ready for incoming data
            resumeUpdates();
            return true;
        }
    };

    /**
     * Any non-idle scroll state (touch scrolling or flinging) pauses model updates; returning to
     * idle resumes them, and resumeUpdates redraws the list once at that point.
     */
    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    resumeUpdates();
                    break;
                default:
                    pauseUpdates();
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {
        }
    };

    @Override
    public String getScreenName() {
        return "Level II Page";
    }

    @Override
    public String getSelectedSymbol() {
        return getActiveSymbol();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model holder is obtained from the application rather than created here.
        modelHolder = getApplication().getMarketDepthModelHolder();
        settings = new MarketDepthSettings(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.tablet_quote_details_depth, container, false);
        // Settings must be refreshed before setupHeader and the adapter read them.
        settings.refreshSettings();
        header = setupHeader(root);
        listView = setupList(root);
        adapter = new MarketDepthAdapter(getGenericActivity(), modelHolder.getModel(), settings);
        adapter.setDepthItemListener(this);
        listView.setAdapter(adapter);

        return root;
    }

    public final void applyHeaderColumns(MarketDepthListHeader toApply) {
        toApply.updateHeaderColumns(settings);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the scroll listener before dropping the list so that no further scroll callbacks
        // reach pauseUpdates or resumeUpdates.
        listView.setOnScrollListener(null);
        listView = null;
        adapter = null;
        header = null;
    }

    public final ListView setupList(View root) {
        final ListView list = root.findViewById(android.R.id.list);
        final TextView empty = root.findViewById(android.R.id.empty);
        // The empty-view text names the active symbol at creation time; onInstrumentLoaded
        // rewrites it once the instrument is known.
        empty.setText(getString(R.string.no_quotes_pattern, getActiveSymbol()));
        list.setEmptyView(empty);
        list.setOnScrollListener(scrollListener);
        return list;
    }

    public final MarketDepthListHeader setupHeader(View root) {
        root.findViewById(R.id.depth_list_header).setBackgroundColor(Color.TRANSPARENT);
        MarketDepthListHeader marketDepthListHeader = root.findViewById(R.id.depth_header);
        applyHeaderColumns(marketDepthListHeader);
        // The header's edit button opens the settings dialog, and changes made there return
        // through settingsChangedListener.
        marketDepthListHeader.setOnEditClickListener(v -> showSettingsDialog(v));
        return marketDepthListHeader;
    }

    private void showSettingsDialog(View anchor) {
        getUiEventBus().publishEvent(ShowMarketDepthSettingsEvent.INSTANCE.setShowAsDialog(true));
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instr) {
        super.onInstrumentLoaded(instr);
        ((TextView) listView.getEmptyView())
                .setText(getString(R.string.no_quotes_pattern, getActiveSymbol()));
        subscribeSymbol(getActiveSymbol(), getSymbol());
    }

    private void subscribeSymbol(String symbol, String description) {
        // Progress is shown only when the subscribed data is not yet current;
        // marketDepthModelChanged or onPageSelected hides it later.
        modelHolder.subcribe(symbol, description);
        // show progress until the data is up to date
        if (!modelHolder.isUpToDate()) {
            showProgress();
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Subscribe and apply settings first, then resume; progress is hidden here only if the
        // data is already up to date.
        subscribeSymbol(getActiveSymbol(), getSymbol());
        modelHolder.setModelSettings(settings);
        if (resumeUpdates()) {
            hideProgress();
        }
        getUiEventBus().subscribe(UiEventType.MARKET_DEPTH_SETTINGS_CHANGED, settingsChangedListener);
        getUiEventBus().subscribe(UiEventType.LIST_ITEM_CLICKED, this);
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        // Pausing before unsubscribing stops callbacks to this fragment while the page is hidden;
        // any open long-press menu is dismissed so its result cannot arrive after the listener is
        // removed.
        pauseUpdates();
        getUiEventBus().unsubscribe(UiEventType.MARKET_DEPTH_SETTINGS_CHANGED,
                settingsChangedListener);
        getUiEventBus().unsubscribe(UiEventType.LIST_ITEM_CLICKED, this);
        dismissListDialog();
        modelHolder.unsubscribe();
    }

    /**
     * Resumes delivery to this listener, redraws the list with whatever the model now holds and
     * returns whether that data is current.
     */
    private boolean resumeUpdates() {
        modelHolder.resumeUpdate(this);
        adapter.notifyDataSetChanged();
        return modelHolder.isUpToDate();
    }

    private void pauseUpdates() {
        modelHolder.pauseUpdate(this);
    }

    @Override
    public void marketDepthModelChanged() {
        // Changes that arrive before the model is up to date are ignored, so the list is not
        // redrawn with partial data and progress stays visible.
        if (modelHolder.isUpToDate()) {
            hideProgress();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isItemEnabled(boolean isAsk, MarketDepthDataItem item) {
        // items with a zero price are disabled
        return item.getLongDecimalPrice() != 0;
    }

    @Override
    public String onFormatItemValue(long price) {
        return formatPrice(price);
    }

    /**
     * Formatting uses the loaded instrument's fractional type, so it needs an instrument to be
     * present.
     */
    private String formatPrice(long price) {
        return FormatHelper.formatLongDecimalPrice(price, getInstrument().getFractionalType());
    }

    @Override
    public void onDepthItemClicked(boolean isAsk, MarketDepthDataItem item) {
        // Order rows open their order's details; any other row logs a click with labels such as
        // ["bid", item name] and opens the editor at that row's price and side.
        if (item instanceof MarketDepthOrderItem) {
            getUiEventBus().publishEvent(ShowOrderDetailsEvent.newDetailsEvent(getActivity(),
                    ((MarketDepthOrderItem) item).getOrderEvent(), false));
        } else {
            ArrayList<String> labels = new ArrayList<String>();
            if (isAsk) {
                labels.add("ask");
            } else {
                labels.add("bid");
            }
            labels.add(item.getName());
            DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.LEVEL2_SELECTED_ITEM, labels);
            adapter.showEditor(getActiveSymbol(), item.getPrice(), isAsk, false);
        }
    }

    @Override
    public boolean onDepthItemLongClicked(boolean isAsk, MarketDepthDataItem item) {
        // Updates stay paused while the menu is open; onEvent resumes them when the menu reports a
        // choice.
        pauseUpdates();
        // Menu title is the display symbol, a space and the row's formatted price.
        String header = getDisplaySymbol() + ' ' + formatPrice(item.getLongDecimalPrice());
        // Price and side travel in the dialog arguments and are read back from the click event in
        // onEvent.
        Bundle bundle = DepthMenuMarshaller.toBundle(item.getPrice(), isAsk);
        ListDialogFragment listFragment = new DepthMenuBuilder()
                .setTitle(header)
                .setArguments(bundle)
                .build(getActivity());
        getGenericActivity().showDialogFragment(listFragment, "ListDialogFragment");
        return true;
    }

    @Override
    public void onDepthItemActionStart() {
        pauseUpdates();
    }

    @Override
    public void onDepthItemActionCancel() {
        resumeUpdates();
    }

    public final void dismissListDialog() {
        // Uses the same tag that onDepthItemLongClicked shows the dialog under.
        getGenericActivity().ensureDialogDismissed("ListDialogFragment");
    }

    @Override
    public boolean onEvent(UiEvent event) {
        // Resume first, whatever was chosen, because the long press paused updates.
        resumeUpdates();

        // The cast holds because this listener is subscribed only to LIST_ITEM_CLICKED.
        ListItemClickedEvent itemEvent = (ListItemClickedEvent) event;
        // -1 means no menu item was chosen
        if (itemEvent.getItemId() != -1) {
            DepthMenuMarshaller depthMenu = DepthMenuMarshaller.fromBundle(itemEvent.getArguments());
            // The editor's last flag is true only when the chosen item id is 2.
            adapter.showEditor(getActiveSymbol(), depthMenu.getPrice(), depthMenu.isBuy(), (itemEvent.getItemId() == 2));
        }

        return true;
    }
}
