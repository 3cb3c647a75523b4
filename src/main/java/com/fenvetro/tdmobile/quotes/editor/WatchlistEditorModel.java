/*
 * Contract between the editor screens and the object that issues watchlist create, edit and delete
 * requests. It covers listener registration through bind and unbind, state saving, and the name
 * provider the requests read from.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.os.Bundle;

import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;

public interface WatchlistEditorModel {
    void createEmptyWatchlist();

    void editWatchlist();

    void cancelEdit();

    void deleteWatchlist(WatchlistData wl);

    String getActionBarTitle();

    QuotesDataProvider.PersonalQuotesContainer getListContainer(boolean refresh);

    boolean isCreating();

    boolean isEditting();

    void save(Bundle outState);

    void bind();

    void unbind();

    void setListener(WatchlistEditorModel.EditorModelListener listener);

    void setWatchlistNameProvider(WatchlistEditorFragment.WatchlistNameProvider nameProvider);

    /**
     * Request lifecycle callbacks: start, completion or cancel, creation of a new id, and a server
     * error text.
     */
    interface EditorModelListener {

        void editingStarted();

        void editingCompleted();

        void watchlistCreated(int watchlistId);

        void onError(String errorText);

    }

}
