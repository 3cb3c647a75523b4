package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor;

import com.fenvetro.tdmobile.model.DataStorage;

public interface PersistedVisibilityDataSource<C extends VisibilityAware> extends VisibilityDataSource<C> {

    /**
     * Persists the current visible and invisible lists to the data source's own storage; the
     * fragment calls this only when the user confirms with Done.
     */
    void save();

    /**
     * Notifies DataSource that it should reload state, e.g. from storage.
     */
    boolean reload();

    /**
     *  Allows you to pass a different storage to the DataSource to reload from.
     */
    boolean reload(DataStorage storage);

    /**
     *  Allows you to pass a different storage to the DataSource to save to.
     */
    void save(DataStorage storage);
}
