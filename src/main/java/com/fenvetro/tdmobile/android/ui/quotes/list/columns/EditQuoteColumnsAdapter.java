/*
 * Drives a recycler list for choosing quote columns: the selected columns come first, then a
 * search row and a categories row, then a tail. The tail shows one of four things: search matches
 * among unselected columns, an empty-results row, the unselected columns of the chosen category,
 * or one entry per category. updateItems rebuilds the whole items list from the model, the query
 * and selectedCategory, and each view holder's clicks or typing feed back into setSelectedCategory
 * or updateItems. headerCount marks where the two service rows begin, and view types are chosen
 * from each position's offset from it.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.BundleStorage;
import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.SectionHeadersAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.ColumnStudySettingsFragment;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditColumnsAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.StudySettingsMarshaller;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditQuoteColumnsAdapter extends EditColumnsAdapter<ISortableColumn<WLQuoteItemData>> {

    /**
     * Counts the search row and the categories row that sit between the selected columns and the
     * tail; notifyRangeChanges uses it to find where the tail starts.
     */
    private static final int SERVICE_VIEW_COUNT = 2;

    private static final int VIEW_TYPE_CATEGORY = 1;
    private static final int VIEW_TYPE_CATEGORIES = 2;
    private static final int VIEW_TYPE_CATEGORY_SETTINGS_GROUP = 3;
    private static final int VIEW_TYPE_SEARCH_HOLDER = 4;
    private static final int VIEW_TYPE_EMPTY_VIEW = 5;

    /**
     * Backing list for the single section, rebuilt in full by updateItems; indexes below
     * headerCount are selected columns, the next two are placeholder rows for the service views.
     */
    public final List<ISortableColumn<WLQuoteItemData>> items = new ArrayList<>();

    /**
     * Passed on to the search field when its holder is created, so it only takes effect if set
     * before that holder exists.
     */
    @Nullable
    public View.OnTouchListener touchListener;

    /**
     * One CategoryItem per model category, filled once in the constructor and shown as the tail
     * when there is no filter and no query.
     */
    public final List<ISortableColumn<WLQuoteItemData>> categories = new ArrayList<>();
    /**
     * Set only when the search row's holder is created; until then the query is read from
     * searchQuery instead.
     */
    public SearchHolder searchHolder;
    /**
     * Starts as the placeholder's category, so no filter is active and the category list is shown;
     * setSelectedCategory calls equals on it, so it must not become null.
     */
    public ColumnCategory selectedCategory = CategoryItem.getCategoryOf(CategoryItem.getPlaceholder());
    /**
     * Equals the number of selected columns after each updateItems, which is also the position of
     * the search row.
     */
    public int headerCount;
    /**
     * Holds a query set before the search holder exists; the holder's constructor restores it into
     * the field.
     */
    public String searchQuery;
    /**
     * Set by updateItems when a non-empty query matches nothing, which adds one extra placeholder
     * row shown as the empty view.
     */
    public boolean noSearchResults;

    @Override
    @Nullable
    public ISortableColumn<WLQuoteItemData> getSectionItem(SectionHeadersAdapter.ItemLocation sectionItemLocation) {
        return items.get(sectionItemLocation.position);
    }

    /**
     * populateCategories must run before updateItems, because with no filter and no query the tail
     * is filled from categories.
     */
    public EditQuoteColumnsAdapter(Context context, ColumnModel<ISortableColumn<WLQuoteItemData>> model, @Nullable View.OnTouchListener touchListener) {
        super(context, model);
        populateCategories();
        this.touchListener = touchListener;
        updateItems();
    }

    private boolean hasCategoryFilter() {
        // -1 is the id of the placeholder category, i.e. no category is chosen
        return selectedCategory != null && selectedCategory.getCategoryId() != -1;
    }

    /**
     * The search holder is also stored in searchHolder, so later query reads and writes go to its
     * text field.
     */
    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<ISortableColumn<WLQuoteItemData>> createSectionItemViewHolder(View baseView, int viewType) {
        switch (viewType) {
            default:
                return super.createSectionItemViewHolder(baseView, viewType);
            case VIEW_TYPE_EMPTY_VIEW:
                return new EmptyViewHolder(baseView);
            case VIEW_TYPE_CATEGORY:
                return new CategoryHeaderHolder(baseView);
            case VIEW_TYPE_CATEGORIES:
                return new CategoriesHolder(baseView);
            case VIEW_TYPE_CATEGORY_SETTINGS_GROUP:
                return new SettingsHolder(baseView);
            case VIEW_TYPE_SEARCH_HOLDER:
                searchHolder = new SearchHolder(baseView, searchQuery);
                if (touchListener != null) {
                    searchHolder.setTouchListener(touchListener);
                }
                return searchHolder;
        }
    }

    /**
     * Prefers the live text of the search field; before that field exists it falls back to the
     * stored query, with null read as empty.
     */
    public String getSearchQuery() {
        if (searchHolder != null) {
            return searchHolder.getText();
        } else {
            return searchQuery != null ? searchQuery : "";
        }
    }

    @Override
    public int getSectionItemCount(int section) {
        return items.size();
    }

    /**
     * The settings-group type has no case here, so its layout comes from the parent class.
     */
    @Override
    public int getSectionItemLayoutId(int viewType) {
        switch (viewType) {
            default:
                return super.getSectionItemLayoutId(viewType);
            case VIEW_TYPE_EMPTY_VIEW:
                return R.layout.empty_view_item;
            case VIEW_TYPE_CATEGORY:
                return R.layout.columns_category_list_item;
            case VIEW_TYPE_CATEGORIES:
                return R.layout.category_header_list_item;
            case VIEW_TYPE_SEARCH_HOLDER:
                return R.layout.search_list_item;
        }
    }

    /**
     * Example with 3 selected columns: positions 3 and 4 give the search and categories rows,
     * position 5 gives the empty view when noSearchResults is set, and later positions become
     * category entries only with no filter and an empty query.
     */
    @Override
    public int getSectionItemViewType(SectionHeadersAdapter.ItemLocation sectionItemLocation) {
        int serviceIndexFromEnd = sectionItemLocation.position - getHeaderCount();
        boolean isServicePosition = sectionItemLocation.position >= getHeaderCount();
        if (isServicePosition) {
            if (serviceIndexFromEnd == 0) {
                return VIEW_TYPE_SEARCH_HOLDER;
            } else if (serviceIndexFromEnd == 1) {
                return VIEW_TYPE_CATEGORIES;
            } else if (noSearchResults && serviceIndexFromEnd == 2) {
                return VIEW_TYPE_EMPTY_VIEW;
            }
        }
        // With no category filter and no query, every tail row is a category entry. Search results
        // and filtered columns fall through to the column types below.
        if (!hasCategoryFilter() && getSearchQuery().isEmpty() && isServicePosition) {
            return VIEW_TYPE_CATEGORY;
        }
        // Reached for selected columns and for tail rows that hold real columns.
        ISortableColumn<WLQuoteItemData> sectionItem = getSectionItem(sectionItemLocation);
        // columns of category 9 get a holder with a settings button
        if (sectionItem != null && sectionItem.getCategory() == 9) {
            return VIEW_TYPE_CATEGORY_SETTINGS_GROUP;
        }
        return super.getSectionItemViewType(sectionItemLocation);
    }

    /**
     * Lets a ColumnCategory sit in the items list as a row; its title comes from the category's
     * title id, and getCategory reports the category id.
     */
    public static class CategoryItem extends FakeRequestedFieldsColumn {
        /**
         * One shared instance is reused for every placeholder row, and its category id of -1 means
         * no filter.
         */
        public static final CategoryItem EMPTY_ITEM = new CategoryItem(new ColumnCategory(-1, 0));
        public final ColumnCategory category;

        public CategoryItem(ColumnCategory category) {
            super(category.getCategoryTitleId());
            this.category = category;
        }

        private ColumnCategory getColumnCategory() {
            return category;
        }

        public static ColumnCategory getCategoryOf(CategoryItem item) { return item.getColumnCategory(); }

        public static CategoryItem getPlaceholder() { return EMPTY_ITEM; }

        @Override
        public int getCategory() {
            return category.getCategoryId();
        }
    }

    public class CategoryHeaderHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ISortableColumn<WLQuoteItemData>> {

        public final TextView titleView;

        public CategoryHeaderHolder(View base) {
            super(base);
            titleView = base.findViewById(R.id.text);
        }

        @Override
        public void setData(ISortableColumn<WLQuoteItemData> item, int position) {
            super.setData(item, position);
            titleView.setText(item.getTitle(getContext()));
        }

        /**
         * Switches the tail to the unselected columns of the tapped category.
         */
        @Override
        public void onClick(View v) {
            setSelectedCategory(CategoryItem.getCategoryOf((CategoryItem) getData()));
        }
    }

    /**
     * Binds the categories row, which shows the active category's title with an up arrow, or a
     * dimmed generic label when no filter is set.
     */
    public class CategoriesHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ISortableColumn<WLQuoteItemData>> {
        public final TextView titleView;
        public final View upView;

        public CategoriesHolder(View base) {
            super(base);
            titleView = base.findViewById(R.id.text);
            upView = base.findViewById(R.id.up);
        }

        /**
         * True only while the search category is selected, that is, while a query is showing
         * results.
         */
        private boolean isCategoryFilterActive() {
            return (selectedCategory != null && selectedCategory.getCategoryId() == 1);
        }

        /**
         * Clearing the text makes the text watcher reset to the placeholder category. Otherwise
         * this row's data is a placeholder item, so the category it selects has id -1, and the
         * tail returns to the category list.
         */
        @Override
        public void onClick(View v) {
            if (isCategoryFilterActive()) {
                searchHolder.clearText();
            } else if (hasCategoryFilter()) {
                    setSelectedCategory(CategoryItem.getCategoryOf((CategoryItem) getData()));

            }
        }

        @Override
        public int getBackgroundId() {
            return ThemeManager.getRes(getContext(), R.attr.backgroundSecondary);
        }

        @Override
        public void setData(ISortableColumn<WLQuoteItemData> rItem, int position) {
            super.setData(rItem, position);
            if (hasCategoryFilter()) {
                titleView.setText(selectedCategory.getCategoryTitleId());
            } else {
                titleView.setText(R.string.categories);
            }
            titleView.setAlpha(hasCategoryFilter() ? 1f : 0.55f);
            UiUtils.changeVisibility(upView, hasCategoryFilter());
        }
    }

    /**
     * Holds the query field; typing switches to the search category or refreshes its results, and
     * clearing the text goes back to no filter.
     */
    public class SearchHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ISortableColumn<WLQuoteItemData>> {

        public ColumnCategory searchCategory;
        @NonNull
        public final EditText searchView;

        public SearchHolder(View base, String searchQuery) {
            super(base);
            // Runs before the query is restored so that searchCategory is known when the restored
            // text is checked.
            findSearchCategory();
            searchView = base.findViewById(R.id.search_query);
            // Restoring a saved query fires the text watcher before it is added, so the search
            // category is assigned directly here.
            if (searchQuery != null) {
                setText(searchQuery);
                searchView.requestFocus();
                if (!searchQuery.isEmpty() && searchCategory != null) {
                    selectedCategory = searchCategory;
                }
            }
            // The first non-empty text switches to the search category through
            // setSelectedCategory. Later edits, with that category already selected, recompute the
            // matches and send only the changed range.
            searchView.addTextChangedListener(new TextWatcherTemplate() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s)) {
                        if (!isSearchCategory()) {
                            setSelectedCategory(searchCategory);
                        } else {
                            int oldCount = getItemCount() - getHeaderCount() - getSectionCount() - 1;
                            updateItems();
                            int itemCount = getItemCount() - getHeaderCount() - getSectionCount() - 1;
                            notifyRangeChanges(oldCount, itemCount);
                        }
                    } else {
                        setSelectedCategory(CategoryItem.getCategoryOf(CategoryItem.getPlaceholder()));
                    }
                }
            });
            // Posted rather than called directly, so the keyboard is closed after the current
            // message, once the holder is set up.
            new Handler().post(this::hideKeyboard);
        }

        private void clearText() {
            searchView.setText("");
        }

        private String getText() {
            return searchView.getText().toString();
        }

        /**
         * If several categories have id 1, the last one wins; if none has it, searchCategory stays
         * null.
         */
        private void findSearchCategory() {
            // search results are shown under the category with id 1
            for (ColumnCategory category : EditQuoteColumnsAdapter.this.getModel().getCategories()) {
                if (category.getCategoryId() == 1) {
                    searchCategory = category;
                }
            }
        }

        private boolean isSearchCategory() {
            return selectedCategory != null &&
                    selectedCategory.getCategoryId() == 1;
        }

        @Override
        public int getBackgroundId() {
            return ThemeManager.getRes(getContext(), R.attr.quoteDetailsBackground);
        }

        public final void hideKeyboard() {
            UiUtils.ensureKeyboardClosed(searchView);
        }

        public void setTouchListener(View.OnTouchListener touchListener) {
            searchView.setOnTouchListener(touchListener);
        }

        public final void setText(String text) {
            searchView.setText(text);
        }
    }

    /**
     * Column row for columns that carry study settings; its settings action opens a settings
     * screen for that study.
     */
    public class SettingsHolder extends ColumnItemViewHolder {

        public SettingsHolder(View base) {
            super(base);
        }

        /**
         * Editable only if the parent allows it and the position is below headerCount plus one.
         */
        @Override
        public boolean isColumnEditable(ISortableColumn<WLQuoteItemData> column, int position) {
            return super.isColumnEditable(column, position)
                    && position - getHeaderCount() < 1;
        }

        /**
         * The column is cast to StudyColumn, so this row must only be bound to study columns.
         */
        @Override
        public void onSettingsClick(ISortableColumn<WLQuoteItemData> column, int position) {
            StudyColumn studyColumn = (StudyColumn) column;

            // The bundle starts with the packed study index and the model's state saved into it;
            // then the key tells the settings screen which editor opened it, 1 for data points and
            // 2 otherwise.
            Bundle bundle = StudySettingsMarshaller.pack(studyColumn.getStudyIndex());
            EditQuoteColumnsAdapter.this.getModel().save(new BundleStorage(bundle));
            if (isDataPointsEditor()) {
                bundle.putInt("data_points_editor_key", 1);
            } else {
                bundle.putInt("data_points_editor_key", 2);
            }
            getUiEventBus().publishEvent(new ShowFragmentEvent(ColumnStudySettingsFragment.class, bundle));
        }
    }

    /**
     * Shown when a query matches nothing; it ignores taps.
     */
    public class EmptyViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ISortableColumn<WLQuoteItemData>> {

        public EmptyViewHolder(View base) {
            super(base);
        }

        @Override
        public boolean isItemClickable(ISortableColumn<WLQuoteItemData> item, int position) {
            return false;
        }
    }

    public final void populateCategories() {
        for (ColumnCategory category : getModel().getCategories()) {
            categories.add(new CategoryItem(category));
        }
    }

    /**
     * Looks only at unselected columns of category 1 and matches the trimmed, lowercased query as
     * a substring of each lowercased title. For example, " Vol " becomes "vol" and matches
     * "Volume"; a query that is only spaces matches every such column.
     */
    public final List<ISortableColumn<WLQuoteItemData>> filterUnselectedColumns(String searchQuery) {
        List<ISortableColumn<WLQuoteItemData>> unselectedColumns = getModel().
                getUnselectedColumns(1);
        String trimmedLowercaseQuery = searchQuery.trim().toLowerCase();
        List<ISortableColumn<WLQuoteItemData>> filtered = new ArrayList<>();
        for (ISortableColumn<WLQuoteItemData> column : unselectedColumns) {
            if (column.getTitle(context).toLowerCase().contains(trimmedLowercaseQuery))
                filtered.add(column);
        }
        return filtered;
    }

    public final int getHeaderCount() {
        return headerCount;
    }

    @Override
    public void reloadData() {
        updateItems();
    }

    /**
     * With a holder present, setting its text fires the text watcher, which updates the list;
     * without one, the query is stored and the items are rebuilt with no change notice.
     */
    public void setSearchQuery(String query) {
        if (searchHolder != null) {
            searchHolder.setText(query);
        } else {
            searchQuery = query;
            updateItems();
        }
    }

    /**
     * Does nothing if the category is equal to the current one. Otherwise it rebuilds the items
     * and tells the view which tail rows changed, were added or were removed, by comparing the
     * counts taken before and after.
     */
    public void setSelectedCategory(@NonNull ColumnCategory selectedCategory) {
        if (!this.selectedCategory.equals(selectedCategory)) {
            this.selectedCategory = selectedCategory;
            int oldCount = getItemCount() - getHeaderCount() - getSectionCount() - 1;
            updateItems();
            int newCount = getItemCount() - getHeaderCount() - getSectionCount() - 1;
            notifyRangeChanges(oldCount, newCount);
        }
    }


    /**
     * Chooses the editor flag sent to the study settings screen and the storage key used by
     * updateSelectedColumns.
     */
    public boolean isDataPointsEditor() {
        return false;
    }

    public ColumnCategory getSelectedCategory() { return selectedCategory; }

    /**
     * Case-insensitive title order, used to sort a category's unselected columns.
     */
    public final int compareByTitle(ISortableColumn<WLQuoteItemData> c1, ISortableColumn<WLQuoteItemData> c2) {
        return c1.getTitle(getContext()).compareToIgnoreCase(c2.getTitle(getContext()));
    }

    /**
     * Called when the model refuses a toggle; it does nothing here, and a subclass may override
     * it.
     */
    public void toggleFailed() {

    }

    /**
     * The list is rebuilt before the column's new position is looked up. A column that stays
     * visible in the tail, or in the search results, is moved to its new index in items plus one;
     * any other column is only removed from the view.
     */
    @Override
    public void toggleSelected(int position) {
        ISortableColumn<WLQuoteItemData> column = getItem(position);
        if (getModel().tryToggleSelected(column)) {
            updateItems();
            if (column.getCategory() == selectedCategory.getCategoryId() ||
                    selectedCategory.getCategoryId() == 1 && items.contains(column)) {
                onItemMoved(position, items.indexOf(column) + 1);
            } else {
                notifyItemRemoved(position);
            }
        } else {
            toggleFailed();
        }
    }

    /**
     * headerPosition is headerCount plus section count plus one. Growing from 5 to 8 rows marks 5
     * rows as changed and inserts 3 after them; shrinking from 8 to 5 marks 5 as changed and
     * removes 3.
     */
    public final void notifyRangeChanges(int oldCount, int newCount) {
        int diff = oldCount - newCount;
        int headerPosition = getHeaderCount() + getSectionCount() + SERVICE_VIEW_COUNT - 1;
        if (diff < 0) {
            notifyItemRangeChanged(headerPosition, oldCount);
            notifyItemRangeInserted(headerPosition + oldCount, -diff);
        } else {
            notifyItemRangeChanged(headerPosition, newCount);
            notifyItemRangeRemoved(headerPosition + newCount, diff);
        }
    }

    /**
     * The order here fixes what getSectionItemViewType expects: selected columns, two placeholder
     * rows at headerCount and headerCount plus one, then the tail. A query takes priority over a
     * category filter, and an empty search result adds one placeholder row for the empty view.
     */
    public void updateItems() {
        items.clear();
        items.addAll(getModel().getSelectedColumns());
        items.add(CategoryItem.getPlaceholder());
        items.add(CategoryItem.getPlaceholder());
        noSearchResults = false;
        headerCount = getModel().getSelectedColumns().size();
        if (!getSearchQuery().isEmpty()) {
            List<ISortableColumn<WLQuoteItemData>> searchResult = filterUnselectedColumns(getSearchQuery());
            if (searchResult.size() > 0) {
                items.addAll(searchResult);
            } else {
                noSearchResults = true;
                items.add(CategoryItem.getPlaceholder());
            }
        } else if (hasCategoryFilter()) {
            List<ISortableColumn<WLQuoteItemData>> unselectedColumns = getModel().
                    getUnselectedColumns(selectedCategory.getCategoryId());
            Collections.sort(unselectedColumns, EditQuoteColumnsAdapter.this::compareByTitle);
            items.addAll(unselectedColumns);
        } else {
            items.addAll(categories);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchHolder != null) {
            UiUtils.ensureKeyboardClosed(searchHolder.itemView);
        }
    }

    /**
     * True only for the search row and the categories row.
     */
    public boolean isServiceItem(int position) {
        int viewType = getItemViewType(position);
        return (viewType == VIEW_TYPE_SEARCH_HOLDER || viewType == VIEW_TYPE_CATEGORIES);
    }

    /**
     * Reloads stored properties into each selected study column, reading from the data-points
     * storage or the quote storage according to isDataPointsEditor.
     */
    public void updateSelectedColumns() {
        String storage = isDataPointsEditor() ? "data_points_columns" : "quote_columns";
        for (ISortableColumn<WLQuoteItemData> column : getModel().getSelectedColumns()) {
            if (column instanceof StudyColumn) {
                StudyColumn studyColumn = (StudyColumn) column;
                studyColumn.loadProperties(DI.getAppComponent().getPlatformDependentModel().getStorage(storage));
            }
        }
    }

    /**
     * The list is rebuilt after the parent's move, so that items and headerCount match the model.
     */
    @Override
    public void moveItem(int from, int to) {
        super.moveItem(from, to);
        updateItems();
    }
}
