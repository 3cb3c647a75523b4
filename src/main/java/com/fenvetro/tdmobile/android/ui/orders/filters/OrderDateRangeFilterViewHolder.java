/*
 * Binds the date range part of the filter screen to the singleton's date range holder. It shows a
 * static list of preset ranges and a custom row that expands a from/to picker. Each click writes
 * into the holder and then calls refresh, which redraws the preset rows and shows or hides the
 * custom selection mark and the picker. From and to dates are chosen in dialogs opened on the
 * owning fragment and are stored through setFromDate and setToDate.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;

public class OrderDateRangeFilterViewHolder {

    /**
     * Captured once when the class is initialized, so it stays bound to the holder of the
     * singleton that existed at that time.
     */
    public static final OrderDateRangeFilterHolder dateRangeFilterHolder = OrderComplexFilterHolder.instance().getOrderDateRangeFilterHolder();
    public final Fragment fragment;
    public OrderDateRangeFiltersAdapter adapter;
    public ViewGroup pickerContainer;
    public View selectionIndicator;
    public View expandableIndicator;
    public TextView fromDateView;
    public TextView toDateView;

    /**
     * refresh uses the adapter and the views found by the two setup calls, so it must run last.
     */
    public OrderDateRangeFilterViewHolder(Fragment fragment, View rootView) {
        this.fragment = fragment;
        setupRangeList(rootView);
        setupCustomRange(rootView);
        refresh();
    }

    public final void collapse() {
        expandableIndicator.animate().rotation(0);
        UiUtils.collapse(pickerContainer);
    }

    public final void expand() {
        expandableIndicator.animate().rotation(90);
        UiUtils.expand(pickerContainer);
    }

    public final void setupCustomRange(View rootView) {
        View customRangeView = rootView.findViewById(R.id.order_custom_date_range_filter);
        customRangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRangeFilterHolder.setCustomDateRangeFilter();
                // A bound still at 0 counts as unset. If either is unset, both are set to today:
                // from to the picked day's date and to the end of that day.
                if (dateRangeFilterHolder.getFromDateInMillis() == 0
                    || dateRangeFilterHolder.getToDateInMillis() == 0) {
                    Calendar calendar = Calendar.getInstance();
                    setFromDate(CalendarDay.from(calendar));
                    setToDate(CalendarDay.from(calendar));
                }
                refresh();
            }
        });
        pickerContainer = rootView.findViewById(R.id.date_range_picker);
        selectionIndicator = customRangeView.findViewById(R.id.selection_indicator);
        expandableIndicator = customRangeView.findViewById(R.id.expandable_indicator);
        setupFromDate(rootView);
        setupToDate(rootView);
    }

    public final void setupFromDate(View rootView) {
        fromDateView = rootView.findViewById(R.id.from_date);
        fromDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OrderFilterFromDatePickerDialog().show(fragment);
            }
        });
        fromDateView.setText(DateUtils.getFormattedDate(dateRangeFilterHolder.getFromDateInMillis()));
    }

    /**
     * Preset rows pass their range code straight to the holder, and refresh then moves the
     * selection mark.
     */
    public final void setupRangeList(View rootView) {
        adapter = new OrderDateRangeFiltersAdapter(rootView.getContext());
        ViewGroup rangeListContainer = rootView.findViewById(R.id.date_ranges_list);
        StaticListHolder staticListHolder = new StaticListHolder(rangeListContainer, adapter);
        staticListHolder.setOnItemClickListener(new StaticListHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, View view) {
                dateRangeFilterHolder.setDateRange((Integer) adapter.getItem(position));
                refresh();
            }
        });
    }

    public final void setupToDate(View rootView) {
        toDateView = rootView.findViewById(R.id.to_date);
        toDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OrderFilterToDatePickerDialog().show(fragment);
            }
        });
        toDateView.setText(DateUtils.getFormattedDate(dateRangeFilterHolder.getToDateInMillis()));
    }

    public final void refresh() {
        adapter.notifyDataSetChanged();
        boolean customRangeSelected = dateRangeFilterHolder.isCustomDatRangeSelected();
        // INVISIBLE, rather than GONE, keeps the mark's layout space, so the row does not shift.
        selectionIndicator.setVisibility(customRangeSelected
            ? View.VISIBLE
            : View.INVISIBLE);
        if (customRangeSelected) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Stores the picked day's milliseconds and shows them formatted.
     */
    public void setFromDate(CalendarDay date) {
        long fromDate = date.getDate().getTime();
        dateRangeFilterHolder.setFromDateInMillis(fromDate);
        fromDateView.setText(DateUtils.getFormattedDate(fromDate));
    }

    public void setToDate(CalendarDay date) {
        // Moved to the end of the day, so the to bound covers the whole chosen day.
        long toDate = DateUtils.getEndOfDayMillis(date.getDate().getTime());
        dateRangeFilterHolder.setToDateInMillis(toDate);
        toDateView.setText(DateUtils.getFormattedDate(toDate));
    }
}
