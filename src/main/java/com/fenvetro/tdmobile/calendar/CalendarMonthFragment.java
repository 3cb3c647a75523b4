/*
 * Shows one month of calendar events, kept in step with a horizontal month selector and titled
 * with the month name and year. The selector's adapter and the month view each hold a current
 * month; a selector selection or a month-view change copies the date to the other side and to the
 * titles. Events come from the shared CalendarDataModel: onResume syncs the month, filter and
 * loading state, then adds the model, live-object and account listeners that onPause removes.
 * onStart reapplies the watchlist filter, and the shown month survives recreation through saved
 * state.
 */
package com.fenvetro.tdmobile.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuCalendar;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.calendar.MonthView;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.day.ShowCalendarDayEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarMonthFragment extends GenericFragment implements CalendarFilterWatchlistFragment.CalendarFilterApplyListener {

    public static final String PARAM_DATE = "date";

    /**
     * Title (full month name) and subtitle (four-digit year) formatters in the app's current
     * locale; updateTitles applies both to the same Date.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", L10nUtils.getCurrentLocale());
    public final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", L10nUtils.getCurrentLocale());

    public SideMenuSelectedScreenHolder selectedScreenHolder;

    public MonthView monthView;
    public View progressView;
    public LegendHolder legendHolder;
    public FilterPanelHolder filterPanelHolder;
    public MonthSwitchAdapter monthSwitchAdapter;
    public HorizontalScrollingSelector selector;

    public FilterPanelHolder.SelectedWatchlistHolderDelegate watchlistHolderDelegate;

    @Override
    public String getScreenName() {
        return "MonthView";
    }

    /**
     * Shared model instance; the fragment listens to it only between onResume and onPause.
     */
    public final CalendarDataModel dataModel = CalendarDataModel.getInstance();

    public final CalendarDataModel.Listener dataListener = new CalendarDataModel.Listener() {
        // On each model update the views are redrawn first, then the progress view's visibility is
        // set from the reported downloaded flag.
        @Override
        public void onUpdate(boolean downloaded) {
            refreshViews();
            UiUtils.changeVisibilityAnimated(progressView, downloaded);
        }
    };

    public final CalendarDataModel.EventListChangeListener eventListListener =
            CalendarMonthFragment.this::refreshViews;

    /**
     * When the model's live object becomes inactive, the whole calendar is reloaded.
     */
    public final LiveObjectListenerTemplate liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeInactive(LiveObject lo) {
            dataModel.reloadCalendar();
        }
    };

    /**
     * A new selected account can change what an account-specific watchlist filter admits, so the
     * filter is reloaded.
     */
    public final AccountsModelListenerTemplate accountsModelListener = new AccountsModelListenerTemplate() {

        @Override
        public void selectedAccountChanged() {
            dataModel.reloadFilter();
        }
    };

    /**
     * Both layouts must contain the ids looked up in onCreateView: load_progress, calendar,
     * filter_panel, legend and selector.
     */
    private int getLayoutId() {
        return UiUtils.isTablet(getActivity()) ? R.layout.calendar_tablet_month_fragment : R.layout.calendar_month_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the menu with the Today and search actions is inflated.
        setHasOptionsMenu(true);

        // The adapter exists before any view, so a month restored from saved state is already
        // current when onCreateView attaches it to the selector.
        monthSwitchAdapter = new MonthSwitchAdapter(getActivity());
        if (savedInstanceState != null) {
            DMYDate date = (DMYDate) savedInstanceState.getSerializable(PARAM_DATE);
            if (date != null) {
                monthSwitchAdapter.setCurrent(date);
            }
        }
        // Fills selectedScreenHolder and the base fragment's encryption; onResume uses
        // selectedScreenHolder.
        DI.getAppComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_calendar, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);

        // Shared with the filter panel; onStart reads the selected watchlist from it, which works
        // because onStart runs after onCreateView.
        watchlistHolderDelegate = FilterPanelHolder.getSelectedWatchlistHolderDelegate(getConfiguration());

        progressView = v.findViewById(R.id.load_progress);

        monthView = v.findViewById(R.id.calendar);
        // Tapping a day opens the day screen; a month change inside the view moves the selector to
        // that month's adapter index and retitles.
        monthView.setCalendarListener(new MonthView.CalendarListener() {
            @Override
            public void onSelected(DMYDate date) {
                showCalendarDay(date);
            }

            @Override
            public void onDateChanged(DMYDate date) {
                selector.navigateToPosition(monthSwitchAdapter.getIndexFor(date));
                updateTitles(date.toDate());
            }
        });
        filterPanelHolder = new FilterPanelHolder(v.findViewById(R.id.filter_panel), this, watchlistHolderDelegate);
        legendHolder = new LegendHolder(v.findViewById(R.id.legend));

        selector = v.findViewById(R.id.selector);
        // A settled selection pushes the adapter's current month into the month view and titles,
        // while each scroll step asks the model for events near that month.
        selector.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onSelected(int position) {
                DMYDate date = monthSwitchAdapter.getCurrent();
                monthView.setSelectedMonth(date);
                updateTitles(date.toDate());
            }

            @Override
            public void onScroll(int position) {
                dataModel.requestNearestMonthEvents(monthSwitchAdapter.getCurrent());
            }
        });
        selector.setAdapter(monthSwitchAdapter);

        return v;
    }

    @Override
    public void onFilterApplied(WatchlistData selectedWatchlist) {
        filterPanelHolder.onFilterApplied(selectedWatchlist);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // showToday moves the month view first, so the title is read back from its selected month
        // rather than from the adapter.
        if (id == R.id.action_today) {
            monthView.showToday();
            updateTitles(monthView.getSelectedMonth().toDate());
            return true;
        } else if (id == R.id.menu_search && getActivity() != null) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_CALENDAR);
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        filterPanelHolder.unregisterCallbacks();
        dataModel.removeListener(dataListener);
        dataModel.removeEventListener(eventListListener);
        dataModel.removeLiveObjectListener(liveObjectListener);
        AccountsModel.getInstance().removeAccountsModelListener(accountsModelListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        selectedScreenHolder.onScreenOpened(SideMenuCalendar.INSTANCE);
        dataModel.addLiveObjectListener(liveObjectListener);
        // A reload starts only when the model is not already active; otherwise its current data is
        // reused.
        if (!dataModel.isActive()) {
            dataModel.reloadCalendar();
        }
        // A non-empty symbol in the arguments narrows the model to that symbol each time the
        // screen resumes.
        if (!TextUtils.isEmpty(ShowMonthViewCalendarEvent.getSymbolFromArgs(getArguments()))) {
            dataModel.filterSymbol(ShowMonthViewCalendarEvent.getSymbolFromArgs(getArguments()));
        }
        // The spinner stays visible until the model reports its data downloaded.
        UiUtils.changeVisibilityAnimated(progressView, !dataModel.isDownloaded());
        DMYDate currentViewedMonth = dataModel.getCurrentViewedMonth();
        // If the model's viewed month differs from the one shown, the view jumps there without
        // animation; otherwise only the titles are refreshed from the adapter.
        if (currentViewedMonth != null && !DateUtils.isSameMonth(monthView.getSelectedMonth(), currentViewedMonth)) {
            setMonthAndTitles(currentViewedMonth);
        } else {
            updateTitles(monthSwitchAdapter.getCurrent().toDate());
        }
        // Callbacks are registered before the filter is read back into the panel.
        filterPanelHolder.registerCallbacks();
        filterPanelHolder.updateFilter();
        // With no data yet, the redraw is left to dataListener once the model reports.
        if (dataModel.isDownloaded()) {
            refreshViews();
        }
        // Model and account listeners are attached last, after the initial sync above.
        dataModel.addListener(dataListener);
        dataModel.addEventListener(eventListListener);
        AccountsModel.getInstance().addAccountsModelListener(accountsModelListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so recreation returns to the same month.
        outState.putSerializable(PARAM_DATE, monthSwitchAdapter.getCurrent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stored watchlist filter is reapplied on every start; account-specific watchlists use
        // the overload with the extra true argument.
        final WatchlistData selectedWatchlist = watchlistHolderDelegate.getSelectedCalendarWatchlist();
        if (selectedWatchlist != null) {
            if (dataModel.isAccountSpecificFilter(selectedWatchlist)) {
                dataModel.setFilterByWatchlist(selectedWatchlist, true);
            } else {
                dataModel.setFilterByWatchlist(selectedWatchlist);
            }
        }
    }

    public final void showCalendarDay(DMYDate date) {
        // The keyboard is closed before the day screen is requested through the fragment's UI
        // event bus.
        UiUtils.ensureKeyboardClosed(getActivity());
        getUiEventBus().publishEvent(new ShowCalendarDayEvent(date));
    }

    public final void refreshViews() {
        // Filter controls and month events are redrawn on every call, but the legend is filled
        // only once data is downloaded.
        filterPanelHolder.updateFilterControls();
        if (dataModel.isDownloaded()) {
            legendHolder.fill();
        }
        monthView.updateEvents();
    }

    public final void setMonthAndTitles(DMYDate date) {
        // Month view, adapter and titles are set together so the copies of the current month stay
        // equal.
        monthView.setMonthWithoutAnimation(date);
        monthSwitchAdapter.setCurrent(date);
        updateTitles(date.toDate());
    }

    public final void updateTitles(Date date) {
        setTitle(monthFormat.format(date));
        setSubtitle(yearFormat.format(date));
    }

}
