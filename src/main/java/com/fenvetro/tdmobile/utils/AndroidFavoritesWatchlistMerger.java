/*
 * Moves the symbols held in the local instruments list into a personal watchlist whose name comes
 * from the favorites string resource, then reloads the watchlist model and sets its selection.
 * tryMergeWatchlists uses ActionSynchronizer to wait until the model reports data available, then
 * runs doMergeFavorites. That method either adds the local symbols to an existing favorites
 * watchlist through the quotes provider, or sends a create request. After a create request it
 * waits until the edit live object echoes the new name and the model contains the watchlist, and
 * only then selects it. applySelectedWatchlist ends every path that selects a watchlist and
 * empties the local list, so the same symbols are not merged twice.
 */
package com.fenvetro.tdmobile.utils;

import android.content.Context;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.LocalInstrumentsList;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;
import com.fenvetro.tosmobile.api.watchlists.WatchlistTypeEnum;
import com.fenvetro.tosmobile.model.WatchListEditLO;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles merging local instruments list (LocalInstrumentsList)
 *  (and selecting corresponding watchlist) to the favorites watchlist.
 */
public class AndroidFavoritesWatchlistMerger {

    public static void mergeFavorites(Context context) {
        doMergeFavorites(context);
    }

    public static void createFavoritesWatchlist(String name, List<String> symbols) {
        final WatchListEditLO watchListEdit = WatchListEditLO.getInstance();
        WatchListEditRequestTO watchListEditRequestTO = watchListEdit.constructWatchListEditRequest();

        ListTO<WatchListSymbolTO> symbolsList = new ListTO<WatchListSymbolTO>(symbols.size());
        for (String s : symbols) {
            symbolsList.add(new WatchListSymbolTO(s));
        }
        // Builds a create request with every symbol for the selected account and sends it before
        // the synchronizer is set up. Each when() first tests its condition against the state at
        // that moment and registers a listener only if the condition is still false.
        watchListEditRequestTO.createWatchlist(name, symbolsList,
                AccountsModel.getInstance().selectedAccount());
        watchListEdit.requestChange(watchListEditRequestTO, true);
        // One-element array, so the lambdas below can record the id of the created watchlist; 0
        // means the id is not known yet, which hasSelectedId relies on.
        final int[] selectedId = new int[] {0};
        // Until the edit result has been matched by name, the model condition looks for a
        // personal watchlist with this name, so a model update that arrives first is not lost.
        new ActionSynchronizer(() -> selectWatchlistFromIds(selectedId))
            .when(watchListEdit, lo -> matchWatchlistByName(name, selectedId, lo))
            .when(WatchlistModel.getInstance(), new FunctionalUtils.Predicate<WatchlistModel>() {
                public int getSelectedId() {return selectedId[0];}

                public boolean hasSelectedId() {return selectedId[0] != 0;}

                public boolean matchesModel(WatchlistModel m) {
                // Before we access the WL, we must ensure that WatchlistModel.personalWatchlists
                // includes `selectedId`
                    if (hasSelectedId()) return m.findWlById(getSelectedId()) != null;
                    List<WatchlistData> wls = m.getPersonalWatchlists();
                    if (wls != null) {
                        for (WatchlistData wl : wls) {
                            if (wl.getName().equals(name)) return true;
                        }
                    }
                    return false;
                }

                @Override
                public boolean test(WatchlistModel m) {
                    return matchesModel(m);
                }
            })
            .run();
    }

    /**
     * Exact, case-sensitive match against the localized favorites string, and the first match
     * wins. Returns null when the model has no personal list yet or no name matches.
     */
    public static WatchlistData findFavoritesWatchlist(Context context) {
        String favoritesTabName = context.getResources().getString(R.string.favorites);
        List<WatchlistData> watchlistDataList = WatchlistModel.getInstance().getPersonalWatchlists();
        if (watchlistDataList == null)
            return null;
        for (WatchlistData wl : watchlistDataList) {
            if (wl.getName().equals(favoritesTabName)) {
                return wl;
            }
        }
        return null;
    }

