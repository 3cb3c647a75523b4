/*
 * Supplies day cells to a date switcher, where each "index" is an encoded date rather than a list
 * position. The encoding is year*10000 + zero-based month*100 + day. Offsets are counted in days
 * from currentCalendar, which setCurrent and setSelectedIndex move. calendarCache is a single
 * scratch Calendar that several methods overwrite, so a value returned from getCalendarCache is
 * valid only until the next call.
 */
package com.fenvetro.tdmobile.calendar.day;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.DateSwitchAdapter;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nullable;

public class DaySwitchAdapter extends DateSwitchAdapter {
	
	/**
	 * A single static formatter whose locale is fixed when the class loads.
	 */
	public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", L10nUtils.getCurrentLocale());

	private final Calendar calendarCache = Calendar.getInstance();
	private final Calendar currentCalendar = Calendar.getInstance();
	private final int todayIndex;
	private int selectedIndex;
	

	public DaySwitchAdapter(Context context){
        super(context);
		// calendarCache still holds the construction time here, so todayIndex is today's encoded
		// date.
		todayIndex = toDateIndex(calendarCache);
	}

	private int toDateIndex(final Calendar calendar) {
		// The month is zero-based, as Calendar returns it. Day 15 of month index 3 (April) encodes
		// as ...0315.
		return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
	}

	private int getLayoutId(int index) {
		return isToday(index) ? R.layout.calendar_dateswitch_item_today : R.layout.calendar_dateswitch_item;
	}

	private int extractDay(int dateIndex) {
		return dateIndex % 100;
	}
	
	public Calendar getCalendarCache(final int dateIndex) {
		// Decodes in reverse order: the last two digits give the day, the next two give the month,
		// and the rest gives the year.
		calendarCache.set(Calendar.DAY_OF_MONTH, extractDay(dateIndex));
		int yearMonthIndex = dateIndex / 100;
		calendarCache.set(Calendar.MONTH, yearMonthIndex % 100);
		calendarCache.set(Calendar.YEAR, yearMonthIndex / 100);
		return calendarCache;
	}

	public DMYDate getCurrent() {
		return new DMYDate(currentCalendar);
	}

	@Override
	public int getIndexForOffset(final int offset) {
		// Starts from a copy of the current day, so Calendar.add handles crossing into another
		// month or year.
		calendarCache.setTime(currentCalendar.getTime());
		calendarCache.add(Calendar.DAY_OF_MONTH, offset);
		return toDateIndex(calendarCache);
	}

	@Override
	public int getOffsetForIndex(final int index) {
		final Calendar selectedCalendar = getCalendarCache(index);
		return DateUtils.getDays(currentCalendar, selectedCalendar);
	}

	@Override
	public int getSelectedIndex() {
		return selectedIndex;
	}

	@Override
	public View getView(final int position, @Nullable final View convertView, final ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			final LayoutInflater inflater = LayoutInflater.from(mContext);
			// The layout is chosen only when a new view is inflated.
			view = inflater.inflate(getLayoutId(position), parent, false);
		}
		
		final int day = extractDay(position);
		final TextView textView = (TextView) view.findViewById(R.id.text);
		textView.setText(Integer.toString(day));

		final TextView monthView = (TextView) view.findViewById(R.id.sub_text);
		// Only the first day of a month also shows the abbreviated month name.
		if (day == 1) {
			final Calendar calendar = getCalendarCache(position);
			Date date = calendar.getTime();
			monthView.setText(monthFormat.format(date));
		} else {
			monthView.setText(null);
		}

		return view;
	}

	@Override
	public int getViewType(final int index) {
		// Type 1 marks only today's index. Every other day is type 0.
		return index == todayIndex ? 1 : 0;
	}
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	public boolean isToday(final int index) {
		return getViewType(index) == 1;
	}

	public void setCurrent(final DMYDate date) {
		currentCalendar.setTime(date.toDate());
		// Moving the current day also resets the selection to that day.
		selectedIndex = toDateIndex(currentCalendar);
	}

	@Override
	public boolean setSelectedIndex(final int index) {
		// Returns false and changes nothing when the index is already selected. Otherwise it moves
		// currentCalendar to the decoded day and returns true.
		if (index == selectedIndex) return false;

		currentCalendar.set(Calendar.DAY_OF_MONTH, extractDay(index));
		int yearMonthIndex = index / 100;
		currentCalendar.set(Calendar.MONTH, yearMonthIndex % 100);
		currentCalendar.set(Calendar.YEAR, yearMonthIndex / 100);
		selectedIndex = toDateIndex(currentCalendar);
		return true;
	}
}
