/*
 * Hosts the watchlist tree selector screen and passes every lifecycle event to the one selector
 * holder it picks in onCreate. The CALENDAR_WL_SELECTOR extra decides which holder is built. The
 * calendar holder sends the chosen watchlist to the calendar data model as its filter; otherwise
 * the model holder is used. Both close the activity when the holder reports close. When saving
 * state, the activity writes the holder's current category path before the holder saves its search
 * state, so a recreated holder can reopen at the same level.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;

public class WatchlistSelectorActivity extends GenericActivity {
    public static final String CALENDAR_WL_SELECTOR = "CALENDAR_WL_SELECTOR";

    public WatchlistTreeSelectorHolder selectorHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watchlist_tree_selector);

        View view = findViewById(android.R.id.content);

        // A missing extras bundle or a missing key both give false, so the model selector is the
        // default.
        boolean watchlistCalendarSelector = getIntent().getExtras() != null
            && getIntent().getExtras().getBoolean(CALENDAR_WL_SELECTOR, false);

        if (watchlistCalendarSelector) {
            selectorHolder = createCalendarSelectorHolder(view, savedInstanceState);
        } else {
            selectorHolder = createModelSelectorHolder(view, savedInstanceState);
        }
    }

    @Override
    public boolean backWasHandledByFragment() {
        // Back is consumed only inside a subcategory, where the holder moves one level up. At the
        // top level the holder closes the selector and returns false.
        return selectorHolder.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        selectorHolder.onPause();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectorHolder.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        selectorHolder.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A holder that gets this bundle back in its constructor reads the path through
        // resolveInitialPath and reopens that level before it looks at the model's selection.
        IndexPathMarshaller.writeIndexPath(selectorHolder.getCategoryPath(), outState);
        selectorHolder.onSaveInstanceState(outState);
    }

    /**
     * Create a selector holder for the watchlist model selector, used unless the calendar selector is requested.
     */
    public final WatchlistTreeSelectorHolder createModelSelectorHolder(View view, Bundle savedInstanceState) {
        WatchlistModelSelectorHolder.WatchlistModelSelectorListener listener =
            new WatchlistModelSelectorHolder.WatchlistModelSelectorListener() {
                @Override
                public void onClose() {
                    finish();
                }
            };
        return new WatchlistModelSelectorHolder(view, savedInstanceState, listener);
    }

    /**
     * Create a selector holder for the calendar screen watchlist selector.
     */
    public final WatchlistTreeSelectorHolder createCalendarSelectorHolder(View view, Bundle savedInstanceState) {
        WatchlistTreeSelectorHolder.WatchlistSelectorListener listener =
            new WatchlistTreeSelectorHolder.WatchlistSelectorListener() {
                @Override
                public void onSelected(WatchlistData category) {
                    // The holder calls onSelected only for a non-group row and then calls onClose,
                    // so the filter is set just before the activity finishes.
                    CalendarDataModel.getInstance().setFilterByWatchlist(category);
                }

                @Override
                public void onClose() {
                    finish();
                }
            };
        return new CalendarWatchlistSelectorHolder(view, savedInstanceState, listener);
    }

}