    /**
     * Copies the local instruments into a new raw list in index order; an empty local list gives
     * an empty result.
     */
    public static List getLocalInstruments() {
        LocalInstrumentsList localInstrumentsList = LocalInstrumentsList.getInstance();
        List instruments = new ArrayList<>(localInstrumentsList.size());
        for (int i = 0; i < localInstrumentsList.size(); i++) {
            instruments.add(localInstrumentsList.getInstrument(i));
        }
        return instruments;
    }

    /**
     * Runs as the synchronizer callback only after both conditions hold, so matchWatchlistByName
     * has already stored the id in selectedId[0].
     */
    public static void selectWatchlistFromIds(final int[] selectedId) {
        applySelectedWatchlist(selectedId[0]);
    }

    public static boolean matchWatchlistByName(String name, int[] selectedId, LiveObject lo) {
        // The cast means this only works with a WatchListEditLO. On a name match it stores the
        // returned id as a side effect, which is how the callback learns the id.
        WatchListTO watchList = ((WatchListEditLO) lo).getWatchList().getWatchList();
        if (watchList.getName().equals(name)) {
            selectedId[0] = watchList.getId();
            return true;
        } else {
            return false;
        }
    }

    public static boolean isWatchlistDataAvailable(WatchlistModel m) {
        return m.isDataAvailable();
    }

    public static void doMergeFavorites(Context context) {
        String favoritesTabName = context.getResources().getString(R.string.favorites);
        WatchlistData favoritesWatchlist = findFavoritesWatchlist(context);
        // Merging happens only on phones with a non-empty local list. On a tablet, or with nothing
        // to merge, an existing favorites watchlist is still selected, and with no favorites
        // watchlist nothing happens.
        if (!UiUtils.isTablet(context) && LocalInstrumentsList.getInstance().size() > 0) {
            if (favoritesWatchlist == null) {
                createFavoritesWatchlist(favoritesTabName, getLocalInstruments());
            } else {
                // When favorites exists, symbols are added through the cached QuotesDataProvider
                // and favorites is selected at once, without a synchronizer.
                TDApplication app = TDApplication.get(context);
                QuotesDataProvider quotesDataProvider = app.getProvidersCache().get(QuotesDataProvider.class);
                quotesDataProvider.addToWatchlist(favoritesWatchlist, getLocalInstruments());
                applySelectedWatchlist(favoritesWatchlist.getIdentificator());
            }
        } else {
            if (favoritesWatchlist != null) {
                applySelectedWatchlist(favoritesWatchlist.getIdentificator());
            }
        }
    }

    /**
     * Reloads the model but keeps the selection it reloads. selectedId is used only when the reload
     * leaves the selection UNDEFINED.
     */
    public static void applySelectedWatchlist(int selectedId) {
        WatchlistModel watchlistModel = WatchlistModel.getInstance();
        watchlistModel.load();
        // load runs first so the check sees the reloaded selection, and the check compares against
        // the UNDEFINED ordinal. Example: the reload leaves 42 and the caller passes 7, so 42 is
        // set back; if the reload leaves UNDEFINED, 7 is set.
        int newSelectedId = watchlistModel.getSelectedID() == WatchlistTypeEnum.UNDEFINED.ordinal()
                ? selectedId
                : watchlistModel.getSelectedID();
        watchlistModel.setSelectedID(newSelectedId);

        // Remove all unnecessary instruments from LocalInstrumentsList to not merge WL and local list again
        LocalInstrumentsList localList = LocalInstrumentsList.getInstance();
        if (localList.size() > 0) {
            localList.removeAllInstruments();
        }
    }

    public static void tryMergeWatchlists(final Context context) {
        // If the model already reports data available, run() calls mergeFavorites at once;
        // otherwise the model listener calls it on the first change after which availability
        // holds.
        new ActionSynchronizer(new ActionSynchronizer.Callback() {
            @Override
            public void call() {
                mergeFavorites(context);
            }
        }).when(WatchlistModel.getInstance(), m -> isWatchlistDataAvailable(m))
                .run();
    }

}
