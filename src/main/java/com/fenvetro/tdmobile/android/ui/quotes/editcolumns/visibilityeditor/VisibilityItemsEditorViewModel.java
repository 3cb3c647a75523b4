/*
 * Holds the editor's persisted data source in a ViewModel, so the same instance, with any unsaved
 * toggles and moves, outlives fragment re-creation. The first request creates it from the
 * requesting fragment's arguments, and later calls return that instance regardless of which
 * fragment asks.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class VisibilityItemsEditorViewModel extends AndroidViewModel {

    public PersistedVisibilityDataSource dataSource;

    public VisibilityItemsEditorViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public PersistedVisibilityDataSource getDataSource(@NonNull VisiblityItemsEditorFragment itemsEditorFragment) {
        if (dataSource == null) {
            dataSource = itemsEditorFragment.createDataSource(itemsEditorFragment.getArguments());
        }
        return dataSource;
    }

}
