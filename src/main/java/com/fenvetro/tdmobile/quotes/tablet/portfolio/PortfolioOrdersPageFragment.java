/*
 * Orders tab of the tablet portfolio page. It lists order events of one type for the parent's
 * instrument in a RecyclerView with dividers and sticky headers. newInstance maps the event type
 * to a clickstream event name. onCreateView wires an EmptyRecyclerView to a
 * PortfolioOrdersListAdapter filtered by the current symbol, adds a vertical layout manager, and
 * then adds the decorations. Between onPageResume and onPagePause, an observer on the parent's
 * view model refilters the adapter's container on each loaded state. Data changes, resume and page
 * selection call onUpdate and the progress check.
 */
package com.fenvetro.tdmobile.quotes.tablet.portfolio;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.alerts.PortfolioOrdersListAdapter;
import com.fenvetro.tdmobile.android.ui.orders.GenericOrderEventPageFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersListContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.android.ui.widget.recycler.HeaderListDividerItemDecoration;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModelProvider;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class PortfolioOrdersPageFragment extends GenericOrderEventPageFragment implements QuotesViewModelProvider<QuotesViewState> {
    public EmptyRecyclerView listView;
    public PortfolioOrdersListAdapter adapter;

    public static PortfolioOrdersPageFragment newInstance(OrderEventTypeEnum model) {
        final String clickstreamEvent;

        // EXECUTION maps to the filled page name and FINAL to the canceled page name; any other
        // type gets an empty name.
        clickstreamEvent = OrderEventTypeEnum.WORKING.equals(model) ? "workingPortfolioOrdersPage" :
                OrderEventTypeEnum.EXECUTION.equals(model) ? "filledPortfolioOrdersPage" :
                        OrderEventTypeEnum.FINAL.equals(model) ? "canceledPortfolioOrdersPage" : "";

        PortfolioOrdersPageFragment result = new PortfolioOrdersPageFragment();
        result.initialize(model, clickstreamEvent);

        return result;
    }

    @Override
    public void checkProgress() {
        super.checkProgress();
        redraw();
    }

    @Override
    public QuotesViewModel<QuotesViewState> getViewModel() {
        Fragment parent = getParentFragment();
        // Returns null without a parent fragment; the parent must implement
        // QuotesViewModelProvider or the cast throws.
        return parent != null ? ((QuotesViewModelProvider<QuotesViewState>) parent).getViewModel() : null;
    }

    @Override
    public void hideProgress() {
        // Content is shown and the empty and progress views are hidden; the recycler's own empty
        // view handles the no-data case.
        UiUtils.show(getContentView());
        UiUtils.hide(getEmptyView());
        UiUtils.hide(getProgressView());
    }

    public PortfolioOrdersListAdapter createAdapter() {
        // The symbol is read while the view is being created, so the parent's view model must
        // already exist then; onInstrumentLoaded later swaps in a filter for the loaded symbol.
        return new PortfolioOrdersListAdapter(getActivity(), new OrdersListContainer(model), new OrderBySymbolFilter(getSymbol()));
    }

    @Override
    public Drawable getEmptyIcon() {
        return null;
    }

    @Override
    public CharSequence getEmptyTitle() {
        return null;
    }

    @Override
    public SpannableString getEmptyMessage() {
        return new SpannableString(getString(
                R.string.no_orders_pattern,
                modelTitle.toLowerCase()
        ));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.portfolio_order_event_list, container, false);
        listView = v.findViewById(android.R.id.list);

        TextView emptyView = v.findViewById(android.R.id.empty);
        emptyView.setText(getEmptyMessage());
        // EmptyRecyclerView switches to this view itself when the adapter has no items.
        listView.setEmptyView(emptyView);

        adapter = createAdapter();
        listView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getGenericActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        // Both decorations take the adapter, so they can only be added after it is created and
        // set.
        addDecorations();

        return v;
    }

    @Override
    public void onDataChanged(Object data) {
        // Refreshes the adapter through onUpdate before re-running the progress check, which also
        // requests a layout.
        adapter.onUpdate();
        checkProgress();
    }

    // Checks progress when the fragment is selected
    @Override
    public void onPageSelected() {
        super.onPageSelected();
        checkProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.onUpdate();
    }

    public void redraw() {
        if (getView() != null) {
            getView().requestLayout();
        }
    }

    public final Observer<QuotesViewState> viewStateObserver = state -> {
        // Non-loaded states are ignored, so the existing filter stays until a loaded state
        // arrives.
        if (state.isLoaded()) {
            onInstrumentLoaded();
        }
    };

    public void onInstrumentLoaded() {
        // Each call installs a new filter for the current symbol and then refreshes the list
        // through onUpdate.
        adapter.getContainer().setFilter(new OrderBySymbolFilter(getSymbol()));
        adapter.onUpdate();
    }

    public String getSymbol() {
        return getViewModel().getInstrument().getSymbol();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // observeForever ignores lifecycle, so onPagePause must remove the same final observer
        // instance, or the view model keeps calling into this page.
        getViewModel().getViewStateLiveData().observeForever(viewStateObserver);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        getViewModel().getViewStateLiveData().removeObserver(viewStateObserver);
    }

    private void addDecorations() {
        // The divider drawable is resolved from a theme attribute, so it follows the active theme;
        // the adapter is passed to the decoration along with it.
        int dividerRes = ThemeManager.getRes(getActivity(), R.attr.dividerSecondaryPadded);
        HeaderListDividerItemDecoration dividerDecoration = new HeaderListDividerItemDecoration(getActivity(), dividerRes, 1, adapter);
        listView.addItemDecoration(dividerDecoration);

        // Sticky headers are drawn from the same adapter, which therefore also serves as the
        // header source.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        listView.addItemDecoration(headersDecoration);

        // sticky headers are invalidated whenever the list layout changes
        listView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                headersDecoration.invalidateHeaders());
    }
}
