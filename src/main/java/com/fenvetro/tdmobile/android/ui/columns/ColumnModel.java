/*
 * Keeps the column layout of a table as three lists: visible (selected) columns, hidden
 * (unselected) columns, and orderedColumns, the full display order, in which reorderColumns puts
 * the selected columns ahead of the rest. readColumns rebuilds all three lists from a DataStorage.
 * There, each stored position holds a signed one-based index into defaultColumns whose sign
 * carries visibility, and the defaults are used when nothing usable is stored. writeColumnEntries
 * writes the same format back. Edits such as move, toggleVisible and externalAddColumn change the
 * lists, re-sort them and then notify the registered listeners. Subclasses hook in through
 * isAvailable, fillDefault, loadCustom and storeCustom.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.positions.BetaWeightingConfiguration;
import com.fenvetro.tdmobile.android.ui.positions.PositionBetaWtColumn;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModel;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>ColumnModel is used for representing the layout of a tabular view, in particular,
 * which columns should be shown.
 * </p>
 *
 * @param <C> column type
 */
public abstract class ColumnModel<C extends SpannableColumn> implements PersistedVisibilityDataSource<C> {

    /**
     * Unmodifiable view of the constructor's list; a stored entry's absolute value minus one
     * indexes into it, so reordering it changes what saved entries mean.
     */
    protected final List<C> defaultColumns;
    /**
     * Hidden columns in display order; the field is public and mutable, while getUnselectedColumns
     * hands out the read-only view below.
     */
    public final List<C> unselectedColumns = new ArrayList<>();
    protected final List<C> unselectedListExport = Collections.unmodifiableList(unselectedColumns);
    public final List<C> selectedColumns = new ArrayList<>();
    protected final List<C> selectedListExport = Collections.unmodifiableList(selectedColumns);
    /**
     * Every available column in display order, selected ones first after reorderColumns;
     * compareByPosition reads indexes from it.
     */
    public final List<C> orderedColumns = new ArrayList<>();
    public final List<C> allColumnsView = Collections.unmodifiableList(orderedColumns);
    /**
     * Orders columns by their current index in orderedColumns; a column not in that list gets
     * index -1 and sorts first.
     */
    public final Comparator<C> columnComparator = (left, right) -> compareByPosition(left, right);
    /**
     * Columns that were stored but rejected by isAvailable, keyed by one-based stored position
     * whose sign is the visibility (5 means visible at position 4, -5 hidden there), so they
     * survive a save without being shown.
     */
    public final Map<Integer, C> hiddenColumnsByPosition = new LinkedHashMap<>();
    /**
     * Copy-on-write, so a listener can add or remove listeners while a notification loop iterates.
     */
    protected final List<ColumnModelChangeListener> listeners = new CopyOnWriteArrayList<>();

    public final SpannableColumn titleColumn;
    public final String prefix;
    protected final DataStorage localDataStorage, settingSyncDataStorage;

    /**
     * Index into selectedColumns of the first column scrolled into view, persisted under
     * getSelectedColumnKey.
     */
    protected int firstColumn;

    /**
     * Number of leading defaultColumns that fillDefault makes visible; CUSTOM_DEFAULT_COLUMNS_IMPL
     * means the subclass supplies the defaults itself.
     */
    public final int splitIndex;

    public ColumnModel(String prefix, int splitIndex, List<C> defaultColumns) {
        // Uses the platform storage for this prefix as the local storage and loads the saved
        // layout at once.
        this(prefix, splitIndex, defaultColumns, null, true,
                DI.getAppComponent().getPlatformDependentModel().getStorage(prefix));
    }

    public ColumnModel(String prefix, int splitIndex, List<C> defaultColumns, C titleColumn) {
        this(prefix, splitIndex, defaultColumns, titleColumn, true,
                DI.getAppComponent().getPlatformDependentModel().getStorage(prefix));
    }

