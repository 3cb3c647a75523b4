/*
 * Shows a list of one day's calendar sections, grouped by symbol or by hour depending on the sort
 * setting, and passes a tapped row's index to the fragment in the list_content container. The day
 * comes from the arguments that newInstance writes and onCreate reads. While resumed, the fragment
 * listens to the shared CalendarDataModel and to the sort setting, and each notification rebuilds
 * the rows through refreshEvents.
 */
package com.fenvetro.tdmobile.calendar.day;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.CalendarIndexerAdapter;
import com.fenvetro.tdmobile.calendar.CalendarParamsMarshaller;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventSlice;

import java.util.List;

public class CalendarIndexerFragment extends GenericFragment implements CalendarSectionNavigable {
	private ListView listView;
	private CalendarIndexerAdapter adapter;
	private DMYDate date;
	private boolean sortByName;

	public CalendarIndexerFragment() {
	}

	@Override
	public String getScreenName() {
		return null;
	}

	@Override
	public void trackScreen() {}

	@Override
	public void setActionBarState() {}

    @Override
    public void navigateToSection(int index) {
        // Only marks the row as checked. setItemChecked does not fire the item click listener, so
        // the child fragment is not moved by this call.
        if (!listView.isItemChecked(index)) {
            listView.setItemChecked(index, true);
        }
    }

    private void forwardSectionToChild(int index) {
		// Looks up the content fragment through the fragment manager. Nothing happens if that
		// fragment is absent or cannot navigate.
		Fragment fragment = getFragmentManager().findFragmentById(R.id.list_content);
		if (fragment instanceof CalendarSectionNavigable) {
			((CalendarSectionNavigable) fragment).navigateToSection(index);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// listView is created in onCreateView and adapter in onCreate, and both run before this,
		// so neither is null here.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				forwardSectionToChild(position);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new CalendarIndexerAdapter(getActivity());
		// The date must be read before any refresh, because refreshEvents slices the model by this
		// date.
		date = CalendarParamsMarshaller.getDate(getArguments());
		loadSortSetting();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.calendar_tablet_day_indexer, container, false);
		listView = (ListView) rootView.findViewById(android.R.id.list);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes the same final listener instances that onResume added, so each pause undoes
		// exactly one registration.
		CalendarDataModel.getInstance().removeListener(dataListener);
		CalendarDataModel.getInstance().removeEventListener(eventListChangeListener);
		getConfiguration().removeCalendarSortListener(sortListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		CalendarDataModel.getInstance().addListener(dataListener);
		CalendarDataModel.getInstance().addEventListener(eventListChangeListener);
		getConfiguration().addCalendarSortListener(sortListener);
		// If the model is not downloaded yet, the list stays empty until dataListener reports an
		// update.
		if (CalendarDataModel.getInstance().isDownloaded()) {
			refreshEvents();
		}
	}

	private final CalendarDataModel.Listener dataListener = new CalendarDataModel.Listener() {
		@Override
		public void onUpdate(boolean dataChanged) {
			refreshEvents();
		}
	};

	private final CalendarDataModel.EventListChangeListener eventListChangeListener = new CalendarDataModel.EventListChangeListener() {
		@Override
		public void onListChanged() {
			refreshEvents();
		}
	};

	/**
	 * The setting is reloaded before refreshing so the slices and the index visibility follow the
	 * new sort mode.
	 */
	private final Runnable sortListener = new Runnable() {
		@Override
		public void run() {
			loadSortSetting();
			refreshEvents();
		}
	};

	private void loadSortSetting() {
		sortByName = getConfiguration().isCalendarSortByName();
	}

	private void refreshEvents() {
		CalendarDataModel model = CalendarDataModel.getInstance();
		// Sorting by name gives one slice per symbol, otherwise one slice per hour. The same flag
		// also controls whether the adapter shows its index.
		List<EventSlice> displayedEvents = sortByName ? model.sliceBySymbols(date) : model.slicesByHours(date);
		adapter.updateEvents(displayedEvents, sortByName);
		// The first row is checked when no row is selected yet. When the list is empty,
		// nothing is checked.
		if (adapter.getCount() > 0 && listView.getCheckedItemPosition() == ListView.INVALID_POSITION){
			listView.setItemChecked(0, true);
		}
	}

	public static CalendarIndexerFragment newInstance(DMYDate date) {
		// The date goes into the arguments rather than a field, so a recreated fragment can still
		// read it in onCreate.
		Bundle args = CalendarParamsMarshaller.toBundle(date);
		CalendarIndexerFragment fragment = new CalendarIndexerFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
