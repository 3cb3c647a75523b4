/*
 * A screen for editing the order-history filter held in the shared OrderComplexFilterHolder
 * singleton. It contains rows for date range, symbols, side, type and status. Symbol search and
 * both date pickers return their results through onActivityResult, which writes them into the
 * holders. Type and status open separate fragments over the UI event bus. Edits take effect only
 * when Done calls applyFilter, and close calls discardFilter. The symbol list redraws through a
 * listener that is registered only between onResume and onPause.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.quotes.SearchSymbolActivity;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class OrderFilterFragment extends GenericEditorFragment {

    /**
     * Must differ from REQUEST_FROM_DATE_CODE (1234) and REQUEST_TO_DATE_CODE (4321), since
     * onActivityResult tells all three apart by code alone.
     */
    private static final int REQUEST_SEARCH_SYMBOL = 111;

    public final OrderComplexFilterHolder complexFilterHolder = OrderComplexFilterHolder.instance();
    /**
     * Invoked by OrderSymbolFilterHolder after any add or remove, and used to redraw the symbol
     * rows.
     */
    public final OrderSymbolFilterHolder.OrderSymbolFiltersChangedListener symbolFiltersListener =
            new OrderSymbolFilterHolder.OrderSymbolFiltersChangedListener() {
                @Override
                public void onOrderSymbolFiltersChanged() {
                    symbolFilterList.notifyListChanged();
                }
            };
    public StaticListHolder symbolFilterList;
    public OrderDateRangeFilterViewHolder dateRangeFilterViewHolder;


    @Override
    public String getScreenName() {
        return "Order History Filter";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.order_filters_fragment, container, false);
        setupDateRangeFilter(result);
        setupSymbolFilters(result);
        setupSideFilter(result);
        setupTypeFilter(result);
        setupStatusFilter(result);

        // Uses a small custom padding only on large dark-mode tablets.
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            result.setPadding(2, 0, 2, 2);
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view, so later date-dialog results must arrive while a view exists.
        dateRangeFilterViewHolder = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: tapping the second symbol row starts the search with position 1. The search
        // fragment echoes back 1 with the chosen symbol, and setSymbolFilterAt replaces entry 1.
        // The search button sends NO_SYMBOL_POSITION instead, which adds symbols at the front.
        if (requestCode == REQUEST_SEARCH_SYMBOL && resultCode == Activity.RESULT_OK) {
            final Bundle extras = data.getExtras();
            final String newSymbol = extras.getString(OrderSymbolFilterSearchFragment.SYMBOL_KEY);
            final int symbolPosition = extras.getInt(OrderSymbolFilterSearchFragment.POSITION_KEY);
            complexFilterHolder.getOrderSymbolFilterHolder().setSymbolFilterAt(newSymbol, symbolPosition);
            // Called directly because this can run while the listener is unregistered between
            // onPause and onResume, so the holder's own notification would reach nobody.
            symbolFiltersListener.onOrderSymbolFiltersChanged();
        } else if (requestCode == OrderFilterFromDatePickerDialog.REQUEST_FROM_DATE_CODE && resultCode == Activity.RESULT_OK) {
            // The date dialogs deliver here as the target fragment; the picked day goes straight
            // into the date-range view holder.
            dateRangeFilterViewHolder.setFromDate(OrderFilterDatePickerDialog.getSelectedDay(data));
        } else if (requestCode == OrderFilterToDatePickerDialog.REQUEST_TO_DATE_CODE && resultCode == Activity.RESULT_OK) {
            dateRangeFilterViewHolder.setToDate(OrderFilterDatePickerDialog.getSelectedDay(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        complexFilterHolder.getOrderSymbolFilterHolder().registerListener(symbolFiltersListener);
    }

    @Override
    public void onPause() {
        // unregisterListener clears whatever listener is set, not only this one.
        complexFilterHolder.getOrderSymbolFilterHolder().unregisterListener();
        super.onPause();
    }

    @Override
    public void onDoneClick() {
        // Commits the edited filter before the base class completes the screen.
        complexFilterHolder.applyFilter();
        super.onDoneClick();
    }

    @Override
    public void onCloseClick() {
        // Throws away pending edits and then runs the same base handler as Done.
        complexFilterHolder.discardFilter();
        super.onDoneClick();
    }

    /**
     * Fills a label/value row and makes the whole container clickable.
     */
    public final void setupFilterRow(View container, int labelId, String value, View.OnClickListener clickListener) {
        container.setOnClickListener(clickListener);
        ((TextView) container.findViewById(R.id.filter_label)).setText(labelId);
        ((TextView) container.findViewById(R.id.filter_value)).setText(value);
    }

    public final void setupDateRangeFilter(View rootView) {
        final View dateRangeFilterContainer = rootView.findViewById(R.id.order_date_range_filter);
        dateRangeFilterViewHolder = new OrderDateRangeFilterViewHolder(this, dateRangeFilterContainer);
    }

    public final void setupSymbolFilters(View rootView) {
        setupSearchButton(rootView);
        setupSymbolFiltersList(rootView);
    }

    public final void setupSearchButton(View rootView) {
        final View button = rootView.findViewById(R.id.search_symbols);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSymbolSearchActivity(OrderSymbolFilterHolder.NO_SYMBOL_POSITION);
            }
        });
    }

    public final void setupSymbolFiltersList(View rootView) {
        final ViewGroup symbolList = rootView.findViewById(R.id.order_symbol_filters_list);
        // The list reads its items live from the shared symbol holder through
        // OrderSymbolFiltersAdapter.
        symbolFilterList = new StaticListHolder(symbolList);
        final OrderSymbolFiltersAdapter symbolFiltersAdapter = new OrderSymbolFiltersAdapter(getContext());
        symbolFilterList.setAdapter(new FixedViewListAdapter(symbolFiltersAdapter));
        symbolFilterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's index is passed on, so the search result replaces that entry.
                startSymbolSearchActivity(position);
            }
        });
    }

    public final void startSymbolSearchActivity(int symbolFilterPosition) {
        // The position travels in the search fragment's arguments bundle and comes back unchanged
        // in the result Intent.
        final Intent intent = new ShowActivityEvent(SearchSymbolActivity.class,
                OrderSymbolFilterSearchFragment.class,
                OrderSymbolFilterSearchFragment.marshalSymbolFilterPosition(symbolFilterPosition))
                .getIntent(getContext());
        startActivityForResult(intent, REQUEST_SEARCH_SYMBOL);
    }

    public final void setupSideFilter(View root) {
        final View filter = root.findViewById(R.id.order_side_filter);
        final LabeledSpinnerHolder<OrderSideFilterEnum> sideSpinner =
                new LabeledSpinnerHolder<OrderSideFilterEnum>(filter);
        sideSpinner.setLabel(R.string.order_side_filter_label);

        // The spinner index equals the index in VALUES. That is why the current side filter is
        // selected by looking up its position in the same list.
        final List<OrderSideFilterEnum> filters = OrderSideFilterEnum.VALUES;
        sideSpinner.setItems(new ListContainerWrapper<>(filters));
        sideSpinner.setItemsMapper(new Function1<OrderSideFilterEnum, String>() {
            @Override
            public String invoke(OrderSideFilterEnum f) {
                return getSideFilterName(f);
            }
        });
        final OrderSideFilterHolder sideFilterHolder = complexFilterHolder.getOrderSideFilterHolder();
        sideSpinner.setOnItemSelectedListener(sideFilterHolder);
        sideSpinner.setSelection(filters.indexOf(sideFilterHolder.getSideFilter()));
    }

    public static String getSideFilterName(OrderSideFilterEnum sideFilter) {
        return L10nUtils.getApiL10nHelper().getNamedItemName(sideFilter);
    }

    public final void setupTypeFilter(View root) {
        final View filter = root.findViewById(R.id.order_type_filter);
        // The summary text is read once, when the view is built.
        final String value = complexFilterHolder.getOrderTypeFilterHolder().valueAsString();
        setupFilterRow(filter, R.string.order_type_filter_label, value, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type editing opens in a separate fragment, published on the UI event bus.
                getUiEventBus().publishEvent(new ShowFragmentEvent(TypeFilterFragment.class));
            }
        });
    }

    public final void setupStatusFilter(View root) {
        final View filter = root.findViewById(R.id.order_status_filter);
        final String value = complexFilterHolder.getOrderStatusFilterHolder().valueAsString();
        setupFilterRow(filter, R.string.order_status_filter_label, value, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUiEventBus().publishEvent(new ShowFragmentEvent(StatusFilterFragment.class));
            }
        });
    }
}
