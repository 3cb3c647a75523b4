/*
 * Shows the watchlist full screen on tablets in one of three display modes. The mode is read from
 * the configuration in onCreate, and the matching watchlist view holder is built in onCreateView.
 * setupContentView tears down any current holder before creating, restoring and showing the new
 * one. Tapping a mode button calls setDisplayMode, which persists the choice and rebuilds the
 * content. The fragment also wires a quick-search panel for colour linking and quick quote,
 * toggles the edit menu item by whether the selected watchlist is editable, and routes a
 * successful quick-quote result to the main tablet activity.
 */
package com.fenvetro.tdmobile.quotes.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.databinding.QuickSearchPanelBinding;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.quotes.BaseWatchlistWithHelpAssistanceFragment;
import com.fenvetro.tdmobile.quotes.SortingChipHolder;
import com.fenvetro.tdmobile.quotes.WatchlistGridViewHolder;
import com.fenvetro.tdmobile.quotes.WatchlistListViewHolder;
import com.fenvetro.tdmobile.quotes.WatchlistSpinnerHolder;
import com.fenvetro.tdmobile.quotes.WatchlistTableStickyViewHolder;
import com.fenvetro.tdmobile.quotes.WatchlistViewHolder;
import com.fenvetro.tdmobile.quotes.colorlinking.ColorSelectionActivity;
import com.fenvetro.tdmobile.quotes.colorlinking.ColorSelectionFragment;
import com.fenvetro.tdmobile.quotes.colorlinking.ColorSelectorHolder;
import com.fenvetro.tdmobile.quotes.editor.ShowEditWatchlistEvent;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenratia.thinkorswim.Log;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class TabletWatchlistFragment extends BaseWatchlistWithHelpAssistanceFragment {

    /**
     * Request code used by quickQuoteListener and matched in onActivityResult.
     */
    private static final int QUICK_QUOTE_RESULT_CODE = 10;

    /**
     * Chosen from the configuration in onCreate and kept in step with it by setDisplayMode;
     * createViewHolder switches on it, so it must be set before the first setupContentView.
     */
    public WatchlistDisplayMode displayMode;

    public ImageButton tableModeButton;
    public ImageButton gridModeButton;
    public ImageButton listModeButton;

    /**
     * Shared with every holder that createViewHolder builds, so it survives mode switches.
     */
    public SortingChipHolder sortingChipHolder;

    public ColorSelectorHolder colorSelectorHolder;

    public TabletWatchlistFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMode = getConfiguration().getWatchlistDisplayMode();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The buttons must be found before updateModeButtons, which dereferences all three.
        tableModeButton = findModeButton(view, R.id.wl_table_mode);
        gridModeButton = findModeButton(view, R.id.wl_grid_mode);
        listModeButton = findModeButton(view, R.id.wl_list_mode);
        updateModeButtons();

        // Created before setupContentView because createViewHolder passes it to the new holder.
        sortingChipHolder = new SortingChipHolder(view.findViewById(R.id.sorting_arrows_chip));

        setupContentView(savedInstanceState);

        // the quick-search panel: the colour-link action opens the colour picker, the search field quick quote
        QuickSearchPanelBinding quickSearchPanel = QuickSearchPanelBinding.bind(view.findViewById(R.id.quick_search_panel));
        // The colour selector is built on the panel's root; its resume/pause calls are forwarded
        // in onResume and onPause.
        colorSelectorHolder = new ColorSelectorHolder(getContext(), quickSearchPanel.getRoot());
        colorSelectorHolder.setOnClickListener(colorLinkListener);
        quickSearchPanel.searchQuote.setOnClickListener(quickQuoteListener);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        colorSelectorHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        colorSelectorHolder.onPause();
    }

    /**
     * Rebuilds the list area. Any existing holder is first removed from the container, hidden,
     * paused and destroyed, so two holders never stay attached at once. The new holder restores
     * the given state, which is null on a mode switch, and is then added and shown.
     */
    @Override
    public void setupContentView(@Nullable Bundle savedInstanceState) {
        if (watchlistViewHolder != null) {
            listContainer.removeAllViews();
            UiUtils.hideAnimated(listContainer);
            watchlistViewHolder.onPause();
            watchlistViewHolder.onDestroyView();
        }
        watchlistViewHolder = createViewHolder();
        watchlistViewHolder.onRestoreInstanceState(savedInstanceState);

        listContainer.addView(watchlistViewHolder.onCreateView());
        UiUtils.showAnimated(listContainer);

        // During onCreateView the fragment is not yet resumed, so the holder is not resumed here;
        // on a later mode switch while visible, it is resumed straight away.
        if (isResumed()) {
            watchlistViewHolder.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent e) {
        // Only a successful result of the quick-quote request replaces the screen with
        // TabletMainActivity, opening the fragment described by the returned intent; every other
        // result goes to the base class.
        if (requestCode == QUICK_QUOTE_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            ActivityNavigation.replace(
                    getActivity(),
                    TabletMainActivity.class,
                    ActivityNavigation.openFragmentEvent(e)
            );
        } else {
            super.onActivityResult(requestCode, resultCode, e);
        }
    }

    /**
     * Saves the list scroll position when the watchlist spinner is tapped.
     */
    private void onSpinnerClicked(View v) {
        watchlistViewHolder.saveScrollPosition();
    }

    @Override
    public CharSequence getActionBarTitle() {
        // Returns null, so no title is supplied for the action bar.
        return null;
    }

    public final View.OnClickListener spinnerClickListener = this::onSpinnerClicked;
    /**
     * Maps the tapped mode button's id to a display mode; ids other than the three mode buttons
     * are ignored.
     */
    public final View.OnClickListener displayModeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.wl_list_mode) {
                applyDisplayMode(TabletWatchlistFragment.this, WatchlistDisplayMode.LIST);
            } else if (viewId == R.id.wl_grid_mode) {
                applyDisplayMode(TabletWatchlistFragment.this, WatchlistDisplayMode.GRID);
            } else if (viewId == R.id.wl_table_mode) {
                applyDisplayMode(TabletWatchlistFragment.this, WatchlistDisplayMode.TABLE);
            }
        }
    };

    public static void applyDisplayMode(TabletWatchlistFragment context, WatchlistDisplayMode mode){
        context.setDisplayMode(mode);
    }

    /**
     * A tap on the already active mode returns early, avoiding a rebuild. Otherwise the new mode
     * is stored, the buttons are refreshed, the choice is persisted, and the content is rebuilt
     * with no saved state before scrolling back to the earlier position.
     */
    public final void setDisplayMode(WatchlistDisplayMode mode) {
        if (displayMode == mode) {
            return;
        }
        displayMode = mode;
        updateModeButtons();
        getConfiguration().setWatchlistDisplayMode(mode);
        setupContentView(null);
        watchlistViewHolder.scrollToPreviousPosition();
    }

    /**
     * Exactly one button is activated for the current mode. Grid and list also switch between full
     * opacity and 0.32 alpha; the table button only has its activated state toggled.
     */
    public final void updateModeButtons() {
        tableModeButton.setActivated(displayMode == WatchlistDisplayMode.TABLE);

        if (displayMode == WatchlistDisplayMode.GRID) {
            gridModeButton.setActivated(true);
            gridModeButton.setAlpha(1f);
        } else {
            gridModeButton.setActivated(false);
            // Inactive mode buttons are shown dimmed.
            gridModeButton.setAlpha(0.32f);
        }

        if (displayMode == WatchlistDisplayMode.LIST) {
            listModeButton.setActivated(true);
            listModeButton.setAlpha(1f);
        } else {
            listModeButton.setActivated(false);
            listModeButton.setAlpha(0.32f);
        }
    }

    /**
     * Picks the holder class for displayMode; all three constants are handled, so the default
     * branch is reached only if more constants are added to the enum.
     */
    @Override
    public WatchlistViewHolder createViewHolder() {
        switch (displayMode) {
            case LIST:
                return new WatchlistListViewHolder(getActivity(), sortingChipHolder);
            case GRID:
                return new WatchlistGridViewHolder(getActivity(), sortingChipHolder);
            case TABLE:
                return new WatchlistTableStickyViewHolder(getActivity(), sortingChipHolder, true);
            default:
                throw new UnsupportedOperationException("Unsupported Type: " + displayMode);
        }
    }

    /**
     * Invalidating the options menu makes onPrepareOptionsMenu recheck whether the new watchlist
     * can be edited.
     */
    @Override
    public void onWatchlistChanged(WatchlistData watchlistData) {
        super.onWatchlistChanged(watchlistData);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * The spinner sits in the toolbar and reports taps to spinnerClickListener so the scroll
     * position is saved.
     */
    @Override
    public WatchlistSpinnerHolder createWatchlistSpinnerHolder(View v) {
        return new WatchlistSpinnerHolder(getToolbarHolder().getToolbar(),
                v.getContext(),
                spinnerClickListener);
    }

    /**
     * Records a colour-link tap for analytics and then opens the colour selection screen.
     */
    public final View.OnClickListener colorLinkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.COLOR_LINK_TAP);
            ShowActivityEvent uiEvent = new ShowActivityEvent(ColorSelectionActivity.class, ColorSelectionFragment.class);
            startActivity(uiEvent.getIntent(getContext()));
        }
    };

    /**
     * Started for a result so that onActivityResult can pick up the chosen item under
     * QUICK_QUOTE_RESULT_CODE.
     */
    public final View.OnClickListener quickQuoteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivityForResult(ShowQuickQuoteEvent.INSTANCE.getIntent(getContext()), QUICK_QUOTE_RESULT_CODE);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fullscreen_watchlist_fragment;
    }

    @Override
    public String getScreenName() {
        return "Fullscreen Watchlist";
    }

    /**
     * Edit is shown only when watchlist data is available and the selected watchlist is editable;
     * if evaluating this throws, the item is hidden and the exception is logged together with the
     * data-availability flag.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        try {
            menu.findItem(R.id.menu_edit).setVisible(
                    watchlistModel.isDataAvailable() &&
                            watchlistModel.getSelectedWatchlist().isEditable());
        } catch (Exception e) {
            menu.findItem(R.id.menu_edit).setVisible(false);
            Log.crashlytics(
                    "TabletWatchlistFragment",
                    e + " watchlistModel.isDataAvailable(): " + watchlistModel.isDataAvailable()
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fullscreen_watchlist, menu);
    }

    /**
     * Edit publishes an editing event, collapse finishes the hosting activity, and search
     * publishes the quick-quote event only while the fragment is attached to an activity; any
     * other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.WATCHLIST_EDIT);
            getUiEventBus().publishEvent(ShowEditWatchlistEvent.eventForEditing(getContext()));
            return true;
        } else if (item.getItemId() == R.id.menu_collapse) {
            getActivity().finish();
            return true;
        } else if (item.getItemId() == R.id.menu_search && getActivity() != null) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_WATCHLIST);
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Also attaches displayModeListener, so every button found here switches modes when tapped.
     */
    public final ImageButton findModeButton(View parent, int buttonId) {
        final ImageButton button = parent.findViewById(buttonId);
        button.setOnClickListener(displayModeListener);
        return button;
    }
}
