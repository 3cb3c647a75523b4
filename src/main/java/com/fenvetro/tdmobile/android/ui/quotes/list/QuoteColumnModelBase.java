/*
 * Holds the quote screen's column layout: which columns exist, which are selected and in what
 * order, and which one the list is sorted by. updateColumns rebuilds allColumns and
 * selectedColumns from the provider's column list and the stored settings, and reorderColumns
 * keeps every selected column ahead of the unselected ones. Index-based methods such as move and
 * getUnselectedColumns rely on that order. Listener registration is counted: the first listener
 * subscribes to the columns provider and removing the last one unsubscribes. The column layout is
 * kept in settingSyncDataStorage, while the sort choice goes to localDataStorage.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsProvider;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.QuoteColumnsProviderBase;
import com.fenvetro.tdmobile.android.ui.columns.RequestedFieldsColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.api.quotes.SortDirectionEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Common model for quotes screens with column-list. Supports common functions like sorting.
 */
public abstract class QuoteColumnModelBase extends RequestedFieldsColumnModel<WLQuoteItemData> {

    /**
     * Value stored under the sorting key when nothing is sorted. getStoredSortedColumnId also
     * returns it when no value has been stored yet.
     */
    protected static final String NO_SORTED_ID = "NO_SORTED_ID";
    /**
     * Saved in place of the title column's own id, so getSortedColumn can find the title column,
     * which is not in allColumns.
     */
    private static final String TITLE_COLUMN_ID = "TITLE_COLUMN_ID";

    protected final Context context;
    @NonNull
    protected final QuoteColumnsProviderBase columnsProvider;

    @NonNull
    protected final List<ISortableColumn<WLQuoteItemData>> selectedColumns = new LinkedList<>();
    /**
     * Read-only view over selectedColumns that getSelectedColumns hands out, so callers see later
     * changes but cannot edit the list.
     */
    @NonNull
    protected final List<ISortableColumn<WLQuoteItemData>> selectedColumnsUnmodifiable =
        Collections.unmodifiableList(selectedColumns);
    /**
     * Holds every available column, selected ones first in their chosen order, followed by the
     * rest.
     */
    @NonNull
    protected final List<ISortableColumn<WLQuoteItemData>> allColumns = new LinkedList<>();

    protected final ColumnsProvider.ColumnsUpdateListener listener = this::onColumnsUpdated;

    /**
     * Passes the provider's title column to the base model and loads or waits for the columns. The
     * sortable-column and titleDependsOnSelected arguments are not used here.
     */
    public QuoteColumnModelBase(Context context, String modelKey, int selectedLimit, boolean titleDependsOnSelected,
                                ISortableColumn<WLQuoteItemData> column, QuoteColumnsProviderBase columnsProvider) {
        super(modelKey, selectedLimit, Collections.emptyList(), false, QuoteColumnsProviderBase.getTitleColumn());
        this.context = context;
        this.columnsProvider = columnsProvider;
        // Runs last, after context and columnsProvider are assigned, because updateColumns reads
        // both.
        initColumnsProvider();
    }

    public QuoteColumnModelBase(Context context, String modelKey, int selectedLimit, boolean titleDependsOnSelected,
                                QuoteColumnsProviderBase columnsProvider) {
        super(modelKey, selectedLimit, Collections.emptyList(), false);
        this.context = context;
        this.columnsProvider = columnsProvider;
        initColumnsProvider();
    }

    @Override
    public void addListener(ColumnModel.ColumnModelChangeListener listener) {
        // Subscribes only on the first listener, and removeListener undoes it after the last one,
        // so the provider stays subscribed while anyone is listening.
        if (listeners.isEmpty()) {
            subscribeToColumnsProvider();
        }
        super.addListener(listener);
    }

