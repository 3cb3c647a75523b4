/*
 * Supplies month cells for a date switcher. Each month is identified by an index equal to year*100
 * plus the 0-based Calendar.MONTH. currentCalendar holds the selected month pinned to day 1.
 * cacheCalendar is a scratch Calendar reused by getIndexForOffset, getOffsetForIndex, getView and
 * getCalendarCache, so a Calendar returned from it stays valid only until the next of those calls.
 * Today's month gets view type 1 and its own layout.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Month adapter
 */
public class MonthSwitchAdapter extends DateSwitchAdapter {
    protected static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", L10nUtils.getCurrentLocale());
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", L10nUtils.getCurrentLocale());
    /**
     * Pinned to day 1 so that setting a month does not roll over into the next month, as a lenient
     * Calendar does when, for example, day 31 is put in a shorter month.
     */
    public final Calendar currentCalendar = Calendar.getInstance();
    public final Calendar cacheCalendar;
    /**
     * Computed once at construction from the current time.
     */
    public final int todayIndex;
    /**
     * Stays 0 until setCurrent() or setSelectedIndex() is called.
     */
    public int selectedIndex;

    public MonthSwitchAdapter(Context context) {
        super(context);
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        cacheCalendar = Calendar.getInstance();
        todayIndex = indexOf(cacheCalendar);
    }

    /**
     * Indices are not contiguous. Month 11 of year Y is Y*100+11, and the month after it is
     * (Y+1)*100+0. Offsets must therefore go through Calendar arithmetic, as in getIndexForOffset,
     * and never through plain index addition.
     */
    public final int toIndex(int year, int month) {
        return year * 100 + month;
    }

    public final int indexOf(Calendar calendar) {
        return toIndex(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    @Override
    public int getViewType(int i) {
        return i == todayIndex ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public boolean setSelectedIndex(int index) {
        // Returns false when nothing changes, so callers can skip any refresh.
        if (index == selectedIndex) {
            return false;
        }
        // The index is split back into month (index % 100) and year (index / 100). selectedIndex
        // is then recomputed from the calendar, so it always matches currentCalendar.
        currentCalendar.set(Calendar.MONTH, index % 100);
        currentCalendar.set(Calendar.YEAR, index / 100);
        selectedIndex = indexOf(currentCalendar);
        return true;
    }

    @Override
    public int getIndexForOffset(int offset) {
        // Starts from the selected month and lets Calendar.add carry across year boundaries. An
        // offset of +1 from month 11 gives month 0 of the next year.
        cacheCalendar.setTime(currentCalendar.getTime());
        cacheCalendar.add(Calendar.MONTH, offset);
        return indexOf(cacheCalendar);
    }

    @Override
    public int getOffsetForIndex(int index) {
        Calendar target = getCalendarCache(index);
        // The target comes from the shared cacheCalendar. The month distance is computed by
        // DateUtils.getMonths from the selected month.
        return DateUtils.getMonths(currentCalendar, target);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        View result = convertView;
        // A new view is inflated only when no convertView is supplied. Its layout depends on
        // whether the position is today's month.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            result = inflater.inflate(getLayoutId(position), container, false);
        }
        Calendar c = getCalendarCache(position);
        Date date = c.getTime();
        TextView monthView = (TextView) result.findViewById(R.id.text);
        monthView.setText(monthFormat.format(date));
        TextView yearView = (TextView) result.findViewById(R.id.sub_text);
        // The year label appears only on the month for which DateUtils.getMonth returns 0. It is
        // cleared otherwise, so a reused view does not keep an earlier year.
        if (DateUtils.getMonth(date) == 0) {
            yearView.setText(yearFormat.format(date));
        }
        else {
            yearView.setText(null);
        }
        return result;
    }

    /**
     * Mutates and returns the shared cacheCalendar instead of allocating a new one.
     */
    public Calendar getCalendarCache(int i) {
        cacheCalendar.set(Calendar.MONTH, i % 100);
        cacheCalendar.set(Calendar.YEAR, i / 100);
        return cacheCalendar;
    }

    /**
     * The day is pinned to 1 after setTime, keeping the rule from the constructor, and
     * selectedIndex is resynchronised.
     */
    public void setCurrent(DMYDate current) {
        currentCalendar.setTime(current.toDate());
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedIndex = indexOf(currentCalendar);
    }

    public DMYDate getCurrent() {
        return new DMYDate(currentCalendar);
    }

    public int getIndexFor(DMYDate current) {
        return toIndex(current.getYear(), current.getMonth());
    }

    public int getLayoutId(int position) {
        return isToday(position) ? R.layout.calendar_dateswitch_item_today : R.layout.calendar_dateswitch_item;
    }

    public boolean isToday(int pos) {
        return getViewType(pos) == 1;
    }
}
