/*
 * Alerts tab of the tablet portfolio page, listing alert events of one type for the instrument
 * shown by the parent fragment. newInstance derives a clickstream event name from the event type.
 * onCreateView wraps an AlertsListAdapter in a static list holder, with the adapter also acting as
 * the click listener. The parent supplies the view model. While the page is resumed, an observer
 * on its view state reapplies a symbol filter each time the state is loaded. Data changes, page
 * selection and resume refresh the adapter, and the progress check ends with a layout request.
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

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.alerts.AlertsListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.orders.GenericOrderEventPageFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModelProvider;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

public class PortfolioAlertsPageFragment extends GenericOrderEventPageFragment implements QuotesViewModelProvider<QuotesViewState> {
    public AlertsListAdapter adapter;

    static public PortfolioAlertsPageFragment newInstance(OrderEventTypeEnum model) {
        final String clickstreamEvent;

        // Event types other than ACTIVE, TRIGGERED and CANCELED get an empty event name.
        clickstreamEvent = OrderEventTypeEnum.ACTIVE.equals(model) ? "activePortfolioAlertsPage" :
                        OrderEventTypeEnum.TRIGGERED.equals(model) ? "triggeredPortfolioAlertsPage" :
                            OrderEventTypeEnum.CANCELED.equals(model) ? "canceledPortfolioAlertsPage" : "";

        PortfolioAlertsPageFragment result = new PortfolioAlertsPageFragment();
        result.initialize(model, clickstreamEvent);

        return result;
    }

    @Override
    public void checkProgress() {
        super.checkProgress();
        // After the progress views change, the page view is asked to lay out again so the static
        // list is measured afresh.
        redraw();
    }

    @Override
    public QuotesViewModel<QuotesViewState> getViewModel() {
        Fragment parent = getParentFragment();
        // Returns null when there is no parent fragment; a parent that does not implement
        // QuotesViewModelProvider makes the cast throw ClassCastException.
        return parent != null ? ((QuotesViewModelProvider) parent).getViewModel() : null;
    }

    @Override
    public void hideProgress() {
        // Always shows the content and hides the empty and progress views; the list holder's own
        // empty view covers the case of no rows.
        UiUtils.show(getContentView());
        UiUtils.hide(getEmptyView());
        UiUtils.hide(getProgressView());
    }

    public AlertsListAdapter createAdapter() {
        // getSymbol reads through the parent's view model, so the parent must provide one by the
        // time the view is created.
        return new AlertsListAdapter(getActivity(), model, getSymbol());
    }

    public final StaticListHolder buildListHolder(View v) {
        StaticListHolder result = new StaticListHolder((ViewGroup) v.findViewById(android.R.id.list));
        result.setListSelector(R.drawable.list_selector);

        return result;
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
        // Fills the no-orders pattern with the current event type's title in lower case.
        return new SpannableString(getString(
                R.string.no_orders_pattern,
                modelTitle.toLowerCase()
        ));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.portfolio_alert_event_list, container, false);
        StaticListHolder listHolder = buildListHolder(v);

        TextView emptyView = v.findViewById(android.R.id.empty);
        emptyView.setText(getEmptyMessage());
        listHolder.setEmptyView(emptyView);

        adapter = createAdapter();
        // The same adapter serves as the item click listener, so taps go to the alert rows it
        // owns.
        listHolder.setAdapter(new FixedViewListAdapter(adapter));
        listHolder.setOnItemClickListener(adapter);

        return v;
    }

    @Override
    public void onDataChanged(Object data) {
        adapter.notifyDataSetChanged();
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
        adapter.notifyDataSetChanged();
    }

    public void redraw() {
        if (getView() != null) {
            getView().requestLayout();
        }
    }

    /**
     * Only loaded states trigger a refilter; any other state leaves the current filter in place.
     */
    public final Observer<QuotesViewState> viewStateObserver = state -> {
        if (state.isLoaded()) {
            onInstrumentLoaded();
        }
    };

    public void onInstrumentLoaded() {
        // A fresh filter replaces the previous one on each call, so the list follows the
        // instrument's current symbol.
        adapter.getContainer().setFilter(new OrderBySymbolFilter(getSymbol()));
        adapter.notifyDataSetChanged();
    }

    public String getSymbol() {
        return getViewModel().getInstrument().getSymbol();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // observeForever is not tied to a lifecycle, so onPagePause must remove this exact
        // observer; keeping it in a final field preserves that identity.
        getViewModel().getViewStateLiveData().observeForever(viewStateObserver);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        getViewModel().getViewStateLiveData().removeObserver(viewStateObserver);
    }
}