    @Override
    public void configureRequest(@NonNull ColumnsRequestBuilder requestBuilder) {
        super.configureRequest(requestBuilder);
        ISortableColumn<WLQuoteItemData> sortedColumn = getSortedColumn(context);
        // Only a ServerSortableColumn can fill in server sort fields. A missing sort, the title
        // column or a client-only column all send QuoteSortCriteria.EMPTY instead.
        if (sortedColumn != null && sortedColumn instanceof ServerSortableColumn) {
            QuoteSortCriteria quoteSortCriteria = new QuoteSortCriteria();
            // The criteria object goes into the builder before its direction is set. The column
            // then adds its own fields through the builder.
            requestBuilder.setQuoteSortCriteria(quoteSortCriteria);
            quoteSortCriteria.setDirection(
                isSortAscending() ? SortDirectionEnum.ASCENDING : SortDirectionEnum.DESCENDING
            );
            ((ServerSortableColumn) sortedColumn).configureSortCriteria(requestBuilder);
        } else {
            requestBuilder.setQuoteSortCriteria(QuoteSortCriteria.EMPTY);
        }
    }

    @Override
    public List<ISortableColumn<WLQuoteItemData>> getAllColumns() {
        return allColumns;
    }

    @Override
    public List<ISortableColumn<WLQuoteItemData>> getAllPossibleColumns() {
        return allColumns;
    }

    @Nullable
    @Override
    public ISortableColumn<WLQuoteItemData> findColumnById(String id) {
        // Searches allColumns only, so the title column is never found here. An unknown id returns
        // null.
        for (ISortableColumn<WLQuoteItemData> col : allColumns) {
            if (col.getColumnId(context).equals(id)) {
                return col;
            }
        }
        return null;
    }

    @Override
    public Collection<ColumnCategory> getCategories() {
        return columnsProvider.getColumnCategories();
    }

