/*
 * Base screen for one calendar event. Subclasses supply the event through getEventInfo and the
 * titles through setFragmentTitles, and this class draws a header, one row per event property and
 * a button bar. onCreateView binds the views and builds the buttons; onActivityCreated then fills
 * them, or closes the screen for a missing or invalid event. The add-to-system-calendar button
 * requests calendar read and write permissions. A grant writes the event to the device calendar
 * and reports the result in a toast; a denial shows a dialog explaining the permission.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.PermissionReasonDialogFragment;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;
import com.fenvetro.tdmobile.calendar.SystemCalendar;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public abstract class EventFragment extends GenericDialogFragment implements ButtonBar.OnButtonClickListener {
	/**
	 * Property rows are added here in index order, with a divider between rows.
	 */
	public LinearLayout paramsContainer;
	public EventTitleViewHolder titleViewHolder;
	public String title;
	public String subtitle;

	@Override public int getDialogLayoutId() {
		return R.layout.calendar_event_fragment;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		EventInfo<?> eventInfo = getEventInfo();
		// Closes the screen for a missing or invalid event.
		if (eventInfo == null || !eventInfo.isValid()) {
			getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
		} else {
			titleViewHolder.setType(eventInfo.getType(), eventInfo.getTime());
			int paramCount = eventInfo.getPropertyCount();
			for (int i = 0; i < paramCount; i++) {
				String key = eventInfo.getKey(getContext(), i);
				String value = eventInfo.getValue(getContext(), i);
				// Dividers go only between rows: with 3 properties, indexes 0 and 1 get one and
				// index 2 does not.
				showProperty(key, value, i < paramCount - 1);
			}
		}
	}

	/**
	 * Called from onActivityCreated and addToCalendar; subclasses return what they read from their
	 * arguments in onCreate.
	 */
	@Nullable public abstract EventInfo<?> getEventInfo();

	@Override @Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		paramsContainer = (LinearLayout) view.findViewById(R.id.params_container);
		titleViewHolder = new EventTitleViewHolder(view, new CalendarRoundLabelCreator(getActivity()));

		// Buttons are built once the view exists; subclasses override initializeButtons, add their
		// own buttons and then call super.
		initializeButtons((ButtonBar) view.findViewById(R.id.buttonbar));
		return view;
	}

	public void initializeButtons(ButtonBar buttonBar) {
		buttonBar.setOnButtonClickListener(this);

		buttonBar.addButton(R.id.add_to_system_calendar, R.string.add_to_system_calendar);
	}

	@Override public void onButtonClick(ButtonBar.ButtonItem buttonItem) {
		if (buttonItem.getButtonId() == R.id.add_to_system_calendar) {
			// The outcome arrives through onPermissionGranted or onPermissionDenied.
			requestPermissions(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"});
		}
	}

	@Override public void onPermissionGranted() {
		addToCalendar();
	}

	@Override public void onPermissionDenied() {
		PermissionReasonDialogFragment.showDialog(getGenericActivity(), R.string.calendar_permission_reason);
	}

	public void addToCalendar() {
		EventInfo<?> eventInfo = getEventInfo();
		// The short description may contain HTML and is reduced to plain text for the calendar
		// entry.
		SystemCalendar.create(getActivity())
				.addEvent(eventInfo.getTitle(), eventInfo.getTime(), eventInfo.getDuration(),
						Html.fromHtml(eventInfo.getShortDescription(getContext())).toString(), calendarListener);
	}

	/**
	 * Only failure and success give feedback; onStart and onCancelled do nothing.
	 */
	public final SystemCalendar.Listener calendarListener = new SystemCalendar.Listener() {
		@Override public void onStart() {}

		@Override public void onFail(String message) {
			String text = getString(R.string.calendar_create_event_failed_pattern, message);
			Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
		}

		@Override public void onCancelled() {}

		@Override public void onSuccess() {
			Toast.makeText(getActivity(), R.string.calendar_event_created, Toast.LENGTH_SHORT).show();
		}
	};

	public void showProperty(String key, String value, boolean addDivider) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// A null value is treated as empty when choosing the layout, which picks the horizontal
		// layout.
		View paramView = inflater.inflate(getValueLayoutId(value == null ? "" : value), paramsContainer, false);
		((TextView) paramView.findViewById(R.id.key)).setText(key + ":");
		// A null or empty value leaves the value view as the layout defines it.
		if (!TextUtils.isEmpty(value)) {
			((TextView) paramView.findViewById(R.id.value)).setText(
					value.contains("<") ? Html.fromHtml(value) : value);
		}
		paramsContainer.addView(paramView);

		if (addDivider) {
			inflater.inflate(R.layout.horizontal_line_divider, paramsContainer);
		}
	}

	public final int getValueLayoutId(String value) {
		int maxValueLength = getResources().getInteger(R.integer.max_event_value_length);
		// Example: if max_event_value_length is 20, a 25-character value gets calendar_param_vert
		// and one of 20 or fewer gets calendar_param_horiz.
		return value.length() > maxValueLength ? R.layout.calendar_param_vert : R.layout.calendar_param_horiz;
	}

	@Override public String getScreenName() {
		return "Calendar Event";
	}

	@Override public CharSequence getActionBarTitle() {
		return title;
	}

	/**
	 * Subclasses call this from onCreate, so the action bar getters return these values.
	 */
	public void setFragmentTitles(String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override public CharSequence getActionBarSubtitle() {
		return subtitle;
	}
}
