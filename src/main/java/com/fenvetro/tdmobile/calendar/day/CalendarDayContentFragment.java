/*
 * Shows the events of one day in a ListView whose rows come from the shared CalendarDataModel,
 * sliced by symbol or by hour depending on the configured calendar sort. The day arrives through
 * the arguments built by newInstance and is read in onCreate, where the adapter and its click
 * listener are also made. The view is inflated in onCreateView and the adapter is attached in
 * onActivityCreated. Model and sort listeners are added in onResume and removed in onPause, and
 * each of them reloads the list. Scrolling pushes the current section to the indexer fragment, and
 * navigateToSection goes the other way.
 */
package com.fenvetro.tdmobile.calendar.day;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.CalendarParamsMarshaller;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.CustomEventInfo;
import com.fenvetro.tdmobile.calendar.data.info.EconEventInfo;
import com.fenvetro.tdmobile.calendar.event.ShowCorporateEvent;
import com.fenvetro.tdmobile.calendar.event.ShowCustomEvent;
import com.fenvetro.tdmobile.calendar.event.ShowEconomicEvent;

public class CalendarDayContentFragment extends GenericFragment implements CalendarSectionNavigable {

    private DMYDate date;
    private boolean sortByName;
    private ListView listView;
    private CalendarListAdapter adapter;

    public static CalendarDayContentFragment newInstance(DMYDate date) {
        CalendarDayContentFragment instance = new CalendarDayContentFragment();
        instance.setArguments(CalendarParamsMarshaller.toBundle(date));
        return instance;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        date = CalendarParamsMarshaller.getDate(getArguments());
        adapter = new CalendarListAdapter(getActivity());
        // Each event kind is published on the UI event bus as its own show event, with a flag
        // telling whether the device is a tablet.
        adapter.setClickListener(new CalendarListAdapter.CalendarEventClickListener() {
            @Override
            public void onClick(CorporateEventInfo info) {
                getUiEventBus().publishEvent(new ShowCorporateEvent(info, UiUtils.isTablet(getActivity())));
            }
            @Override
            public void onClick(CustomEventInfo info) {
                getUiEventBus().publishEvent(new ShowCustomEvent(info, UiUtils.isTablet(getActivity())));
            }
            @Override
            public void onClick(EconEventInfo info) {
                getUiEventBus().publishEvent(new ShowEconomicEvent(info, UiUtils.isTablet(getActivity())));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.calendar_day_content, container, false);
        listView = (ListView) root.findViewById(android.R.id.list);
        // The empty view shows whenever the adapter has no rows, including before the model has
        // finished downloading.
        listView.setEmptyView(root.findViewById(android.R.id.empty));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Starts at 0, so nothing is forwarded while the first section stays on top. Only a
            // move to a different section calls navigateIndexerSection.
            private int lastSection;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int currentSection = adapter.getSectionForPosition(firstVisibleItem);
                // -1 means the position maps to no section. Skipping it, and skipping unchanged
                // sections, keeps the indexer from being told on every scroll callback.
                if (currentSection != -1 && lastSection != currentSection) {
                    lastSection = currentSection;
                    navigateIndexerSection(currentSection);
                }
            }
        });
        // Reads the sort flag before the first loadEvents in onResume, which depends on it.
        updateSortByName();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        CalendarDataModel.getInstance().removeListener(dataListener);
        CalendarDataModel.getInstance().removeEventListener(eventListChangeListener);
        getConfiguration().removeCalendarSortListener(sortChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        CalendarDataModel.getInstance().addListener(dataListener);
        CalendarDataModel.getInstance().addEventListener(eventListChangeListener);
        getConfiguration().addCalendarSortListener(sortChangeListener);
        // Before the download is done, loading is skipped, and dataListener reloads once the model
        // reports an update.
        if (CalendarDataModel.getInstance().isDownloaded()) {
            loadEvents();
        }
    }

    @Override
    public void navigateToSection(int section) {
        // Maps the indexer's section to the adapter position of its first row and scrolls the list
        // there.
        int sectionPosition = adapter.getPositionForSection(section);
        listView.setSelection(sectionPosition);
    }

    @Override
    public void setActionBarState() {}

    @Override
    public void trackScreen() {}

    private void navigateIndexerSection(int section) {
        // getFragmentManager returns the manager this fragment was added to, so the indexer is
        // looked up among its siblings. If none is found, or it is of another type, nothing
        // happens.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.indexer);
        if (fragment instanceof CalendarSectionNavigable) {
            ((CalendarSectionNavigable) fragment).navigateToSection(section);
        }
    }

    private final CalendarDataModel.Listener dataListener = new CalendarDataModel.Listener() {
        @Override
        public void onUpdate(boolean emptyList) {
            loadEvents();
        }
    };

    private final CalendarDataModel.EventListChangeListener eventListChangeListener
                                                = new CalendarDataModel.EventListChangeListener() {
        @Override
        public void onListChanged() {
            loadEvents();
        }
    };

    private final Runnable sortChangeListener = new Runnable() {
        @Override
        public void run() {
            updateSortByName();
            loadEvents();
            // Rows are rebuilt in a new order, so the list goes back to the top.
            listView.setSelection(0);
        }
    };

    private void loadEvents() {
        CalendarDataModel dataModel = CalendarDataModel.getInstance();
        // The same flag picks the slicing and is handed to the adapter, so both stay in step.
        adapter.updateEvents(sortByName ? dataModel.sliceBySymbols(date) : dataModel.slicesByHours(date), sortByName);
    }

    private void updateSortByName() {
        sortByName = getConfiguration().isCalendarSortByName();
    }
}
