/*
 * Base for screens that let the user walk the watchlist category tree and pick one watchlist. A
 * RecyclerView shows a WatchlistTreeAdapter for the current categoryPath. Tapping a group appends
 * its child index to the path, back or level-up removes the last index, and tapping a watchlist
 * reports it to the listener and closes. The path is resolved lazily in initializeSelection, which
 * runs on resume or when the model reports its data available. It uses the saved bundle's path if
 * there is one, otherwise the parent of the subclass's buildSelectedPath. A search widget swaps in
 * a search adapter while the query is non-empty.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.misc.GenericSelectorHolder;
import com.fenvetro.tdmobile.android.ui.widget.ClickableSwipeLayout;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchProvider;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder;
import com.fenvetro.tdmobile.model.TDIndexPath;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.quotes.editor.ShowCreateWatchlistEvent;
import com.fenvetro.tdmobile.quotes.editor.WatchlistEditorModel;
import com.fenvetro.tdmobile.quotes.editor.WatchlistEditorModelImpl;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WatchlistTreeSelectorHolder extends GenericSelectorHolder {

    public interface WatchlistSelectorListener {
        void onSelected(WatchlistData category);

        void onClose();
    }

    public final WatchlistEditorModel editorModel;
    protected final WatchlistModel watchlistModel;
    public final WatchlistTreeAdapter treeAdapter;
    public final String headerTitle;
    public final WatchlistSelectorListener selectorListener;
    public final SearchWidget searchWidget;
    public final AppBarLayout appBarLayout;
    /**
     * Registered only between onResume and onPause, so model changes are ignored while the screen
     * is paused.
     */
    public final ModelChangeListener modelListener = new ModelChangeListener();
    /**
     * Null until initializeSelection first runs; an empty path means the root category.
     */
    public TDIndexPath categoryPath;
    /**
     * Kept only until the first initializeSelection, then cleared so later rebuilds ignore the old
     * bundle.
     */
    public Bundle savedState;

    public WatchlistTreeSelectorHolder(View view,
                                       int headerTitle,
                                       Bundle savedInstanceState,
                                       WatchlistSelectorListener selectorListener) {
        super(view);
        this.selectorListener = selectorListener;
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        editorModel = new WatchlistEditorModelImpl(null, false, context, null);
        watchlistModel = WatchlistModel.getInstance();

        this.headerTitle = context.getString(headerTitle);
        this.savedState = savedInstanceState;
        // isCreateEnabled is called from this constructor, so an override runs before its
        // subclass's field initializers and must not depend on them.
        treeAdapter = new WatchlistTreeAdapter(context, itemClickListener, isCreateEnabled());
        list.setAdapter(treeAdapter);
        searchWidget = new SearchWidgetBuilder()
            .setHintId(R.string.watchlist_search)
            .setSearchProvider(new WatchlistSearchProvider())
            .build(context, view);
        searchWidget.setClearSearchListener(clearSearchListener);
    }

    public boolean isCreateEnabled() {
        // Subclasses return false to keep the adapter from ever adding the create row.
        return true;
    }

    @Override
    public boolean onBackPressed() {
        boolean inSubcategory = isInSubcategory();
        if (inSubcategory) {
            onLevelUp();
        } else {
            onClose();
        }
        // True tells the activity the press was consumed. At the top level, onClose has already
        // asked the listener to finish.
        return inSubcategory;
    }

    public final OnRecyclerItemClickListener itemClickListener = new OnRecyclerItemClickListener.Template() {
        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
            int viewId = view.getId();
            // Clicks are routed by view id: the swipe button asks to delete, the create button
            // starts creation, and any other view selects the row.
            if (viewId == R.id.swipe_button) {
                confirmDelete(holder);
            } else if (viewId == R.id.create_watchlist) {
                TDApplication.get(context).getUiEventBus().publishEvent(ShowCreateWatchlistEvent.INSTANCE);
                // The create request goes out on the UI event bus before the selector closes,
                // leaving the creation screen to the bus listener.
                onClose();
            } else {
                selectItem(holder);
            }
        }
    };

    public final View.OnClickListener clearSearchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchWidget.deactivateSearch();
        }
    };

    @Override
    public void onClose() {
        selectorListener.onClose();
    }

    @Override
    public void onLevelUp() {
        // Does nothing at the root, where there is no parent level.
        if (isInSubcategory()) {
            searchWidget.deactivateSearch();
            // Example: path [2, 0] becomes [2], whose category name heads the list. From [2] the
            // path becomes empty, and the root header is shown without subcategory mode.
            categoryPath = categoryPath.indexPathByRemovingLastIndex();
            WatchlistData category = watchlistModel.getCategories().dataByPath(categoryPath);
            setupHeader(headerTitle, category.getName(), isInSubcategory());
            applyCategory();
            scrollToTop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the addListener call in onResume, so the listener is never registered twice.
        watchlistModel.removeListener(modelListener);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        searchWidget.refreshState();
    }

    @Override
    public void onResume() {
        super.onResume();
        watchlistModel.addListener(modelListener);
        // When data is not yet available, ModelChangeListener.dataAvailableChanged performs this
        // step later.
        if (watchlistModel.isDataAvailable()) {
            initializeSelection();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        searchWidget.saveInstanceState(outState);
    }

    public final TDIndexPath resolveInitialPath(TDIndexPath selectedPath, Bundle savedInstanceState) {
        // A saved bundle wins over the model's current selection; the activity wrote the path in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            return IndexPathMarshaller.restoreIndexPath(savedInstanceState);
        }

        // An empty selection opens the root.
        if (selectedPath.isEmpty()) {
            return new TDIndexPath();
        }

        // Opens the category that holds the selection. Example: selected [1, 3] opens [1] with
        // that watchlist among its rows.
        return selectedPath.indexPathByRemovingLastIndex();
    }

    public abstract TDIndexPath buildSelectedPath();

    public final boolean isInSubcategory() {
        // A null path before initialization counts as the top level, so back closes the screen.
        return categoryPath != null && !categoryPath.isEmpty();
    }

    public final void confirmDelete(BaseRecyclerAdapter.BaseRecyclerHolder holder) {
        final ClickableSwipeLayout swipeLayout = (ClickableSwipeLayout) holder.itemView;
        final WatchlistData data = (WatchlistData) holder.getData();
        new AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.watch_list_delete_confirmation_title))
            .setMessage(context.getString(R.string.watchlist_delete_confirmation, data.getName()))
            .setNegativeButton(R.string.shared_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancel slides the row closed so it looks normal again; delete hands the
                    // watchlist to the editor model and also closes the row.
                    swipeLayout.close(true);
                    dialogInterface.dismiss();
                }
            })
            .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    editorModel.deleteWatchlist(data);
                    swipeLayout.close(true);
                }
            }).show();
    }

    public final void selectItem(final BaseRecyclerAdapter.BaseRecyclerHolder holder) {
        final WatchlistData item = (WatchlistData) holder.getData();
        if (item.isGroup()) {
            searchWidget.deactivateSearch();
            setupHeader(headerTitle, item.getName(), true);
            // Uses the child index, not the adapter position. Example: with a create row at 0, a
            // group at position 2 adds index 1.
            categoryPath = categoryPath.indexPathByAddingIndex(treeAdapter.getWatchlistIndex(holder));
            applyCategory();
            scrollToTop();
        } else {
            selectorListener.onSelected(item);
            onClose();
        }
    }

    public final void initializeSelection() {
        // Only the first call resolves the path; later calls, such as on each resume, keep the
        // user's current level and only rebuild the rows.
        if (categoryPath == null) {
            categoryPath = resolveInitialPath(buildSelectedPath(), savedState);
            WatchlistData category = watchlistModel.getCategories().dataByPath(categoryPath);
            setupHeader(headerTitle, category.getName(), isInSubcategory());
        }
        applyCategory();
        savedState = null;
    }

    public final void scrollToTop() {
        list.scrollToPosition(0);
    }

    public final void applyCategory() {
        // Recomputes the selected path on every rebuild, so subtitles and selection marks follow
        // the model's current choice.
        treeAdapter.setCategory(categoryPath, buildSelectedPath());
    }

    public class ModelChangeListener extends WatchlistModelListenerTemplate {

        @Override
        public void listOfWLChanged() {
            // Rebuilds the rows at the current level whenever the model's watchlist list changes.
            applyCategory();
        }

        @Override
        public void dataAvailableChanged() {
            // Wait for model to be ready
            if (watchlistModel.isDataAvailable()) {
                initializeSelection();
            }
        }
    }

    public class WatchlistSearchProvider implements SearchProvider {

        /**
         * Created lazily on the first search, using the selected path at that moment.
         */
        public WatchlistSearchAdapter searchAdapter;

        @Override
        public void setSearchListener(SearchListener searchListener) {
        }

        @Override
        public void search(String searchString) {
            if (searchAdapter == null) {
                searchAdapter = new WatchlistSearchAdapter(
                    context, buildSelectedPath(), itemClickListener
                );
            }
            appBarLayout.setExpanded(true);
            // An empty query restores the tree adapter and rebuilds its rows, so any changes made
            // while searching show up.
            if (TextUtils.isEmpty(searchString)) {
                list.setAdapter(treeAdapter);
                applyCategory();
                setTitleVisibility(true);
            } else {
                // The adapter is swapped only on the first non-empty query, so each later
                // keystroke just updates the search string.
                if (list.getAdapter() != searchAdapter) {
                    list.setAdapter(searchAdapter);
                    setTitleVisibility(false);
                }
                searchAdapter.setSearchString(searchString);
            }
        }

        @Override
        public boolean isUpToDate() {
            return true;
        }
    }

    public TDIndexPath getCategoryPath() {
        return categoryPath;
    }
}
