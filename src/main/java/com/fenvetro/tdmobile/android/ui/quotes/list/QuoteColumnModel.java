/*
 * Watchlist quote column model that, besides base loading and saving, migrates an older stored
 * selection. When storage holds the first indexed key, updateColumns rebuilds the available column
 * list from the provider, reads the indexed numeric ids, maps each through englishTitles to a
 * column, saves that selection in the base format and deletes the old keys. onColumnsUpdated
 * re-runs updateColumns on the synced storage and notifies, while reload and
 * onSettingsDataUpToDate hand off to a ColumnUpdater with different flags. Lookup helpers find
 * provider columns by title or by the decimal cell they show.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.compat.L10nHelperImpl;
import com.fenvetro.tdmobile.android.ui.columns.QuoteColumnModelUpdater;
import com.fenvetro.tdmobile.android.ui.columns.QuoteColumnsProviderBase;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.orders.columns.ColumnUpdater;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteColumnsProvider;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class QuoteColumnModel extends QuoteColumnModelBase {

    public static final String MODEL_ID = "quote_columns";
    private static final String INDEXED_NEW_COLUMNS_PREFIX = "quote_columns_new.";
    private static final String SELECTED_COLUMN = "quote_columns.selectedColumn";

    /**
     * Static and shared by all instances; filled once by the first constructor, mapping stored ids
     * 1 to 12 to English title strings.
     */
    public static final Map<Integer, String> englishTitles = new HashMap<>();
    public final ColumnUpdater columnUpdater;

    public QuoteColumnModel(Context context) {
        this(context, MODEL_ID);
    }

    public QuoteColumnModel(Context context, String modelId) {
        // The title column is passed separately from the provider's columns.
        super(context, modelId, 0, false, QuoteColumnsProviderBase.getTitleColumn(), new QuoteColumnsProvider(context));
        initColumnsProvider();

        // Skips refilling when another instance already filled the map.
        if (englishTitles.isEmpty()) {
            initEnglishTitles();
        }

        columnUpdater = new QuoteColumnModelUpdater(context, this);
    }

    @Override
    public void onColumnsUpdated() {
        super.onColumnsUpdated();

        // The migration check runs before notifying so listeners see the migrated selection.
        updateColumns(settingSyncDataStorage);
        notifyColumnsChanged();
    }

    @Override
    public void onSettingsDataUpToDate() {
        columnUpdater.update(true);
    }

    @CallSuper
    @Override
    public boolean reload(DataStorage dataStorage) {
        // The updater runs even when the base reload reports failure; the base result is returned
        // unchanged.
        boolean ok = super.reload(dataStorage);
        columnUpdater.update(false);
        return ok;
    }

    @Override
    public void updateColumns(DataStorage dataStorage) {
        // The key "quote_columns_new.0" marks the old format; once migration removes it, later
        // calls go straight to the base update.
        if (hasNewColumns(dataStorage)) {
            rebuildAllColumns(dataStorage);
        }
        super.updateColumns(dataStorage);
    }

    public final boolean hasNewColumns(DataStorage dataStorage) {
        return dataStorage.hasValue(getIndexedColumnKey(0));
    }

    public final void rebuildAllColumns(DataStorage dataStorage) {
        allColumns.clear();
        for (ISortableColumn<WLQuoteItemData> column : columnsProvider.getColumns()) {
            // Columns the model reports unavailable are left out of the rebuilt list.
            if (isAvailable(column)) {
                allColumns.add(column);
            }
        }
        syncSelectedColumns(dataStorage);
    }

    public final void syncSelectedColumns(DataStorage dataStorage) {
        // The selection is loaded and written in the current format before the old keys are
        // removed.
        loadSelectedColumns(dataStorage);
        save(dataStorage);
        clearStoredSelection(dataStorage);
    }

    public final void loadSelectedColumns(DataStorage dataStorage) {
        // Example: count 2, "quote_columns_new.0" = 2 and "quote_columns_new.1" = 7 select the
        // columns titled by R.string.bid and R.string.volume, in that order; ids of 0 or less, or
        // with no matching column, are skipped, and a count of 0 or less leaves the selection
        // empty.
        int size = dataStorage.getInt("count");
        selectedColumns.clear();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int columnId = dataStorage.getInt(getIndexedColumnKey(i));
            if (columnId > 0) {
                ISortableColumn column = findColumnByStoredId(columnId);
                if (column != null) {
                    selectedColumns.add(column);
                }
            }
        }
    }

    public final ISortableColumn findColumnByStoredId(int columnId) {
        // Accepts ids from 1 to the map size, 12 once filled; anything else returns null without a
        // lookup.
        return columnId > 0 && columnId < englishTitles.size() + 1 ? findColumnById(englishTitles.get(columnId)) :  null;
    }

    public final void clearStoredSelection(DataStorage dataStorage) {
        // count is read again here, so it must still be present; it is removed only after the
        // indexed keys.
        int size = dataStorage.getInt("count");
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                dataStorage.remove(getIndexedColumnKey(i));
            }
        }
        dataStorage.remove("count");
        // Also drops the old selected-column key.
        dataStorage.remove(getSelectedColumnKey());
    }

    public final String getIndexedColumnKey(int index) {
        return INDEXED_NEW_COLUMNS_PREFIX + index;
    }

    public final String getSelectedColumnKey() {
        return SELECTED_COLUMN;
    }

    public final void initEnglishTitles() {
        L10nHelperImpl l10n = L10nUtils.getL10nHelper();
        englishTitles.put(1, l10n.getEnglishString(R.string.last));
        englishTitles.put(2, l10n.getEnglishString(R.string.bid));
        englishTitles.put(3, l10n.getEnglishString(R.string.ask));
        englishTitles.put(4, l10n.getEnglishString(R.string.high));
        englishTitles.put(5, l10n.getEnglishString(R.string.low));
        englishTitles.put(6, l10n.getEnglishString(R.string.market_cap));
        englishTitles.put(7, l10n.getEnglishString(R.string.volume));
        englishTitles.put(8, l10n.getEnglishString(R.string.pe));
        englishTitles.put(9, l10n.getEnglishString(R.string.eps));
        englishTitles.put(10, l10n.getEnglishString(R.string.last_percents));
        englishTitles.put(11, l10n.getEnglishString(R.string.implied_volatility));
        englishTitles.put(12, l10n.getEnglishString(R.string.hist_volatility));
    }

    @Nullable
    public ISortableColumn<WLQuoteItemData> findColumnByTitle(int titleId) {
        // The resource is resolved with the model's context, the same context passed to each
        // column's getTitle, and compared by exact equality in matchesTitle.
        return findColumnByTitle(context.getString(titleId));
    }

    @Nullable
    public ISortableColumn<WLQuoteItemData> findColumnByTitle(String title) {
        // Searches all provider columns, not only available or selected ones, and returns the
        // first match or null.
        return columnsProvider
                .getColumns()
                .stream()
                .filter(column -> matchesTitle(title, column))
                .findFirst()
                .orElse(null);
    }

    public final boolean matchesTitle(String title, ISortableColumn column) {
        return column.getTitle(context).equals(title);
    }

    @Nullable
    public ISortableColumn<WLQuoteItemData> findColumnByCell(DecimalCell<TOSDecimalFieldEnum> cell) {
        return columnsProvider
                .getColumns()
                .stream()
                .filter(column -> isColumnForCell(cell, column))
                .findFirst()
                .orElse(null);
    }

    public static boolean isColumnForCell(DecimalCell cell, ISortableColumn column) {
        // Matches by identity of the cell object, not equality, and only SimpleTextFieldColumn
        // columns can match.
        return column instanceof SimpleTextFieldColumn && ((SimpleTextFieldColumn) column).getCell() == cell;
    }

}
