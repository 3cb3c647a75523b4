/*
 * Hosts the calendar's day screen: a horizontal day selector, an indexer and a content child
 * fragment for the chosen day, a legend, a watchlist filter panel and a sort toggle. The day comes
 * from saved state when there is one and from the arguments otherwise, and it is saved back in
 * onSaveInstanceState. Choosing a day in the selector swaps both child fragments and updates the
 * title and subtitle. The sort choice lives in Configuration and is shown either on a sort button
 * in the layout or, when the layout has none, as an action bar item. Model, live object and
 * account listeners are added in onResume and removed in onPause.
 */
package com.fenvetro.tdmobile.calendar.day;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.CalendarFilterWatchlistFragment;
import com.fenvetro.tdmobile.calendar.CalendarParamsMarshaller;
import com.fenvetro.tdmobile.calendar.FilterPanelHolder;
import com.fenvetro.tdmobile.calendar.HorizontalScrollingSelector;
import com.fenvetro.tdmobile.calendar.LegendHolder;
import com.fenvetro.tdmobile.calendar.OnItemSelectedListener;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.utils.L10nUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarDayFragment extends GenericFragment implements CalendarFilterWatchlistFragment.CalendarFilterApplyListener {

    /**
     * The singleton is captured once per fragment instance and used by all the listeners below.
     */
    private final CalendarDataModel dataModel = CalendarDataModel.getInstance();

    private static final SimpleDateFormat titleDateFormat;
    private static final SimpleDateFormat subtitleDateFormat;

    static {
        // The static formats share the locale in effect when the class is first loaded. The title
        // shows the full month name and a two-digit day, e.g. March 05, and the subtitle starts
        // with the four-digit year.
        titleDateFormat = new SimpleDateFormat("MMMM dd", L10nUtils.getCurrentLocale());
        subtitleDateFormat = new SimpleDateFormat("yyyy                           ", L10nUtils.getCurrentLocale());
    }

    private HorizontalScrollingSelector selector;
    private DMYDate date;
    private DaySwitchAdapter daySwitchAdapter;

    private View loadProgress;
    private ImageButton sortButton;
    private LegendHolder legendHolder;
    private FilterPanelHolder filterPanelHolder;
    private FilterPanelHolder.SelectedWatchlistHolderDelegate watchlistDelegate;

    @Override
    public String getScreenName() {
        return "Calendar Day";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so after recreation the day last selected is shown
        // rather than the one first opened.
        date = CalendarParamsMarshaller.getDate(savedInstanceState);
        if (date == null) {
            date = CalendarParamsMarshaller.getDate(getArguments());
        }
        daySwitchAdapter = new DaySwitchAdapter(getActivity());
        // The adapter is positioned on the day before the selector receives it in
        // onActivityCreated.
        daySwitchAdapter.setCurrent(date);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        loadProgress = root.findViewById(R.id.load_progress);
        watchlistDelegate = FilterPanelHolder.getSelectedWatchlistHolderDelegate(getConfiguration());
        sortButton = (ImageButton) root.findViewById(R.id.sort);
        // On tablets, or when the layout has no sort button, the fragment contributes to the
        // options menu. The sort item itself is only added when there is no button.
        if (UiUtils.isTablet(getApplication()) || sortButton == null) {
            setHasOptionsMenu(true);
        }
        legendHolder = new LegendHolder(root.findViewById(R.id.legend));
        selector = (HorizontalScrollingSelector) root.findViewById(R.id.selector);
        selector.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onScroll(int position) {
                // Each scroll step passes the adapter's current day to the model, even before any
                // day is selected.
                dataModel.requestNearestMonthEvents(daySwitchAdapter.getCurrent());
            }
            @Override
            public void onSelected(int position) {
                // Storing the new day here is what onSaveInstanceState later writes out.
                date = daySwitchAdapter.getCurrent();
                applyDate(date);
                updateTitles(date.toDate());
            }
        });
        filterPanelHolder = new FilterPanelHolder(root.findViewById(R.id.filter_panel), this, watchlistDelegate);
        return root;
    }

    private int getLayoutId() {
        return UiUtils.isTablet(getActivity()) ? R.layout.tablet_calendar_day_fragment : R.layout.calendar_day_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so updateIndexerFragment can check the layout for an indexer
        // container.
        applyDate(date);
        selector.setAdapter(daySwitchAdapter);
    }

    @Override
    public void onFilterApplied(WatchlistData watchlistData) {
        filterPanelHolder.onFilterApplied(watchlistData);
    }

    @Override
    public void onStart() {
        super.onStart();
        WatchlistData selectedWatchlistData = watchlistDelegate.getSelectedCalendarWatchlist();
        // With no stored watchlist, the model's current filter is left as it is.
        if (selectedWatchlistData != null) {
            dataModel.setFilterByWatchlist(selectedWatchlistData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so the button only reacts while the fragment is resumed.
        if (sortButton != null) {
            sortButton.setOnClickListener(null);
        }
        filterPanelHolder.unregisterCallbacks();
        dataModel.removeListener(dataListener);
        dataModel.removeEventListener(eventListChangeListener);
        dataModel.removeLiveObjectListener(liveObjectListener);
        AccountsModel.getInstance().removeAccountsModelListener(accountsListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        dataModel.addLiveObjectListener(liveObjectListener);
        // If the model is not active it is reloaded here. liveObjectListener, added just above,
        // also reloads it if it goes inactive later.
        if (!dataModel.isActive()) {
            dataModel.reloadCalendar();
        }
        // Progress is visible while the model has not downloaded, and dataListener later sets it
        // from emptyList.
        UiUtils.changeVisibilityAnimated(loadProgress, !dataModel.isDownloaded());
        dataModel.addListener(dataListener);
        dataModel.addEventListener(eventListChangeListener);
        AccountsModel.getInstance().addAccountsModelListener(accountsListener);
        updateTitles(date.toDate());
        if (sortButton != null) {
            sortButton.setOnClickListener(sortClickListener);
        }
        filterPanelHolder.registerCallbacks();
        filterPanelHolder.updateFilter();
        // Without a download, refreshContent is left to dataListener and eventListChangeListener.
        if (dataModel.isDownloaded()) {
            refreshContent();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CalendarParamsMarshaller.toBundle(outState, date);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only when the layout has no sort button does the sort control go on the action bar,
        // where it is always shown.
        if (sortButton == null) {
            MenuItem sortItem = menu.add(Menu.NONE, R.id.action_sort, Menu.NONE, R.string.calendar_menu_sort);
            updateSortMenuItem(sortItem);
            MenuItemCompat.setShowAsAction(sortItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (sortButton == null) {
            updateSortMenuItem(menu.findItem(R.id.action_sort));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sort) {
            toggleSortByName();
            // Invalidating makes onPrepareOptionsMenu run again, which sets the item's icon and
            // title for the new sort.
            getGenericActivity().supportInvalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateTitles(Date date) {
        setTitle(titleDateFormat.format(date));
        setSubtitle(subtitleDateFormat.format(date));
    }

    private final View.OnClickListener sortClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleSortByName();
            // The flag is read back after the toggle, so the icon shows the new sort. Passing
            // false picks the button icons rather than the toolbar ones.
            int icon = getSortIcon(getConfiguration().isCalendarSortByName(), false);
            sortButton.setImageDrawable(getActivity().getDrawable(icon));
        }
    };

    /**
     * Resolves one of four theme attributes to a resource id: toolbar or button variant, each
     * alphabetical or by time.
     */
    private int getSortIcon(boolean sortByName, boolean isOnActionBar) {
        if (isOnActionBar) {
            return ThemeManager.getRes(getActivity(), sortByName ? R.attr.iconToolbarSortAlphabetically : R.attr.iconToolbarSortByTime);
        } else {
            return ThemeManager.getRes(getActivity(), sortByName ? R.attr.iconSortAlphabetically : R.attr.iconSortByTime);
        }

    }

    private void applyDate(DMYDate date) {
        updateIndexerFragment(date);
        updateContentFragment(date);
    }

    private void updateIndexerFragment(DMYDate date) {
        int indexerId = R.id.indexer;
        View view = getView();
        // A null view lets the update proceed. With a view, only layouts that contain the indexer
        // container get an indexer fragment.
        if (view == null || view.findViewById(indexerId) != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment currentListFragment = fragmentManager.findFragmentById(indexerId);
            // Replacing only when the shown fragment is missing or holds a different day keeps a
            // restored or reselected day from being rebuilt.
            if (currentListFragment == null || !CalendarParamsMarshaller.argsEqual(date, currentListFragment.getArguments())) {
                Fragment newListFragment = CalendarIndexerFragment.newInstance(date);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(indexerId, newListFragment);
                int transition = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
                transaction.setTransition(transition);
                transaction.commit();
            }
        }
    }

    private void updateContentFragment(DMYDate date) {
        int containerId = R.id.list_content;
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment currentListFragment = fragmentManager.findFragmentById(containerId);
        // Same rule as the indexer: a new content fragment is made only when the day differs, so
        // selecting the day already shown commits nothing.
        if (currentListFragment == null || !CalendarParamsMarshaller.argsEqual(date, currentListFragment.getArguments())) {
            Fragment newListFragment = CalendarDayContentFragment.newInstance(date);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, newListFragment);
            int transition = FragmentTransaction.TRANSIT_FRAGMENT_FADE;
            transaction.setTransition(transition);
            transaction.commit();
        }
    }

    private void toggleSortByName() {
        Configuration conf = getConfiguration();
        // Only the stored flag changes here. Callers refresh the button icon or the menu
        // themselves.
        conf.setCalendarSortByName(!conf.isCalendarSortByName());
    }

    private void updateSortMenuItem(MenuItem sortMenuItem) {
        boolean sortByName = getConfiguration().isCalendarSortByName();
        int icon = getSortIcon(sortByName, true);
        sortMenuItem.setIcon(icon);
        int title = sortByName ? R.string.calendar_menu_sort_alphabetically : R.string.calendar_menu_sort_by_time;
        sortMenuItem.setTitle(title);
    }

    private void refreshContent() {
        filterPanelHolder.updateFilterControls();
        // The legend is filled only once the model has downloaded, while the filter controls are
        // refreshed in any case.
        if (dataModel.isDownloaded()) {
            legendHolder.fill();
        }
    }

    private final CalendarDataModel.EventListChangeListener eventListChangeListener
            = new CalendarDataModel.EventListChangeListener() {

        @Override
        public void onListChanged() {
            refreshContent();
        }
    };

    private final CalendarDataModel.Listener dataListener = new CalendarDataModel.Listener() {
        @Override
        public void onUpdate(boolean emptyList) {
            refreshContent();
            // Progress stays visible while the update reports an empty list and is hidden
            // otherwise.
            UiUtils.changeVisibilityAnimated(loadProgress, emptyList);
        }
    };

    private final LiveObjectListenerTemplate liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeInactive(LiveObject object) {
            // When the live object this listener is registered on goes inactive, the whole
            // calendar is reloaded.
            dataModel.reloadCalendar();
        }
    };

    private final AccountsModelListenerTemplate accountsListener = new AccountsModelListenerTemplate() {
        @Override
        public void selectedAccountChanged() {
            // A change of the selected account reloads the model's filter.
            dataModel.reloadFilter();
        }
    };
}