    public ColumnModel(String prefix, int splitIndex, List<C> defaultColumns, C titleColumn, boolean loadState, @NonNull DataStorage localDataStorage) {
        this.prefix = prefix;
        this.splitIndex = splitIndex;
        this.defaultColumns = Collections.unmodifiableList(defaultColumns);
        this.titleColumn = titleColumn;
        PlatformDependentModel platformDependentModel = DI.getAppComponent().getPlatformDependentModel();
        this.localDataStorage = localDataStorage;
        //noinspection ConstantConditions
        this.settingSyncDataStorage = platformDependentModel.getSettingsSyncFactory().getStorageFactory().getStorage(prefix);
        // Loading here runs readColumns against the sync storage, which calls the overridable
        // isAvailable, loadCustom and fillDefault before any subclass constructor body has run;
        // pass false to skip it.
        if (loadState) {
            reload();
        }
    }

    /**
     * Compares two column lists position by position with equals. A custom beta-weighted position
     * column whose symbol differs from the current BetaWeightingConfiguration symbol makes the
     * lists unequal even when equals would match, so readColumns reports a change after the symbol
     * changes.
     */
    public static <C extends SpannableColumn> boolean isColumnsEquals(List<C> old, List<C> updated) {
        if (old.size() != updated.size()) {
            return false;
        }
        for (int i = 0; i < old.size(); i++) {
            C oldColumn = old.get(i);
            C updatedColumn = updated.get(i);
            if (oldColumn instanceof PositionSortableColumnDecorator) {
                PositionSortableColumnDecorator positionSortableColumnDecorator = (PositionSortableColumnDecorator) oldColumn;
                if (positionSortableColumnDecorator.getPositionItemColumn() instanceof PositionBetaWtColumn) {
                    PositionBetaWtColumn column = (PositionBetaWtColumn) positionSortableColumnDecorator.getPositionItemColumn();
                    String columnSymbol = column.getColumnBetaWeightingSymbol();
                    if (column.isCustom() && !Objects.equals(columnSymbol, BetaWeightingConfiguration.getInstance()
                            .getBetaWeightingSymbol())) {
                        return false;
                    }
                }
            }
            if (!oldColumn.equals(updatedColumn)) {
                return false;
            }
        }
        return true;
    }

    public List<C> getUnselectedColumns() {
        return unselectedListExport;
    }

    /**
     * Adds to the caller's set the change field that goes with each price field already present
     * (MARK adds MARK_CHANGE_DATA, BID adds BID_CHANGE, and so on), and adds NET_CHANGE in every
     * case.
     */
    public void addHiddenFields(EnumSetTO fields) {
        if (fields.contains(TOSDecimalFieldEnum.MARK)) {
            fields.add(TOSDecimalFieldEnum.MARK_CHANGE_DATA);
        }
        if (fields.contains(TOSDecimalFieldEnum.BID)) {
            fields.add(TOSDecimalFieldEnum.BID_CHANGE);
        }
        if (fields.contains(TOSDecimalFieldEnum.ASK)) {
            fields.add(TOSDecimalFieldEnum.ASK_CHANGE);
        }
        if (fields.contains(TOSDecimalFieldEnum.LAST)) {
            fields.add(TOSDecimalFieldEnum.LAST_CHANGE);
        }
        if (fields.contains(TOSDecimalFieldEnum.NET)) {
            fields.add(TOSDecimalFieldEnum.NET_CHANGE_PERCENT);
        }
        fields.add(TOSDecimalFieldEnum.NET_CHANGE);
    }

    /**
     * ColumnModel change listener.
     * Important note: onColumnVisibilityChanged called only by direct {@link ColumnModel#toggleVisible(SpannableColumn)} method execution.
     * Call {@link ColumnModel#notifyColumnsChanged()} will invoke onChanged method of listener
     */
    public interface ColumnModelChangeListener {

        /**
         * Would only be called by {@link ColumnModel#notifyColumnVisibilityChanged(SpannableColumn)}
         * @param col visibility of which column was changed
         */
        default <COL extends SpannableColumn> void onColumnVisibilityChanged(COL col) {}

        /**
         * Will be called by {@link ColumnModel#notifyColumnsChanged()}
         */
        default void onChanged() {}

        /**
         * Will be called when user settings up to date
         */
        default void onSettingsDataUpToDate() {}
    }

