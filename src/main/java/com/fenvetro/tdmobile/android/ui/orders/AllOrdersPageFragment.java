/*
 * Shows the all-orders tab: the parent page's order list plus a filters button and a horizontal
 * strip of filter chips. The chips come from the shared OrderComplexFilterHolder, and the fragment
 * listens to it between onResume and onPause, redrawing the chips on each filter change. Between
 * onStart and onStop it also listens for UPDATE_LOCK_STATE UI events and requests fresh data when
 * one reports an unlock. The empty-state title and message change depending on whether a view-only
 * blue account is selected.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.UpdateLockStateEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.android.ui.orders.filters.OrderFilterFragment;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.FilterChipsAdapter;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderFilterChip;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModelListener;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import java.util.List;

/**
 * Fragment to keep "All events" Page in the Tab container.
 */
public class AllOrdersPageFragment extends OrdersPageFragment implements OrderEventsFilterModelListener, UiEventListener {

    /**
     * Created in onCreateView and set to null in onDestroyView, so notifyChipsChanged may only run
     * while the view exists; the onResume to onPause listener window falls inside that lifetime.
     */
    public FilterChipsAdapter chipsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.all_order_event_list;
    }

    /**
     * Horizontal orientation lays the chips out as one sideways-scrolling row. A new manager is
     * built on each call because a RecyclerView needs its own.
     */
    private LinearLayoutManager getLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    /**
     * initialize stores UNDEFINED and the screen name as fragment arguments.
     * GenericOrderEventPageFragment.onCreate reads them back, and OrderEventTypeHelper maps
     * UNDEFINED to the order history model.
     */
    public static AllOrdersPageFragment newInstance() {
        AllOrdersPageFragment fragment = new AllOrdersPageFragment();
        fragment.initialize(OrderEventTypeEnum.UNDEFINED, "allOrdersTab");
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super must contain filters_button and filter_chips_list, because
        // the two init methods below look them up and use them without null checks.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        List<OrderFilterChip> filterChips = OrderComplexFilterHolder.instance().getFilterChips();
        // The adapter must exist before initChipsList runs, or setAdapter would receive null.
        chipsAdapter = new FilterChipsAdapter(container.getContext(), filterChips);
        initFiltersButton(rootView);
        initChipsList(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        chipsAdapter = null;
        // The adapter is released before the parent tears down the view, so no chip redraw can
        // follow once the view is gone.
        super.onDestroyView();
    }

    public final void initFiltersButton(View rootView) {
        View filters = rootView.findViewById(R.id.filters_button);
        filters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded for analytics, then the filter editor opens through the UI
                // event bus instead of starting an activity here.
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.ORDER_HISTORY_FILTER);
                getUiEventBus().publishEvent(new ShowActivityEvent(EditorActivity.class, OrderFilterFragment.class));
            }
        });
    }

    public final void initChipsList(View rootView) {
        RecyclerView chipsList = (RecyclerView) rootView.findViewById(R.id.filter_chips_list);
        chipsList.setLayoutManager(getLayoutManager(rootView.getContext()));
        chipsList.setAdapter(chipsAdapter);
    }

    @Override
    public void onOrderEventsFilterModelWillChange(Object aSource) {
        // Do nothing
    }

    @Override
    public void onOrderEventsFilterModelDidChange(Object aSource) {
        notifyChipsChanged();
    }

    public final void notifyChipsChanged() {
        // Rebinds every chip, because the filter callback carries no detail about which chip
        // changed.
        chipsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the data and the chips on each resume, since the filter can change in the
        // editor while this fragment is paused and not listening.
        model.sendRequest();
        notifyChipsChanged();
        OrderComplexFilterHolder.instance().registerFilterListener(this);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause so that no filter callback reaches a paused fragment.
        OrderComplexFilterHolder.instance().unregisterFilterListener(this);
        super.onPause();
    }

    @Override
    public SpannableString getEmptyMessage() {
        // For other accounts the text says no orders match the filter; for a view-only blue
        // account the parent's wording is kept.
        if (!AccountsModel.getInstance().isViewOnlyBlueAccountSelected()) {
            return new SpannableString(getString(R.string.no_orders_for_filter));
        } else {
            return super.getEmptyMessage();
        }
    }

    @Override
    public CharSequence getEmptyTitle() {
        if (!AccountsModel.getInstance().isViewOnlyBlueAccountSelected()) {
            return getString(R.string.no_orders_title_matching);
        } else {
            return super.getEmptyTitle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed from onStart to onStop, a wider window than the filter listener, which is
        // active only from onResume to onPause.
        getUiEventBus().subscribe(UiEventType.UPDATE_LOCK_STATE, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getUiEventBus().unsubscribe(UiEventType.UPDATE_LOCK_STATE, this);
    }

    @Override
    public boolean onEvent(UiEvent event) {
        // The cast holds because UPDATE_LOCK_STATE is the only event type subscribed. The data is
        // re-requested only when the state becomes unlocked, and the method always returns false.
        if (!((UpdateLockStateEvent) event).isLock())
            model.sendRequest();
        return false;
    }
}
