/*
 * Sends watchlist create, replace-symbols and delete requests through the shared WatchListEditLO
 * and follows their results. bind registers liveObjectListener on that live object and
 * watchlistListener on WatchlistModel, and unbind removes both. In create mode,
 * createEmptyWatchlist first creates an empty watchlist; its response carries no instruments while
 * watchlistId is -1, so only the id and WatchlistData are captured. A later editWatchlist replaces
 * the symbols and name, and its successful response selects the watchlist, resets state and
 * reports editingCompleted. watchlistId, createMode and editingCompleted survive recreation
 * through save and restoreState.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.model.WatchListEditLO;

import java.util.ArrayList;
import java.util.List;

public class WatchlistEditorModelImpl implements WatchlistEditorModel {

    public final Context context;
    /**
     * Every request is sent through this shared live object, and its updates drive
     * liveObjectListener.
     */
    public final WatchListEditLO getWatchlistId = WatchListEditLO.getInstance();
    /**
     * Singleton watchlist model, used for lookups, selection changes and list-change
     * notifications.
     */
    public final WatchlistModel getListener = WatchlistModel.getInstance();

    /**
     * Receives the request lifecycle callbacks. The tablet activity passes null here until its
     * holder calls setListener.
     */
    public WatchlistEditorModel.EditorModelListener clearState;

    public WatchlistEditorFragment.WatchlistNameProvider nameProvider;

    public boolean createMode;
    public boolean editingCompleted;
    /**
     * -1 means no watchlist id is known yet. In create mode it is set from the creation response.
     */
    public int watchlistId = -1;
    /**
     * The watchlist being edited, or in create mode the one created so far. editWatchlist needs it
     * to be non-null.
     */
    public WatchlistData setWatchlistId;

    public WatchlistEditorModelImpl(EditorModelListener listener, boolean createMode, Context context, Bundle savedState) {
        this(listener, createMode, -1, context, savedState);
    }

    public WatchlistEditorModelImpl(EditorModelListener listener, boolean createMode, int id, Context context, Bundle savedState) {
        clearState = listener;
        this.createMode = createMode;
        this.context = context;
        watchlistId = id;
        // State is restored before the lookup, so a recreated create-mode model finds the
        // watchlist it already created by its restored id.
        if (savedState != null) {
            restoreState(savedState);
        }
        // In create mode the watchlist is found by id; otherwise it is the currently selected one.
        if(isCreating()) {
            setWatchlistId = WatchlistModel.getInstance().findWlById(watchlistId);
        } else {
            setWatchlistId = WatchlistModel.getInstance().getSelectedWatchlist();
        }
    }

    @Override
    public void createEmptyWatchlist() {
        // Does nothing outside create mode. The name is read unchanged, without trimming.
        if (isCreating()) {
            createWatchlist(nameProvider.getWatchListName());
        }
    }

    @Override
    public void editWatchlist() {
        // The name is trimmed, and saveChanges keeps the existing name if the result is empty: "
        // " trims to "", so the old name stays. The symbols are those in the container right now.
        saveChanges(setWatchlistId, nameProvider.getWatchListName().trim(),
                getCurrentSymbols());
    }

    @Override
    public void cancelEdit() {
        // Only a watchlist created in this session is deleted. Cancelling an edit of an existing
        // one just drops the local state.
        if (isCreating() && setWatchlistId != null) {
            deleteWatchlist(setWatchlistId);
        }
        resetState();
        // The null check covers the model while its listener is not yet set.
        if (clearState != null) {
            clearState.editingCompleted();
        }
    }

    @Override
    public void deleteWatchlist(WatchlistData wl) {
        // If the watchlist being deleted is the selected one, a replacement is selected first, so
        // the selection does not point at the removed watchlist.
        if (getListener.getSelectedID() == wl.getIdentificator()) {
            getListener.selectReplacingWatchlist();
        }
        WatchListEditRequestTO request = getWatchlistId.constructWatchListEditRequest();
        request.deleteWatchlist(wl.getIdentificator(), AccountsModel.getInstance().selectedAccount());
        getWatchlistId.requestChange(request);
    }

    /**
     * Also drops the name provider, so setWatchlistNameProvider must be called again before
     * another create or save.
     */
    public final void resetState() {
        watchlistId = -1;
        setWatchlistId = null;
        editingCompleted = true;
        nameProvider = null;
    }

    public final void createWatchlist(String name) {
        WatchListEditRequestTO request = getWatchlistId.constructWatchListEditRequest();
        request.createWatchlist(name, ListTO.emptyList(), AccountsModel.getInstance().selectedAccount());
        getWatchlistId.requestChange(request, true);
    }

    /**
     * Wraps each symbol string in order. For example ["A", "B"] becomes a two-element list of
     * WatchListSymbolTO.
     */
    public final ListTO toSymbolList(List<String> symbols) {
        ListTO<WatchListSymbolTO> result = new ListTO<>(symbols.size());
        for (String symbol : symbols) {
            result.add(new WatchListSymbolTO(symbol));
        }
        return result;
    }

    public final void saveChanges(WatchlistData watchlist, String name, List<String> symbols) {
        WatchListEditRequestTO request = getWatchlistId.constructWatchListEditRequest();
        // An empty or null name falls back to the watchlist's current name.
        if (TextUtils.isEmpty(name)) {
            name = watchlist.getName();
        }
        request.replaceSymbols(watchlist.getIdentificator(), name, toSymbolList(symbols),
                AccountsModel.getInstance().selectedAccount());
        getWatchlistId.requestChange(request, true);
    }

    @Override
    public String getActionBarTitle() {
        return isCreating() ? context.getString(R.string.create_watch_list)
                : context.getString(R.string.edit_favorites);
    }

    @Override
    public QuotesDataProvider.PersonalQuotesContainer getListContainer(boolean refresh) {
        QuotesDataProvider quotesDataProvider = TDApplication.get(context)
                .getProvidersCache().get(QuotesDataProvider.class);
        // Create mode always uses the template container and ignores refresh.
        return isCreating() ? quotesDataProvider.getTemplateQuotesContainer() : quotesDataProvider.getPersonalQuotesContainer(refresh);
    }

    @Override
    public boolean isCreating() {
        return createMode;
    }

    @Override
    public boolean isEditting() {
        // True while the shared edit live object has a change that is not yet up to date.
        return !WatchListEditLO.getInstance().isUpToDate();
    }

    /**
     * Copies the container's items by index, in order, into a new list sized to match.
     */
    public final List<String> getCurrentSymbols() {
        ListContainer<String> container = getListContainer(false);
        List<String> symbols = new ArrayList<>(container.size());
        for (int i = 0; i < container.size(); i++) {
            symbols.add(container.get(i));
        }
        return symbols;
    }

    public final void restoreState(Bundle savedState) {
        // The keys match those written by save. Missing keys fall back to -1 or false.
        watchlistId = savedState.getInt("WL_ID", -1);
        createMode = savedState.getBoolean("WL_CREATE_MODE", false);
        editingCompleted = savedState.getBoolean("EDITING_COMPLETED", false);
    }

    @Override
    public void save(Bundle state) {
        state.putInt("WL_ID", watchlistId);
        state.putBoolean("WL_CREATE_MODE", createMode);
        state.putBoolean("EDITING_COMPLETED", editingCompleted);
    }

    public final LiveObjectListenerTemplate liveObjectListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject object) {
            // Called whenever a request makes the shared live object stale, so every create, save
            // or delete shows progress.
            clearState.editingStarted();
        }

        @Override
        public void dataChanged(LiveObject object) {
            super.dataChanged(object);
            WatchListEditResponseTO response = (WatchListEditResponseTO) object.getCurrent();
            // An empty error string means success; otherwise the text goes to onError and the
            // state is kept.
            if (response.getError().isEmpty()) {
                ListTO<InstrumentTO> instruments = response.getWatchList().getInstruments();
                // The first create response has no instruments and finds watchlistId still -1. It
                // only records the new id and watchlist, and editing continues.
                if (isCreating() && instruments.isEmpty() && watchlistId == -1) {
                    watchlistId = response.getWatchList().getId();
                    setWatchlistId = getListener.findWlById(watchlistId);
                } else {
                    // The selection is set before resetState, because the reset sets watchlistId
                    // back to -1.
                    if (watchlistId != -1) {
                        getListener.setSelectedID(watchlistId);
                    }
                    resetState();
                    clearState.editingCompleted();
                }
            } else {
                clearState.onError(response.getError());
            }
        }
    };

    public final WatchlistModelListener watchlistListener = new WatchlistModelListenerTemplate() {
        @Override
        public void listOfWLChanged() {
            // Once the id is known in create mode, each list change fills in the WatchlistData if
            // the earlier lookup by id found nothing, then reports the id.
            if (watchlistId != -1 && isCreating()) {
                if (setWatchlistId == null) {
                    setWatchlistId = getListener.findWlById(watchlistId);
                }
                clearState.watchlistCreated(watchlistId);
            }
        }
    };

    @Override
    public void bind() {
        // Both listeners are registered together and removed together in unbind, so callbacks
        // arrive only between the two calls.
        getWatchlistId.addLiveObjectListener(liveObjectListener);
        getListener.addListener(watchlistListener);
    }

    @Override
    public void unbind() {
        getWatchlistId.removeLiveObjectListener(liveObjectListener);
        getListener.removeListener(watchlistListener);
    }

    @Override
    public void setListener(EditorModelListener listener) {
        clearState = listener;
    }

    @Override
    public void setWatchlistNameProvider(WatchlistEditorFragment.WatchlistNameProvider nameProvider) {
        this.nameProvider = nameProvider;
    }
}
