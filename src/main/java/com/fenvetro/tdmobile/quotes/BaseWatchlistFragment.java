/*
 * Abstract fragment that shows one selected watchlist: it inflates a subclass layout, puts the
 * selected watchlist into a spinner and hosts a subclass-created view holder inside the list
 * container. While the fragment is resumed it listens to the quotes provider, the dynamic
 * properties, the watchlist model and the account model, and onPause removes all four listeners.
 * Every watchlist event goes through onWatchlistUpdated, which makes sure a watchlist is selected,
 * tells the view holder when the selected id changes and then calls the account model. The
 * selected watchlist id is kept in the saved-state bundle across recreation. watchlistViewHolder
 * must already be set, which setupContentView does, before resume, pause or view destruction,
 * because those steps use it without a null check.
 */
package com.fenvetro.tdmobile.quotes;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.events.OnClickEventAdapter;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuWatchlist;
import com.fenvetro.tdmobile.android.ui.quotes.source.QuoteSourceFragment;
import com.fenvetro.tdmobile.android.ui.quotes.source.ShowQuoteSourcesEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.helpAssistance.base.HelpStartHandler;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener;

import javax.inject.Inject;

public abstract class BaseWatchlistFragment extends GenericFragment {

    /**
     * Filled when onCreate calls DI inject, so trackOpenedScreen can only run after onCreate.
     */
    @Inject public SideMenuSelectedScreenHolder selectedScreenHolder;

    protected AuthenticatedAccountModel accountModel;
    protected WatchlistModel watchlistModel;

    /**
     * Shared with the help-assistance subclass, which uses it to schedule a delayed help start and
     * to cancel it.
     */
    @NonNull
    protected HelpStartHandler helpStartHandler = new HelpStartHandler();

    protected QuotesDataProvider quotesProvider;
    protected WatchlistViewHolder watchlistViewHolder;
    protected WatchlistSpinnerHolder watchlistSpinnerHolder;
    /**
     * Stays -1 until a watchlist has been applied or restored. onWatchlistUpdated treats any
     * difference from the model's selected id as a change of watchlist.
     */
    public int selectedWatchlistId = -1;
    private static final String SELECTED_WL_ID_KEY = "SELECTED_WL_ID_KEY";

    protected ViewGroup listContainer;
    public TextView warningBox;

    /**
     * All three refresh helpers do the same thing and only invalidate the options menu. Each
     * watchlist listener callback has its own entry point.
     */
    public static void refreshMenuAfterSelectedWLChanged(final BaseWatchlistFragment userSelectedWLChangedListener) {
        userSelectedWLChangedListener.invalidateOptionsMenu();

    }

    public static void refreshMenuAfterListOfWLChanged(final BaseWatchlistFragment listOfWLChangedListener) {
        listOfWLChangedListener.invalidateOptionsMenu();

    }

    public static void refreshMenuAfterDataAvailableChanged(final BaseWatchlistFragment dataAvailableChangedListener) {
        dataAvailableChangedListener.invalidateOptionsMenu();
    }

    /**
     * Called by setupContentView. The holder's view goes into list_container, and its lifecycle
     * follows this fragment's resume, pause and destroy.
     */
    public abstract WatchlistViewHolder createViewHolder();

    /**
     * Inflated in onCreateView. The warning box and the list container are then looked up by id in
     * this layout.
     */
    public abstract int getLayoutId();

    public WatchlistSpinnerHolder createWatchlistSpinnerHolder(View v) {
        return new WatchlistSpinnerHolder(v);
    }

    /**
     * Hook with no body, called after the warning box has been refreshed on each properties
     * change.
     */
    public void dynamicPropertiesListenerOnPropertiesChanged(DynamicPropertiesChange change) {}

    /**
     * The mode view comes from the activity's layout, not the fragment's, and exists only on
     * tablets. It returns null on phones, so the help overlay leaves out its entry there.
     */
    @Nullable
    public View getModeView(){
        if (UiUtils.isTablet(getActivity())){
            return getActivity().findViewById(R.id.layout_mode);
        } else {
            return null;
        }
    }

    /**
     * Adds paper_money when the domain is not live and delayed_quotes when quotes are delayed,
     * with one space between them when both apply. Example: a live domain with real-time quotes
     * gives an empty string.
     */
    public final String getStatusText() {
        boolean isLive = getDomainSelection().isLive();
        boolean isDelayedNow = DynamicPropertiesModel.getInstance().isDelayedQuotes();
        String statusText = "";
        if (!isLive) {
            statusText += getString(R.string.paper_money);
        }
        if (!isLive && isDelayedNow) {
            statusText += " ";
        }
        if (isDelayedNow) {
            statusText += getString(R.string.delayed_quotes);
        }
        return statusText;
    }