    public void addListener(ColumnModelChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Index getIdx gives the title column, outside the range of defaultColumns.
     */
    protected final static int TITLE_COLUMN_IDX = -1;

    public final static int INVALID_COLUMN_CATEGORY = -1;
    public final static int DEFAULT_COLUMN_CATEGORY = 0;
    // -1 value of splitIndex
    public final static int CUSTOM_DEFAULT_COLUMNS_IMPL = -1;

    //****************************************
    // method for modifying the column model
    //****************************************

    public final void clearColumns() {
        // Empties all four collections, including the hidden columns kept from the last load,
        // leaving the model empty until refilled.
        selectedColumns.clear();
        unselectedColumns.clear();
        orderedColumns.clear();
        hiddenColumnsByPosition.clear();
    }

    /**
     * Returns null for any index outside defaultColumns, which readColumnEntries treats as
     * unreadable stored data.
     */
    public final C getDefaultColumn(int idx) {
        return idx >= 0 && idx < defaultColumns.size() ? defaultColumns.get(idx) : null;
    }

    /**
     * Rebuilds the stored layout: orderedColumns with each one's selection, then every hidden
     * column inserted back at its recorded position. Entries are inserted in map order, which is
     * ascending position when filled by readColumnEntries, so earlier gaps are filled first; e.g.
     * visible A, B, C plus key -2 gives A, (X, false), B, C.
     */
    public final List<Pair<C, Boolean>> getColumnsWithVisibility() {
        List<Pair<C, Boolean>> list = new ArrayList<>(orderedColumns.size() + hiddenColumnsByPosition.size());
        for (C c : orderedColumns) {
            list.add(Pair.create(c, isSelected(c)));
        }

        for (Map.Entry<Integer, C> entry : hiddenColumnsByPosition.entrySet()) {
            int idx = Math.abs(entry.getKey()) - 1;
            // reinsert unavailable columns at their stored positions, the key sign holds visibility
            list.add(idx, Pair.create(entry.getValue(), entry.getKey() > 0));
        }

        return list;
    }

    /**
     * Appends a new column as hidden at the end, then re-sorts and fires onChanged; a column
     * already in orderedColumns is ignored.
     */
    public void externalAddColumn(C c) {
        if (orderedColumns.contains(c)) {
            return;
        }

        orderedColumns.add(c);
        unselectedColumns.add(c);
        sortColumns();
        notifyColumnsChanged();
    }

    /**
     * Storage key for the column stored at position ind, e.g. prefix "quotes" and ind 3 give
     * "quotes_new.3".
     */
    public final String getColumnEntryKey(int ind) {
        return getPrefix() + "_new." + ind;
    }

    /**
     * Splits defaultColumns at splitIndex, e.g. splitIndex 3 makes indexes 0 to 2 visible and the
     * rest hidden, skipping any column isAvailable rejects. It appends to the given lists without
     * clearing them.
     */
    public void fillDefault(List<C> selected, List<C> unselected) {
        if (splitIndex == CUSTOM_DEFAULT_COLUMNS_IMPL) {
            throw new IllegalStateException("if CUSTOM_DEFAULT_COLUMNS_IMPL has been set, fillDefault has to be overridden");
        }
        for (int i = 0; i < splitIndex; i++) {
            C defaultColumn = defaultColumns.get(i);
            if (isAvailable(defaultColumn)) {
                selected.add(defaultColumn);
            }
        }
        for (int i = splitIndex; i < defaultColumns.size(); i++) {
            C defaultColumn = defaultColumns.get(i);
            if (isAvailable(defaultColumn)) {
                unselected.add(defaultColumn);
            }
        }
    }

    @Nullable
    public C findColumnById(String id) {
        return null;
    }

    /**
     * Lists available default columns not in existingCols, in default order; returns null rather
     * than an empty list when there are none.
     */
    public final List<C> getAvailableMissingColumns(List<C> existingCols) {
        List<C> notAddedAvailableColumns = null;
        for (int i = 0; i < defaultColumns.size(); i++) {
            C defaultColumn = defaultColumns.get(i);
            if (isAvailable(defaultColumn) && !existingCols.contains(defaultColumn)) {
                if (notAddedAvailableColumns == null) {
                    notAddedAvailableColumns = new ArrayList<>();
                }
                notAddedAvailableColumns.add(defaultColumn);
            }
        }
        return notAddedAvailableColumns;
    }

    /**
     * Subclasses override this to drop columns; unavailable stored columns go to
     * hiddenColumnsByPosition instead of the lists.
     */
    public boolean isAvailable(@NonNull C column) {
        return true;
    }

    // return value > 0 if load successful
    public final int readColumnEntries(DataStorage dataStorage, List<C> target, Set<C> selected) {
        // The stored format is "count" entries, each a signed one-based default index; a count of
        // 0 or less means nothing to load and is returned as is.
        int count = dataStorage.getInt("count");
        if (count <= 0) {
            return count;
        }
        loadCustom(dataStorage);
        for (int i = 0; i < count; i++) {
            int value = dataStorage.getInt(getColumnEntryKey(i));
            // A value of 3 resolves to defaultColumns[2] and is visible; -3 gives the same column
            // hidden.
            C col = getDefaultColumn(Math.abs(value) - 1);
            if (col == null) {
                // Any entry outside defaultColumns aborts with -1, leaving target partly filled;
                // readColumns then falls back to defaults, whose clearColumns discards it.
                return -1;
            }
            if (isAvailable(col)) {
                target.add(col);
                if (value > 0) {
                    selected.add(col);
                }
            } else {
                // one-based position so that the sign can hold visibility
                hiddenColumnsByPosition.put(value > 0 ? i + 1 : -i - 1, col);
            }
        }
        return count;
    }

    /**
     * Sorts selectedColumns and unselectedColumns by their index in orderedColumns before
     * reorderColumns moves selected columns to the front, so each list follows the display order
     * as it stood before that reorder.
     */
    public final void sortColumns() {
        Collections.sort(selectedColumns, columnComparator);
        Collections.sort(unselectedColumns, columnComparator);
        reorderColumns();
    }

    public final int compareByPosition(C left, C right) {
        return Integer.compare(orderedColumns.indexOf(left), orderedColumns.indexOf(right));
    }

    /**
     * Selected sorts before unselected, e.g. (selected, unselected) gives -1; two columns with the
     * same state compare equal.
     */
    public int compareBySelection(C left, C right) {
        boolean selected1 = isSelected(left);
        boolean selected2 = isSelected(right);
        return selected1 ^ selected2 ? selected1 ? -1 : 1 : 0;
    }

    /**
     * Writes each position of getColumnsWithVisibility, hidden columns included. For example,
     * defaultColumns index 4 shown at position 0 stores prefix + "_new.0" = 5, or -5 when hidden.
     * storeCustom runs after the entries.
     */
    public final void writeColumnEntries(DataStorage dataStorage) {
        List<Pair<C, Boolean>> columns = getColumnsWithVisibility();
        dataStorage.setInt("count", columns.size());
        for (int i = 0; i < columns.size(); i++) {
            Pair<C, Boolean> selEntry = columns.get(i);
            // one-based index so that the sign can carry visibility
            int value = getIdx(selEntry.first) + 1;
            String key = getColumnEntryKey(i);
            dataStorage.setInt(key, (selEntry.second) ? value : -value);
        }
        storeCustom(dataStorage);
    }

    public void loadCustom(DataStorage dataStorage) {
        // can be override by concrete column model
    }

    public void storeCustom(DataStorage dataStorage) {
        // can be override by concrete column model
    }

    @Override
    public void move(int from, int to) {
        // Moves the column within orderedColumns, then sortColumns regroups by selection. Because
        // Collections.sort is stable, a column dragged among columns of the same state keeps its
        // new slot, while one dragged across the visible/hidden boundary returns to its own group.
        C moveItem = orderedColumns.remove(from);
        orderedColumns.add(to, moveItem);
        sortColumns();
        notifyColumnsChanged();
    }

    //*********************************************************
    // methods for notifying the listeners
    //*********************************************************

    public void notifyColumnVisibilityChanged(C col) {
        for (ColumnModelChangeListener l : listeners) {
            l.onColumnVisibilityChanged(col);
        }
    }

    public void notifyColumnsChanged() {
        for (ColumnModelChangeListener l : listeners) {
            l.onChanged();
        }
    }

    /**
     * ColumnsSyncHelper relays this to listeners when settings sync reports the data as current.
     */
    public void onSettingsDataUpToDate() {
        listeners.forEach(ColumnModelChangeListener::onSettingsDataUpToDate);
    }

    //***********************************************************
    // public methods for retrieving information from the model
    //***********************************************************

    //ColumnCategory
    public List<C> getUnselectedColumns(int columnCategory) {
        // Filters hidden columns by getCategory, keeping unselectedColumns order; it returns a new
        // list on each call.
        List<C> res = new ArrayList<>();
        for (C unselectedColumn : unselectedColumns) {
            if (unselectedColumn.getCategory() == columnCategory) {
                res.add(unselectedColumn);
            }
        }
        return res;
    }

    public Collection<ColumnCategory> getCategories() {
        return Collections.emptyList();
    }

    public List<C> getAllColumns() {
        return allColumnsView;
    }

    public List<C> getAllPossibleColumns() {
        return this.defaultColumns;
    }

    /**
     * Sums the col spans of the selectedColumns before firstColumn, e.g. firstColumn 2 with spans
     * 1 and 2 gives 3. A firstColumn at or beyond the visible count is reset to 0 and written to
     * sync storage.
     */
    public int getFirstVisibleColumnOffset() {
        int offset = 0;
        if (firstColumn < selectedColumns.size()) {
            for (int i = 0; i < firstColumn; i++) {
                offset += selectedColumns.get(i).getColSpan();
            }
        } else {
            setFirstVisibleColumnOffset(0); // reset if out of bounds
            offset = 0;
        }
        return offset;
    }

    /**
     * Index stored for a column: -1 for the title column (matched by identity), otherwise its
     * position in getAllPossibleColumns, which is -1 if absent.
     */
    public int getIdx(C column) {
        if (titleColumn != null && titleColumn == column) return TITLE_COLUMN_IDX;
        return getAllPossibleColumns().indexOf(column);
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSelectedColumnKey() {
        return getPrefix() + ".selectedColumn";
    }

    public List<C> getSelectedColumns() {
        return selectedListExport;
    }

    public C getTitleColumn() {
        //noinspection unchecked
        return (C) titleColumn;
    }

    @Override
    public List<C> getInvisible() {
        return getUnselectedColumns();
    }

    @Override
    public List<C> getVisible() {
        return getSelectedColumns();
    }

    public boolean isSelected(C column) {
        return selectedColumns.contains(column);
    }

    public boolean isUpToDate() {
        return true;
    }

    public void reloadColumnsProperties() {}

    /**
     * Rereads only the loadCustom data from sync storage, leaving the column lists as they are.
     */
    public void reloadCustom() {
        loadCustom(settingSyncDataStorage);
    }

    public void removeListener(ColumnModelChangeListener listener) {
        listeners.remove(listener);
    }

    public void reorderColumns() {
        // Stable sort by selection: selected columns move ahead of hidden ones, and each group
        // keeps its relative order.
        Collections.sort(orderedColumns, (left, right) -> compareBySelection(left, right));
    }

    //****************************************
    // PersistedVisibilityDataSource overrides
    //****************************************

    /**
     * Resets the columns to the default ones.
     */
    @Override
    public void resetToDefaults() {
        // Rebuilds from defaults, with display order being all visible defaults then all hidden
        // ones; nothing is saved or notified here.
        clearColumns();
        fillDefault(selectedColumns, unselectedColumns);
        orderedColumns.addAll(selectedColumns);
        orderedColumns.addAll(unselectedColumns);
    }

    @Override
    public boolean isVisible(C item) {
        return isSelected(item);
    }

    @Override
    public void toggleVisible(C c) {
        // tryToggleSelected has already reordered and fired onChanged. sortColumns then moves the
        // toggled column, which was appended at the end of its new list, back into position order
        // before onColumnVisibilityChanged fires.
        if (tryToggleSelected(c)) {
            this.sortColumns();
            notifyColumnVisibilityChanged(c);
        }
    }

    /**
     * Loads columns from permanent storage and fills selectedColumns, unselectedColumns and orderedColumns accordingly
     */
    public boolean readColumns(DataStorage dataStorage) {
        // collecting selected columns
        List<C> prevCols = new ArrayList<>(selectedColumns);
        // prevCols is copied before the clear so the return value can report whether the visible
        // set changed.
        clearColumns();

        Set<C> selected = new HashSet<>();
        int count = readColumnEntries(dataStorage, orderedColumns, selected);
        // Splits the loaded order into visible and hidden lists, then appends as hidden any
        // available default absent from storage, e.g. a default column never written to this
        // storage.
        if (count > 0) {
            for (C col : orderedColumns) {
                if (selected.contains(col)) {
                    selectedColumns.add(col);
                } else {
                    unselectedColumns.add(col);
                }
            }

            final List<C> notAddedAvailableColumns = getAvailableMissingColumns(orderedColumns);
            if (notAddedAvailableColumns != null && !notAddedAvailableColumns.isEmpty()) {
                // append available default columns missing from the stored list
                orderedColumns.addAll(notAddedAvailableColumns);
                unselectedColumns.addAll(notAddedAvailableColumns);
            }
        } else {
            // nothing valid stored, fall back to defaults
            resetToDefaults();
        }
        reorderColumns();

        // Read after the lists are rebuilt; getFirstVisibleColumnOffset resets it if it exceeds
        // the visible count.
        firstColumn = dataStorage.getInt(getSelectedColumnKey());
        // True when the visible columns differ from those before the load, in content, order or
        // beta-weighting symbol.
        return !isColumnsEquals(prevCols, selectedColumns);
    }

    /**
     * Reloads columns from permanent storage and fills selectedColumns, unselectedColumns accordingly
     */
    @Override
    public boolean reload() {
        return readColumns(settingSyncDataStorage);
    }

    /**
     * Saves the current columns and related information into permanent storage.
     */
    @Override
    public void save() {
        // Writes to sync storage and flushes it, unlike save(DataStorage), which does not flush
        // the storage it is given.
        save(settingSyncDataStorage);
        settingSyncDataStorage.flush();
    }

    @Override
    public boolean reload(DataStorage storage) {
        return readColumns(storage);
    }

    @Override
    public void save(DataStorage storage) {
        // Saving resets the scroll position to the first column, and that reset is written and
        // flushed to sync storage even when storage is another object.
        setFirstVisibleColumnOffset(0);

        writeColumnEntries(storage);
    }

    /**
     * Moves the column between lists, reorders orderedColumns and fires onChanged, returning true
     * in every case. selectedColumns and unselectedColumns are not re-sorted here, so the column
     * stays at the end of its new list until sortColumns runs.
     */
    public boolean tryToggleSelected(C c) {
        tryToggleSelectedWithoutListenersTrigger(c);
        reorderColumns();
        notifyColumnsChanged();
        return true;
    }

    public boolean tryToggleSelectedWithoutListenersTrigger(C c) {
        // A column not in selectedColumns is removed from unselectedColumns if present and
        // appended to selectedColumns, so a column in neither list is simply added as visible.
        if (selectedColumns.remove(c)) { // true if list was changed
            unselectedColumns.add(c);
        } else {
            unselectedColumns.remove(c);
            selectedColumns.add(c);
        }
        return true;
    }

    // to give an option to saving change of separate column properties
    public void saveColumnProperties(C c) {
        // Writes straight to sync storage; no flush is done here.
        c.saveProperties(settingSyncDataStorage);
    }

    /**
     * Persists and flushes on every call, so each change of scroll position is a storage write.
     */
    public void setFirstVisibleColumnOffset(int firstColumn) {
        this.firstColumn = firstColumn;
        settingSyncDataStorage.setInt(getSelectedColumnKey(), firstColumn);
        settingSyncDataStorage.flush();
    }
}
