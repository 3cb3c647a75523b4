/*
 * Header of the event screen. It shows the event type's name in the type's color, with a round
 * label drawable on its left. It also shows the event time as a long date and time in the app's
 * current locale, placed in a title pattern.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.text.DateFormat;
import java.util.Date;

public class EventTitleViewHolder {
	public TextView nameView;
	public TextView timeView;
	public DateFormat dateFormat;
	public CalendarRoundLabelCreator labelCreator;

	public EventTitleViewHolder(View fragmentRoot, CalendarRoundLabelCreator labelCreator) {
		nameView = (TextView) fragmentRoot.findViewById(R.id.name);
		timeView = (TextView) fragmentRoot.findViewById(R.id.time);
		// The format is built once per holder, with the locale current at construction.
		dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, L10nUtils.getCurrentLocale());
		this.labelCreator = labelCreator;
	}

	public void setType(EventType type, long time) {
		nameView.setText(type.getName(nameView.getContext()));
		nameView.setTextColor(type.getColor());
		nameView.setCompoundDrawables(labelCreator.createDrawable(type), null, null, null);
		// The time is epoch milliseconds, as taken by java.util.Date.
		timeView.setText(String.format(timeView.getContext().getString(R.string.event_on_date_title_pattern),
				dateFormat.format(new Date(time))));
	}
}