    /**
     * The text goes through Html.fromHtml, so the string resources can carry markup. An empty
     * status hides the box completely. Layouts without the box are skipped.
     */
    public void updateWarningBox() {
        if (warningBox != null) {
            String statusText = getStatusText();
            warningBox.setText(Html.fromHtml(statusText));
            warningBox.setVisibility(TextUtils.isEmpty(statusText) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * On tablets a click opens the quote-source dialog directly. On phones it posts
     * ShowQuoteSourcesEvent to the UI event bus instead.
     */
    public final void initWarningBox(View rootView) {
        warningBox = rootView.findViewById(R.id.quotes_warning_box);
        if (warningBox != null) {
            if (UiUtils.isTablet(getActivity())) {
                warningBox.setOnClickListener(this::showQuoteSources);
            } else {
                warningBox.setOnClickListener(new OnClickEventAdapter(ShowQuoteSourcesEvent.INSTANCE, getUiEventBus()));
            }
        }
    }

    public final void showQuoteSources(View view) {
        QuoteSourceFragment traitBasisFragment = new QuoteSourceFragment();
        traitBasisFragment.show(getFragmentManager(), "QuoteSource");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns on the options menu, which the watchlist callbacks and onResume later invalidate.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads selectedScreenHolder.
        DI.getAppComponent().inject(this);

        watchlistModel = WatchlistModel.getInstance();
        accountModel = new AuthenticatedAccountModel();
        // The quotes provider comes from the application's providers cache, not from a new
        // instance, so its listeners and up-to-date state belong to the cached object.
        quotesProvider = getApplication().getProvidersCache().get(QuotesDataProvider.class);

        // Restores the id that onSaveInstanceState wrote, so after recreation a matching model
        // selection is not treated as a change.
        if (savedInstanceState != null) {
            selectedWatchlistId = savedInstanceState.getInt(SELECTED_WL_ID_KEY, -1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        watchlistSpinnerHolder = createWatchlistSpinnerHolder(rootView);
        // The spinner stays disabled until the model has data. dataAvailableChanged enables it
        // again.
        if (watchlistModel.isDataAvailable()) {
            watchlistSpinnerHolder.setData(watchlistModel.getSelectedWatchlist());
        } else {
            watchlistSpinnerHolder.setEnabled(false);
        }

        initWarningBox(rootView);

        // setupContentView adds the view holder's view here, so it has to be called after
        // onCreateView.
        listContainer = rootView.findViewById(R.id.list_container);

        return rootView;
    }

    public void setupContentView(Bundle savedInstanceState) {
        watchlistViewHolder = createViewHolder();
        watchlistViewHolder.onRestoreInstanceState(savedInstanceState);
        listContainer.addView(watchlistViewHolder.onCreateView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open watchlist popup before the holder is dropped.
        watchlistSpinnerHolder.hideWatchlistPopup();
        watchlistSpinnerHolder = null;
        watchlistViewHolder.onDestroyView();
        watchlistViewHolder = null;
        listContainer = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes each listener that onResume added, so no model callbacks reach a paused fragment
        // whose views may be gone.
        quotesProvider.removeListener(quotesListener);
        DynamicPropertiesModel.getInstance().removeListener(dynamicPropertiesListener);
        watchlistModel.removeListener(watchlistListener);
        accountModel.unregister(accountListener);
        watchlistViewHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        quotesProvider.addListener(quotesListener);
        DynamicPropertiesModel.getInstance().addListener(dynamicPropertiesListener);
        watchlistModel.addListener(watchlistListener);
        accountModel.register(accountListener, false);
        // Refreshes the warning box now, because property changes made while paused were not seen.
        updateWarningBox();
        watchlistViewHolder.onResume();

        // A request is sent on every resume. If data is already cached, the code below applies it
        // at once instead of waiting for a listener callback.
        watchlistModel.sendRequest(getAuthenticationManager().getUserDomain());

        if (watchlistModel.isDataAvailable()) {
            onWatchlistUpdated();
            // Progress is hidden here only when quotes are already current. Otherwise
            // quotesListener.becomeUpToDate hides it later.
            if (quotesProvider.isUpToDate()) {
                hideProgress();

            }
            invalidateOptionsMenu();
        }
        trackOpenedScreen();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected id alongside the view holder's own state. The holder may already be
        // null after onDestroyView, hence the check.
        outState.putInt(SELECTED_WL_ID_KEY, selectedWatchlistId);
        if (watchlistViewHolder != null) {
            watchlistViewHolder.onSaveInstanceState(outState);
        }
    }

    /**
     * Registered between onResume and onPause. Only full property changes matter here: the warning
     * box is refreshed first, then the subclass hook runs.
     */
    public final DynamicPropertiesListener dynamicPropertiesListener = new DynamicPropertiesListener() {
        @Override
        public void onPropertiesChanged(DynamicPropertiesChange change) {
            updateWarningBox();
            dynamicPropertiesListenerOnPropertiesChanged(change);
        }

        @Override
        public void onPropertyChangeFailed(DynamicPropertiesChange change, String message) {
            //do nothing
        }

        @Override
        public void onPropertiesUpToDateChanged(boolean upToDate) {
            // do nothing
        }
    };

    /**
     * Each callback re-applies the selection through onWatchlistUpdated and then refreshes the
     * options menu.
     */
    public final WatchlistModelListener watchlistListener = new WatchlistModelListener() {
        @Override
        public void listOfWLChanged() {
            onWatchlistUpdated();
            refreshMenuAfterListOfWLChanged(BaseWatchlistFragment.this);
        }

        @Override
        public void selectedWLChanged() {
            onWatchlistUpdated();
            refreshMenuAfterSelectedWLChanged(BaseWatchlistFragment.this);
        }

        @Override
        public void dataAvailableChanged() {
            // When data becomes available, the spinner is enabled again and the selection is
            // applied. When data goes away, progress is shown instead.
            if (watchlistModel.isDataAvailable()) {
                watchlistSpinnerHolder.setEnabled(true);

                onWatchlistUpdated();
            } else {
                showProgress();
            }
            refreshMenuAfterDataAvailableChanged(BaseWatchlistFragment.this);

        }
    };

    /**
     * If nothing is selected, it falls back to the account positions watchlist. Example: the
     * stored id is 5 and the model selects 5, so only the spinner is refreshed. If the model
     * selects 7, the stored id becomes 7 and onWatchlistChanged also tells the view holder. Both
     * paths end with requestQuotesWithAccount.
     */
    public void onWatchlistUpdated() {
        if (watchlistModel.getSelectedWatchlist() == null) {
            watchlistModel.setSelectedID(watchlistModel.getAccountPositionsWl().getIdentificator());
        }

        WatchlistData selectedWatchlist = watchlistModel.getSelectedWatchlist();
        if (selectedWatchlistId != selectedWatchlist.getIdentificator()) {
            selectedWatchlistId = selectedWatchlist.getIdentificator();
            onWatchlistChanged(selectedWatchlist);
        } else {
            watchlistSpinnerHolder.setData(selectedWatchlist);
        }
        requestQuotesWithAccount();
    }

    /**
     * Overridable step that runs only when the selected id differs from the stored one.
     */
    public void onWatchlistChanged(WatchlistData selectedWatchlist) {
        watchlistSpinnerHolder.setData(selectedWatchlist);
        watchlistViewHolder.onWatchlistChanged();
    }

    /**
     * Delegates to the account model. In this class the quote requests themselves are issued from
     * accountListener.onInitialUpdate.
     */
    public void requestQuotesWithAccount() {
        accountModel.tryRun();
    }

    /**
     * Each time the provider becomes up to date, it reports the watchlist quote container size as
     * a metric and hides progress.
     */
    public final LiveObjectListener quotesListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            DI.getAppComponent().getFirebase().reportMetric("Active watchlist size", quotesProvider.getWatchlistQuoteContainer().size());
            hideProgress();
        }
    };

    /**
     * Hook with no body, run at the end of each initial account update.
     */
    public void onInitialAccountUpdate() {}

    public final AuthenticatedAccountModel.AuthenticatedAccountListener accountListener = new AuthenticatedAccountModel.AuthenticatedAccountListener() {
        @Override
        public void onInitialUpdate() {
            // Quotes are requested only once watchlist data exists. Progress is then shown or
            // hidden according to whether the provider is up to date.
            if (watchlistModel.isDataAvailable()) {
                watchlistViewHolder.requestQuotes();
                if (quotesProvider.isUpToDate()) {
                    hideProgress();
                } else {
                    showProgress();
                }
            }
            updateWarningBox();
            onInitialAccountUpdate();
        }

        @Override
        public void onUpdate() {

        }
    };

    /**
     * Reports this screen as the watchlist side-menu entry, on every resume.
     */
    public void trackOpenedScreen() {
        selectedScreenHolder.onScreenOpened(SideMenuWatchlist.INSTANCE);
    }
}