    public String getColumnKey(int index) {
        // Builds the storage key for the selected column at an index, e.g. 3 gives "column_3".
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "column_%d", index);
    }

    @Override
    public int getFirstVisibleColumnOffset() {
        final int offset = settingSyncDataStorage.getInt("first-visible-column");
        // An offset past the last selected column is reset and saved as 0. For example, with 4
        // selected columns a stored 4 becomes 0.
        if (offset >= selectedColumns.size()) {
            setFirstVisibleColumnOffset(0);
            return 0;
        } else {
            return offset;
        }
    }

    @Override
    public List<ISortableColumn<WLQuoteItemData>> getSelectedColumns() {
        return selectedColumnsUnmodifiable;
    }

    public String getSelectedColumnsNumberKey() {
        return "selected-columns-number";
    }

    public int getSelectedLimit() {
        // Means there is no cap, so tryToggleSelectedWithoutListenersTrigger always adds here
        // unless a subclass overrides this.
        return Integer.MAX_VALUE;
    }

    @Nullable
    @Override
    public ISortableColumn<WLQuoteItemData> getSortedColumn(Context context) {
        String columnId = getStoredSortedColumnId();
        // A missing stored value also lands here, because getStoredSortedColumnId returns
        // NO_SORTED_ID in that case. A stored id that matches no column returns null from the loop
        // below.
        if (NO_SORTED_ID.equals(columnId)) {
            return null;
        } else if (Objects.equals(columnId, TITLE_COLUMN_ID)) {
            return (ISortableColumn) getTitleColumn();
        } else {
            List<ISortableColumn<WLQuoteItemData>> allPossibleColumns = getAllPossibleColumns();
            for (ISortableColumn<WLQuoteItemData> column : allPossibleColumns) {
                String columnStrId = column.getColumnId(context);
                if (columnStrId != null && columnStrId.equals(columnId)) {
                    return column;
                }
            }
            return null;
        }
    }

    @Override
    public List<ISortableColumn<WLQuoteItemData>> getUnselectedColumns(int category) {
        List<ISortableColumn<WLQuoteItemData>> unselectedColumns = new ArrayList<>();
        // Starts after the selected prefix of allColumns, so it depends on reorderColumns having
        // moved the selected columns to the front.
        for (int i = selectedColumns.size(); i < allColumns.size(); i++) {
            ISortableColumn<WLQuoteItemData> column = allColumns.get(i);
            // category 1 accepts columns of every category
            if ((column.getCategory() == category) || (category == 1)) {
                unselectedColumns.add(column);
            }
        }
        return unselectedColumns;
    }

    public void initColumnsProvider() {
        // If the provider is not ready, nothing is loaded now and only the update listener is
        // registered.
        if (columnsProvider.isUpToDate()) {
            updateColumns(settingSyncDataStorage);
        } else {
            columnsProvider.addColumnsUpdateListener(listener);
        }
    }

    @Override
    public boolean isUpToDate() {
        return columnsProvider.isUpToDate();
    }

    @Override
    public void move(int from, int to) {
        // Only moves within the selected range. Both lists get the same move so allColumns keeps
        // the same selected prefix in the same order.
        if ((from < selectedColumns.size()) && (to < selectedColumns.size())) {
            selectedColumns.add(to, selectedColumns.remove(from));
            allColumns.add(to, allColumns.remove(from));
            notifyColumnsChanged();
        }
    }

    @Override
    public boolean reload() {
        return reload(settingSyncDataStorage);
    }

    @Override
    public boolean reload(DataStorage storage) {
        // Reloads the provider and rebuilds columns from the given storage right away. It always
        // reports success.
        columnsProvider.reload();
        updateColumns(storage);
        return true;
    }

    @Override
    public void reloadColumnsProperties() {
        for (ISortableColumn<WLQuoteItemData> column : selectedColumns) {
            column.loadProperties(settingSyncDataStorage);
        }
    }

    @Override
    public void removeListener(ColumnModel.ColumnModelChangeListener listener) {
        super.removeListener(listener);
        if (listeners.isEmpty()) {
            unsubscribeFromColumnsProvider();
        }
    }

    @Override
    public void reorderColumns() {
        // Collections.sort is stable, so selected columns move ahead of unselected ones and each
        // group keeps its order.
        Collections.sort(allColumns, (c1, c2) -> compareBySelection(c1, c2));
    }

    @Override
    public void resetToDefaults() {
        selectedColumns.clear();
        // Replaces the selection with the provider defaults without checking isAllowed or the
        // selection limit, unlike updateColumns.
        selectedColumns.addAll(columnsProvider.getDefaultColumns());
        reorderColumns();
        notifyColumnsChanged();
    }

    @Override
    public void save(DataStorage storage) {
        saveColumns(storage, selectedColumns);
    }

    public void saveColumns(DataStorage storage, List<ISortableColumn<WLQuoteItemData>> selectedColumns) {
        // Writes the total count, the selected count and each selected id under its column key.
        // Only selected columns save their properties.
        storage.setInt("all-columns-number", allColumns.size());
        storage.setInt(getSelectedColumnsNumberKey(), selectedColumns.size());
        int i = 0;
        for (ISortableColumn<WLQuoteItemData> column : selectedColumns) {
            storage.setString(getColumnKey(i++), column.getColumnId(context));
            column.saveProperties(storage);
        }
    }

    @Override
    public void setFirstVisibleColumnOffset(int offset) {
        settingSyncDataStorage.setInt("first-visible-column", offset);
        // Flushes at once so the scroll offset is stored straight away.
        settingSyncDataStorage.flush();
    }

    @Override
    public void storeSortedColumn(Context context, @Nullable ISortableColumn<WLQuoteItemData> column) {
        // Clearing the sort stores the NO_SORTED_ID marker rather than removing the key.
        if (column == null) {
            localDataStorage.setString(getSortingColumnKey(), NO_SORTED_ID);
        } else {
            localDataStorage.setString(getSortingColumnKey(), getColumnStorageId(context, column));
        }
    }

    @Override
    public boolean tryToggleSelected(ISortableColumn<WLQuoteItemData> column) {
        // Reorders and notifies even when the toggle was refused, and passes the refusal back as
        // the result.
        boolean result = tryToggleSelectedWithoutListenersTrigger(column);
        reorderColumns();
        notifyColumnsChanged();
        return result;
    }

    @Override
    public boolean tryToggleSelectedWithoutListenersTrigger(ISortableColumn<WLQuoteItemData> column) {
        // Adding fails only when the limit is reached. Removing always succeeds.
        if (!selectedColumns.contains(column)) {
            if (selectedColumns.size() < getSelectedLimit()) {
                selectedColumns.add(column);
            } else {
                return false;
            }
        } else {
            selectedColumns.remove(column);
        }
        return true;
    }

    public void updateColumns(DataStorage storage) {
        // True when a selected count has been stored. Stored selections are then used, and
        // otherwise provider defaults are added further down.
        final boolean useDefaults = storage.hasValue(getSelectedColumnsNumberKey());
        final int selNum = storage.hasValue(getSelectedColumnsNumberKey()) ?
            storage.getInt(getSelectedColumnsNumberKey()) : 0;
        selectedColumns.clear();
        // Fills both lists with nulls so each column can be set at its stored index. Any slot that
        // gets no column is dropped at the end.
        selectedColumns.addAll(Collections.nCopies(selNum, (ISortableColumn<WLQuoteItemData>) null));
        final int allNum = storage.hasValue("all-columns-number") ? storage.getInt("all-columns-number") : 0;
        allColumns.clear();
        allColumns.addAll(Collections.nCopies(allNum, (ISortableColumn<WLQuoteItemData>) null));

        List<String> selected = new ArrayList<>(selNum);
        for (int i = 0; i < selNum; i++) {
            selected.add(storage.getString(getColumnKey(i)));
        }

        // Example: stored selection "A","B" with all-columns-number 5, and the provider has A, B
        // and C. A lands in slot 0 and B in slot 1, while C is appended after the five slots.
        // Removing the nulls then leaves [A, B, C].
        List<ISortableColumn<WLQuoteItemData>> allSupported = columnsProvider.getColumns();
        for (ISortableColumn<WLQuoteItemData> column : allSupported) {
            if (isAvailable(column)) {
                // Columns found in the stored selection load their saved properties. All other
                // columns have their properties cleared.
                int pos = selected.indexOf(column.getColumnId(context));
                if (pos >= 0) {
                    allColumns.set(pos, column);
                    if (pos < selNum) {
                        if (useDefaults) {
                            selectedColumns.set(pos, column);
                        }
                    }
                    column.loadProperties(storage);
                } else {
                    allColumns.add(column);
                    column.clearProperties(storage);
                }
            }
        }
        // With nothing stored, only the default columns that isAllowed accepts for this context
        // are selected.
        if (!useDefaults) {
            List<ISortableColumn<WLQuoteItemData>> defaultColumns = columnsProvider.getDefaultColumns();
            for (ISortableColumn<WLQuoteItemData> column : defaultColumns) {
                if (column.isAllowed(context)) {
                    selectedColumns.add(column);
                }
            }
        }

        // Remove all null items inserted for correct positions.
        allColumns.removeAll(Collections.singleton(null));
        selectedColumns.removeAll(Collections.singleton(null));
        reorderColumns();
    }

    public final String getColumnStorageId(Context context, ISortableColumn column) {
        // Compared by reference with the base model's title column.
        if (column == getTitleColumn()) {
            return TITLE_COLUMN_ID;
        } else {
            return column.getColumnId(context);
        }
    }

    public final String getStoredSortedColumnId() {
        if (localDataStorage.hasValue(getSortingColumnKey())) {
            return localDataStorage.getString(getSortingColumnKey());
        } else {
            return NO_SORTED_ID;
        }
    }

    public void onColumnsUpdated() {
        // Only detaches the listener from the provider. The columns are not reloaded here.
        columnsProvider.removeColumnsUpdateListener(listener);
    }

    public final int compareBySelection(ISortableColumn<WLQuoteItemData> column1,
                                        ISortableColumn<WLQuoteItemData> column2) {
        final boolean selected1 = isSelected(column1);
        final boolean selected2 = isSelected(column2);
        // Puts selected columns first: a selected column against an unselected one gives -1, and
        // two of the same kind give 0.
        return selected1 == selected2 ? 0 : (selected1 ? -1 : 1);
    }

    public final void subscribeToColumnsProvider() {
        columnsProvider.addColumnsUpdateListener(listener);
        columnsProvider.subscribe();
    }

    public final void unsubscribeFromColumnsProvider() {
        columnsProvider.removeColumnsUpdateListener(listener);
        columnsProvider.unsubscribe();
    }
}
