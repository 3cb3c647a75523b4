/*
 * Base dialog for one position's details, filled in by subclasses through three abstract update
 * hooks. onCreate reads symbol, display symbol, account, order id and underlying symbol from the
 * arguments and subscribes the position quotes provider to the symbol pair. onResume adds five
 * listeners (positions model, account model, quotes provider, watchlist provider, watchlist model)
 * and onPause removes the same five, so callbacks reach the fragment only while it is resumed.
 * Subclasses read data through retrievePosition and getPositionQuotesProvider, and the progress
 * indicator is hidden only once both positions and quotes are up to date.
 */
package com.fenvetro.tdmobile.positions;

import android.os.Bundle;
import android.widget.Toast;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.PositionItemTO;

public abstract class GenericPositionDetailsFragment extends GenericDialogFragment {
    private String symbol;
    private String displaySymbol;
    private String account;
    private PositionQuotesDataProvider positionQuotesProvider;
    private QuotesDataProvider.PersonalQuotesContainer personalQuotesContainer;
    private QuotesDataProvider quotesDataProvider;
    private AuthenticatedAccountModel accountModel;
    private long orderId;

    /**
     * Closes the dialog when the selected account no longer matches this position's account, while
     * the combined selection counts as a match for any account. Example: account "A", selection
     * changes to "B", so it closes; if the selection changes to "COMBINED ACCOUNT", it stays open.
     * The listener is unregistered before close so no further account updates reach a closing
     * fragment. account must be non-null, which onCreate ensures by reading it from the arguments.
     */
    private void checkAccountSelection() {
        String curSelection = AccountsModel.getInstance().selectedAccount();
        if (!"COMBINED ACCOUNT".equals(curSelection) && !account.equals(curSelection)) {
            accountModel.unregister(accountListener);
            close();
        }
    }

    /**
     * Runs from onResume and when either source becomes up to date, so whichever of positions or
     * quotes finishes last hides the progress.
     */
    private void checkDataLoaded() {
        if (PositionsModel.getInstance().isDataAvailable() && positionQuotesProvider.isUpToDate())
            hideProgress();
    }

    public boolean isInWatchList() {
        // Uses the cached container, which watchlistListener refreshes whenever the watchlist
        // changes.
        return personalQuotesContainer.contains(symbol);
    }

    public boolean isWatchListEditable() {
        return quotesDataProvider.isEditable();
    }

    private void notifyWatchlistChanged(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

        // Refreshes the buttons right after the toast so they match the membership toggleWatchList
        // just changed.
        updateButtons();
    }

    /**
     * Called on resume, after each toggle and from both watchlist listeners.
     */
    public abstract void updateButtons();

    /**
     * Called on resume if positions are available, and on every positions model change or
     * up-to-date change.
     */
    public abstract void updatePosition();

    /**
     * Called on resume if the quotes provider is up to date, and on each of its data changes.
     */
    public abstract void updateQuotes();

    public String getAccount() {
        return account;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.position);
    }

    public PositionQuotesDataProvider getPositionQuotesProvider() {
        return positionQuotesProvider;
    }

    @Override
    public String getScreenName() {
        return "Position Details";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched first because subscribeForQuotes below needs it.
        positionQuotesProvider = getProvidersCache().get(PositionQuotesDataProvider.class);
        Bundle bundle = getArguments();

        symbol = ShowPositionDetailsEvent.symbolFromBundle(bundle);
        displaySymbol = ShowPositionDetailsEvent.displaySymbolFromBundle(bundle);
        account = ShowPositionDetailsEvent.accountFromBundle(bundle);
        // account, orderId and symbol together form the lookup key used by retrievePosition.
        orderId = ShowPositionDetailsEvent.orderIdFromBundle(bundle);

        quotesDataProvider = getProvidersCache().get(QuotesDataProvider.class);
        personalQuotesContainer = quotesDataProvider.getPersonalQuotesContainer();

        String underlyingSymbol = ShowPositionDetailsEvent.underlyingSymbolFromBundle(bundle);

        // Subscribes once per creation; only the listeners follow the resume and pause cycle.
        positionQuotesProvider.subscribeForQuotes(symbol, underlyingSymbol);

        // Created here but registered only in onResume.
        accountModel = new AuthenticatedAccountModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        PositionsModel.getInstance().removeListener(positionsListener);
        accountModel.unregister(accountListener);
        positionQuotesProvider.removeListener(liveObjectListener);
        WatchlistModel.getInstance().removeListener(watchlistModelListener);
        quotesDataProvider.removeListener(watchlistListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        quotesDataProvider.addListener(watchlistListener);
        updateButtons();

        WatchlistModel.getInstance().addListener(watchlistModelListener);

        PositionsModel.getInstance().addListener(positionsListener);
        accountModel.register(accountListener);
        positionQuotesProvider.addListener(liveObjectListener);

        // Pulls current state right away instead of waiting for a listener callback.
        if(PositionsModel.getInstance().isDataAvailable())
            updatePosition();
        if(positionQuotesProvider.isUpToDate())
            updateQuotes();
        // Hides the progress immediately if both sources are already current.
        checkDataLoaded();
    }

    private final PositionsModelListener positionsListener = new PositionsModelListener() {
        @Override
        public void positionsModelUpToDateChanged() {
            checkDataLoaded();
            updatePosition();
        }

        @Override
        public void positionsModelChanged() {
            updatePosition();
        }
    };

    private final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeNotUpToDate(LiveObject obj) {
            // Progress reappears whenever quotes go stale, and checkDataLoaded hides it again once
            // they recover.
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject obj) {
            checkDataLoaded();
        }

        @Override
        public void dataChanged(LiveObject obj) {
            updateQuotes();
        }
    };

    private final AuthenticatedAccountModel.AuthenticatedAccountListener accountListener =
            new AuthenticatedAccountModel.AuthenticatedAccountListener() {
                // The initial update is ignored, so only later account updates trigger the
                // selection check.
                @Override
                public void onInitialUpdate() {
                }

                @Override
                public void onUpdate() {
                    checkAccountSelection();
                }
            };

    private final QuotesDataProvider.WatchlistListenerTemplate watchlistListener =
            new QuotesDataProvider.WatchlistListenerTemplate() {
        @Override
        public void onWatchListChanged() {
            // Re-fetched so that isInWatchList and toggleWatchList work on the container the
            // provider currently returns.
            personalQuotesContainer = quotesDataProvider.getPersonalQuotesContainer();
            updateButtons();
        }
    };

    private final WatchlistModelListener watchlistModelListener = new WatchlistModelListenerTemplate() {
        @Override
        public void selectedWLChanged() {
            updateButtons();
        }
    };

    /**
     * Flips membership by removing the symbol if present and adding it otherwise. The container is
     * keyed by symbol, while the toast shows displaySymbol.
     */
    public void toggleWatchList() {
        boolean watchListContains = isInWatchList();
        if (watchListContains) {
            personalQuotesContainer.removeInstrument(symbol);
            String message = getString(R.string.favorite_removed_message_pattern, displaySymbol);
            notifyWatchlistChanged(message);
        } else {
            personalQuotesContainer.add(symbol);
            String message = getString(R.string.favorite_added_message_pattern, displaySymbol);
            notifyWatchlistChanged(message);
        }
    }

    /**
     * Looks the position up by account, order id and symbol. If nothing is found, it closes the
     * dialog but still returns null, so callers must handle null.
     */
    public PositionItemTO retrievePosition() {
        PositionItemTO item = PositionsModel.getInstance().getBalance(account, orderId, symbol);
        if (item == null)
            close();
        return item;
    }
}
