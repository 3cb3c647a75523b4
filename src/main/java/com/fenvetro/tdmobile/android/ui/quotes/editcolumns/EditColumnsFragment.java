/*
 * Base for column editor screens. A subclass's createModel supplies the model, which serves as
 * both the visibility data source and the adapter's list. On a fresh start without saved state, a
 * listener is added to the model; its first onChanged removes it and calls the empty
 * onColumnModelUpdated hook. onDestroyView also removes the listener.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisiblityItemsEditorFragment;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;

public abstract class EditColumnsFragment<C extends SpannableColumn>
        extends VisiblityItemsEditorFragment<C> {


    public final ColumnModel.ColumnModelChangeListener modelListener = new ColumnModel.ColumnModelChangeListener() {
        @Override
        public void onChanged() {
            // The listener removes itself before calling the hook, so the hook runs only once per
            // registration even if the model changes again.
            getModel().removeListener(modelListener);
            onColumnModelUpdated();
        }
    };

    public abstract ColumnModel<C> createModel();

    @Override
    public PersistedVisibilityDataSource<C> createDataSource(@Nullable Bundle savedInstanceState) {
        return createModel();
    }

    public void onColumnModelUpdated() {
    }

    @Override
    public VisibilityEditorAdapter<C> createAdapter() {
        return new EditColumnsAdapter<>(getContext(), getModel());
    }

    @Override
    public EditColumnsAdapter<C> getAdapter() {
        return (EditColumnsAdapter<C>) super.getAdapter();
    }

    @Override
    public String getScreenName() {
        return "Column Editor";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.columns_editor);
    }

    @SuppressWarnings("unchecked")
    public ColumnModel<C> getModel() {
        return (ColumnModel<C>) super.getDataSource();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After recreation from saved state no listener is added, so onColumnModelUpdated is not
        // called then.
        if (savedInstanceState == null) {
            getModel().addListener(modelListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener if onChanged has not fired yet, so the model stops calling back
        // once the view is gone.
        getModel().removeListener(modelListener);
    }
}
