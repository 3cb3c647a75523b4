/*
 * Binds the calendar filter panel: a ChipsEditText holds either free text or a single watchlist
 * chip. Free text goes into CalendarDataModel as a symbol filter on every edit. A watchlist is
 * chosen through a selector dialog on tablets or an activity on phones, and comes back through
 * onFilterApplied. That method writes the choice to the model and to the delegate, and the default
 * delegate stores the watchlist id in Configuration. registerCallbacks and unregisterCallbacks
 * bracket the listeners; while they are registered, the chip is re-applied from the model at once
 * and on each CalendarQuotesProvider data change.
 */
package com.fenvetro.tdmobile.calendar;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.WatchlistSelectorActivity;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ChipsEditText;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class FilterPanelHolder implements ChipsEditText.ChipStateListener {

    @NonNull
    private final CalendarDataModel calendarDataModel = CalendarDataModel.getInstance();
    @NonNull
    private final GenericFragment fragment;
    @NonNull
    private final CalendarQuotesProvider quotesProvider;
    @NonNull
    private final ChipsEditText filterInput;
    @NonNull
    private final View filterView;
    @NonNull
    private final View clearButton;
    @NonNull
    private SelectedWatchlistHolderDelegate delegate;

    public static final String CALENDAR_FILTER_TAG = "calendar_filter";

    public FilterPanelHolder(@NonNull View rootView, @NonNull final GenericFragment fragment,
            @NonNull final SelectedWatchlistHolderDelegate delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
        // The provider comes from the application-wide providers cache; here it serves only as a
        // change source for dataListener.
        quotesProvider = TDApplication.get(rootView.getContext()).getProvidersCache().get(CalendarQuotesProvider.class);

        filterInput = (ChipsEditText) rootView.findViewById(R.id.filter_input);
        filterInput.setChipStateListener(this);
        filterInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hide virtual keyboard
                    UiUtils.ensureKeyboardClosed(v, v.getContext());
                    return true;
                }
                return false;
            }
        });

        filterView = rootView.findViewById(R.id.filter);

        clearButton = rootView.findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reset the stored watchlist. In watchlist mode the chip is removed;
                // otherwise the text is cleared, which, while filterTextWatcher is registered,
                // filters the model by an empty string.
                if (calendarDataModel.isFilterByWatchlist()) {
                    delegate.resetSelectedCalendarWatchlist();
                    filterInput.removeChip();
                }
                else {
                    delegate.resetSelectedCalendarWatchlist();
                    filterInput.setText(null);
                }
            }
        });
    }

    /**
     * A null watchlist switches back to text filtering, drops the chip and resets the stored
     * selection; a chosen one is stored by applyWatchlistChip.
     */
    public void onFilterApplied(@Nullable WatchlistData watchlist) {
        calendarDataModel.setFilterByWatchlist(watchlist);
        if (watchlist != null) {
            applyWatchlistChip(watchlist);
        } else {
            // With no watchlist, the chip is removed and the stored id reset, so Configuration and
            // the model agree on text mode.
            filterInput.removeChip();
            delegate.resetSelectedCalendarWatchlist();
        }
    }

    /**
     * Sets the chip and persists the choice but never touches the model, so callers either set the
     * model first (onFilterApplied) or read the watchlist from it (updateFilter,
     * applyWatchlistFilter).
     */
    private void applyWatchlistChip(WatchlistData watchlist) {
        filterInput.setChip(watchlist.getName());
        delegate.setSelectedCalendarWatchlist(watchlist);
    }

    @Override
    public void onChipCleared() {
        // ChipsEditText calls this when its chip is removed; passing null to the model returns it
        // to text filtering.
        delegate.resetSelectedCalendarWatchlist();
        calendarDataModel.setFilterByWatchlist(null);
    }

    private void showWatchlistSelector() {
        // Hide virtual keyboard
        UiUtils.ensureKeyboardClosed(filterInput, filterInput.getContext());

        final GenericActivity activity = (GenericActivity) fragment.getActivity();
        // On tablets the dialog fragment targets the hosting fragment with request code 0, so its
        // result returns there; phones publish a ShowActivityEvent on the activity's UI event bus
        // instead. The cast assumes the host activity is a GenericActivity.
        if (UiUtils.isTablet(activity)) {
            CalendarFilterWatchlistFragment watchlistSelectorFragment = CalendarFilterWatchlistFragment.newInstance();
            watchlistSelectorFragment.setTargetFragment(fragment, 0 /* REQUEST_CODE */);
            activity.showDialogFragment(watchlistSelectorFragment, CALENDAR_FILTER_TAG);
        } else {
            ShowActivityEvent showWatchlistSelectorEvent =
                    new ShowActivityEvent(WatchlistSelectorActivity.class, createSelectActivityArgs());

            activity.getUiEventBus().publishEvent(showWatchlistSelectorEvent);
        }
    }

    public void registerCallbacks() {
        // Unregistering first keeps repeated calls from adding the text watcher or the data
        // listener twice.
        unregisterCallbacks();

        filterView.setOnClickListener(watchlistClickListener);
        filterInput.addTextChangedListener(filterTextWatcher);
        quotesProvider.addListener(dataListener);
        // Applies the model's watchlist at once so the chip is current without waiting for a data
        // change.
        applyWatchlistFilter();
    }

    public void unregisterCallbacks() {
        filterView.setOnClickListener(null);
        filterInput.removeTextChangedListener(filterTextWatcher);
        quotesProvider.removeListener(dataListener);
    }

    public void updateFilter() {
        updateFilterControls();
        if (calendarDataModel.isFilterByWatchlist()) {
            applyWatchlistChip(calendarDataModel.getFilteredWatchlist());
        } else {
            // While the text watcher is registered, setText re-runs it, so the model is filtered
            // again by the same text.
            filterInput.setText(calendarDataModel.getFilterText());
        }
    }

    public void updateFilterControls() {
        // The filter stays hidden and disabled until the model reports its filter data loaded, so
        // the selector cannot open before then.
        boolean isEnabled = calendarDataModel.isFilterDataLoaded();
        UiUtils.changeVisibility(filterView, isEnabled);
        filterView.setEnabled(isEnabled);
    }

    @NonNull
    public static SelectedWatchlistHolderDelegate getSelectedWatchlistHolderDelegate(Configuration configuration) {
        return new ConfigurationWatchlistDelegate(configuration);
    }

    @NonNull
    private static Bundle createSelectActivityArgs() {
        Bundle args = new Bundle(1);
        // This flag is the only argument placed in the bundle, hence capacity 1.
        args.putBoolean("CALENDAR_WL_SELECTOR", true);
        return args;
    }

    private final View.OnClickListener watchlistClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showWatchlistSelector();
        }
    };

    /**
     * Each quotes data change re-applies the chip in watchlist mode, so the chip name and the
     * stored id follow the model's current watchlist.
     */
    private final LiveObjectListener dataListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject source) {
            applyWatchlistFilter();
        }
    };

    private final TextWatcher filterTextWatcher = new TextWatcherTemplate() {
        @Override
        public void afterTextChanged(Editable s) {
            // In watchlist mode typed text does not filter and the clear button stays hidden. In
            // text mode the model gets trimmed text, but visibility tests the untrimmed text, so "
            // " shows the button while filtering by "".
            if (!calendarDataModel.isFilterByWatchlist()) {
                calendarDataModel.filterSymbol(s.toString().trim());
                clearButton.setVisibility(!s.toString().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }
    };

    private void applyWatchlistFilter() {
        if (calendarDataModel.isFilterByWatchlist()) {
            applyWatchlistChip(calendarDataModel.getFilteredWatchlist());
        }
    }

    /**
     * Abstracts where the selected calendar watchlist is kept; the default implementation is
     * ConfigurationWatchlistDelegate.
     */
    public interface SelectedWatchlistHolderDelegate {

        @Nullable
        WatchlistData getSelectedCalendarWatchlist();

        void setSelectedCalendarWatchlist(WatchlistData data);

        void resetSelectedCalendarWatchlist();

    }

    private static class ConfigurationWatchlistDelegate implements SelectedWatchlistHolderDelegate {

        private final Configuration configuration;

        private ConfigurationWatchlistDelegate(Configuration configuration) {
            this.configuration = configuration;
        }

        @Nullable
        @Override
        public WatchlistData getSelectedCalendarWatchlist() {
            // Resolves the stored id through WatchlistModel; the result may be null, as the
            // annotation allows.
            return WatchlistModel.getInstance().findWlById(configuration.getMonthCalendarSelectedWatchlistId());
        }

        @Override
        public void setSelectedCalendarWatchlist(WatchlistData data) {
            configuration.setMonthCalendarSelectedWatchlistId(data.getIdentificator());
        }

        @Override
        public void resetSelectedCalendarWatchlist() {
            // -1 is written as the "no selection" id.
            configuration.setMonthCalendarSelectedWatchlistId(-1);
        }
    }

}
