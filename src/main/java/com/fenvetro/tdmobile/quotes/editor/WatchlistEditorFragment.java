/*
 * Lists the symbols of the watchlist being edited and owns its own WatchlistEditorModelImpl, which
 * sends the change requests. The model is assigned before super.onCreate runs, because
 * getListContainer and getActionBarTitle dereference it. The container it returns is then flagged
 * as being edited until onDestroy. The model's callbacks show progress when a request starts,
 * finish the host activity on completion and show errors as a toast. The host activity must
 * implement WatchlistNameProvider, because the model reads the typed name from it when creating or
 * saving.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.EditableListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.EditableListFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;

public class WatchlistEditorFragment extends EditableListFragment<String> {

    public WatchlistEditorModel editorModel;

    public QuotesDataProvider.PersonalQuotesContainer personalContainer;

    /**
     * Reacts to the model's request lifecycle. Success and cancel both close the whole host
     * activity, and an error keeps the screen open.
     */
    public final WatchlistEditorModel.EditorModelListener modelListener = new WatchlistEditorModel.EditorModelListener() {

        @Override
        public void editingStarted() {
            showProgress();
        }

        @Override
        public void editingCompleted() {
            getActivity().finish();
        }

        @Override
        public void watchlistCreated(int wlId) {
        }

        @Override
        public void onError(String error) {
            // Progress is hidden before the toast, so the list is shown again for another attempt.
            hideProgress();
            displayError(WatchlistEditorFragment.this, error);
        }

    };

    @Override
    public void setActionBarState() {
        // Intentionally left empty.
    }

    @Override
    public String getScreenName() {
        return "Watchlist Editor";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return editorModel.getActionBarTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.watchlist_drag_sort_list_view;
    }

    @Override
    public EditableListContainer<String> getListContainer(boolean forceRefresh) {
        EditableListContainer<String> container = editorModel.getListContainer(forceRefresh);
        // In create mode the model hands back the template container. On a forced refresh it is
        // cleared, so a new watchlist starts with no symbols.
        if (forceRefresh && isCreateMode()) {
            container.clear(false);
        }
        return container;
    }

    /**
     * Read from the host intent on every call, so it reflects the launch argument and not a
     * createMode the model restored from saved state.
     */
    public final boolean isCreateMode() {
        return getActivity().getIntent().getBooleanExtra("WL_CREATE_MODE", false);
    }

    @Override
    public EditableListAdapter<String> getListAdapter(SelectionModeHelper smHelper, SelectableContainer<String> container) {
        return new WatchlistAdapter(getContext(), smHelper, container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A host that does not implement WatchlistNameProvider fails here with a
        // ClassCastException.
        editorModel.setWatchlistNameProvider((WatchlistEditorFragment.WatchlistNameProvider) getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses the same intent extras and defaults as the tablet activity. A missing WL_ID becomes
        // -1.
        editorModel = new WatchlistEditorModelImpl(modelListener, isCreateMode(),
                getActivity().getIntent().getIntExtra("WL_ID", -1), getContext(), savedInstanceState);
        super.onCreate(savedInstanceState);
        // The refresh is forced only on a first creation; after recreation the container keeps its
        // current contents. The cast matches the model's declared return type.
        personalContainer = (QuotesDataProvider.PersonalQuotesContainer) getListContainer(savedInstanceState == null);
        // The flag stays set for the fragment's whole life and is cleared in onDestroy.
        personalContainer.setBeingEdited(true);
        setEditorModeEnabled(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView emptyText = view.findViewById(R.id.empty_text);
        emptyText.setText(R.string.watchlist_is_empty);
        final View emptyView = view.findViewById(android.R.id.empty);
        // The recycler shows this view, with the watchlist_is_empty text, whenever the list has no
        // items.
        recyclerView.setEmptyView(emptyView);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the model's id, create flag and completion flag. onCreate passes the same bundle
        // back to the model constructor, which restores them.
        editorModel.save(outState);
    }

    @Override
    public void onDestroy() {
        // The flag is cleared before super.onDestroy, matching the order in which it was set after
        // super.onCreate.
        personalContainer.setBeingEdited(false);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        editorModel.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        editorModel.bind();
    }

    /**
     * Each row's title is the symbol string itself, and no chevron is shown.
     */
    public static class WatchlistAdapter extends EditableListAdapter<String> {

        public WatchlistAdapter(Context context, SelectionModeHelper helper, SelectableContainer<String> container) {
            super(context, container);
            setSelectionModeHelper(helper);
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder createHolder(View view, int viewType) {
            return new WatchlistItemHolder(view);
        }

        public class WatchlistItemHolder extends EditableListItemViewHolder {

            public WatchlistItemHolder(View view) {
                super(view);
            }

            @Override
            public boolean isChevronVisible() {
                return false;
            }

            @Override
            public CharSequence getTitle(String item) {
                return item;
            }
        }

    }

    /**
     * Implemented by the tablet activity and by WatchlistEditorHolder. The model pulls the current
     * name from it when creating or saving.
     */
    public interface WatchlistNameProvider {

        String getWatchListName();

    }

    /**
     * Static entry point used from the anonymous listener to reach the private toast helper.
     */
    public static void displayError(WatchlistEditorFragment fragment, String error) {
        fragment.showError(error);
    }

    private void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

}
