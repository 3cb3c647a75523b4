/*
 * Shows a month calendar in a bottom sheet that marks the days on which positions expire and
 * reports a tapped date to the item's listener. The constructor wires a MonthView to a
 * MonthDrawerData that asks countExpirationsOn for the expiration count of each date, reading days
 * to expiration from PositionsModel. It also links a month selector so that picking a month
 * changes the MonthView. Date taps arrive through onSelected, which needs setItem to have run
 * first so that getItem returns the bound item.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetCalendarItem;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.android.ui.widget.calendar.MonthDrawerData;
import com.fenvetro.tdmobile.android.ui.widget.calendar.MonthView;
import com.fenvetro.tdmobile.calendar.HorizontalScrollingSelector;
import com.fenvetro.tdmobile.calendar.MonthSwitchAdapter;
import com.fenvetro.tdmobile.calendar.OnItemSelectedListener;
import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.model.positions.PositionsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BottomSheetCalendarHolder extends BaseDelegateViewHolder<BottomSheetCalendarItem> implements MonthView.CalendarListener {

    /**
     * Single-element set shared by all holders, so the calendar marks only expiration events;
     * getExpirationTypes returns this same instance.
     */
    public static final Set<EventType> expirationTypes = new HashSet<>(Collections.singletonList(EventType.EXPIRATION));

    public BottomSheetCalendarHolder(@NonNull View itemView) {
        super(itemView);

        final MonthView monthView = itemView.findViewById(R.id.calendar);
        monthView.setMonthDrawerData(new MonthDrawerData() {
            @Override
            public Set<EventType> getEventType() {
                return getExpirationTypes();
            }

            @Override
            public CalendarEventsSummary getSummary(DMYDate date) {
                // The model is read on every call, so counts follow its current data rather than a
                // snapshot taken at binding time.
                CalendarEventsSummary summary = new CalendarEventsSummary();
                int size = countExpirationsOn(PositionsModel.getInstance().getDaysToExpirations(), date);
                summary.setCount(EventType.EXPIRATION, size);
                return summary;
            }
        });
        monthView.setCalendarListener(this);

        HorizontalScrollingSelector selector = itemView.findViewById(R.id.selector);
        final MonthSwitchAdapter adapter = new MonthSwitchAdapter(getContext());
        selector.setAdapter(adapter);
        selector.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onSelected(int index) {
                // The index is not used; the month comes from the adapter's current entry.
                monthView.setSelectedMonth(adapter.getCurrent());
            }

            @Override
            public void onScroll(int dx) {
            }
        });
    }

    @Override
    public void setItem(@NonNull BottomSheetCalendarItem item) {
        super.setItem(item);
    }

    public final int countExpirationsOn(Set<Integer> daysToExpirations, DMYDate date) {

        // Maps each day count to a date and counts the matches. With days {3, 10} and a date equal
        // only to the date for 3, the result is 1; an empty set gives 0.
        List<DMYDate> expirations = new ArrayList<>();
        for (Integer day : daysToExpirations) {
            final DMYDate expirationDay = AnalyzeUtils.getExpirationDate(day);
            if (expirationDay.equals(date)) {
                expirations.add(expirationDay);
            }
        }
        return expirations.size();
    }

    public static Set<EventType> getExpirationTypes() {
        return expirationTypes;
    }

    @Override
    public void onSelected(DMYDate date) {
        getItem().listener.select(date);
    }

    @Override
    public void onDateChanged(DMYDate date) {
    }
}
