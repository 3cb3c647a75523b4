/*
 * Edit-mode data-point model that keeps an in-memory selection per instrument type, so switching
 * types while editing keeps unsaved choices. setInstrumentType snapshots the current selection
 * under the old type, switches and reloads, then replaces the reloaded selection with the new
 * type's snapshot if one exists. save writes every snapshot under its own type and then the live
 * selection; clear drops all snapshots.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.columns.DataPointsProvider;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.DataStorage;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class EditDataPointsModel extends DataPointsModel {

    /**
     * Keyed by instrument type, with one Snapshot for each type visited since the last clear.
     */
    public final HashMap<Integer, Snapshot> savedColumnsByType = new HashMap<>();

    public EditDataPointsModel(@NonNull Context context, int position) {
        super(context, position);
    }

    public void clear() {
        savedColumnsByType.clear();
    }

    /**
     * Copy of the selected columns for one instrument type.
     */
    public static class Snapshot {

        /**
         * Holds its own copy, so later changes to the model's selection don't alter it.
         */
        public final List<ISortableColumn> columns = new LinkedList<>();

        public Snapshot(@NonNull List<? extends ISortableColumn> columns) {
            setColumns(columns);
        }

        @NonNull
        public final List<ISortableColumn> getColumns() {
            return Collections.unmodifiableList(columns);
        }

        public final void setColumns(@NonNull List<? extends ISortableColumn> columns) {
            this.columns.clear();
            this.columns.addAll(columns);
        }

    }

    @Override
    public void setInstrumentType(int position) {
        saveCurrentColumns();
        super.setInstrumentType(position);
        restoreSavedColumns();
    }

    public final void saveCurrentColumns() {
        int type = ((DataPointsProvider) columnsProvider).getCurrentType();
        // An existing snapshot is refilled in place rather than replaced.
        if (savedColumnsByType.containsKey(type)) {
            savedColumnsByType.get(type).setColumns(selectedColumns);
        } else {
            savedColumnsByType.put(type, new Snapshot(selectedColumns));
        }
    }

    public final void restoreSavedColumns() {
        int type = ((DataPointsProvider) columnsProvider).getCurrentType();
        // A type with no snapshot keeps what reload loaded.
        if (!savedColumnsByType.containsKey(type)) {
            return;
        }
        selectedColumns.clear();

        for (ISortableColumn column : savedColumnsByType.get(type).getColumns()) {
            // Copies at most getSelectedLimit columns, 99 here; extra snapshot entries are
            // dropped.
            if (selectedColumns.size() >= getSelectedLimit()) {
                break;
            }
            selectedColumns.add(column);
            notifyColumnVisibilityChanged(column);
        }
        reorderColumns();
        notifyColumnsChanged();
    }

    @Override
    public void save(@NonNull DataStorage dataStorage) {
        int oldType = ((DataPointsProvider) columnsProvider).getCurrentType();
        // The provider's type is switched before each write because getColumnKey and
        // getSelectedColumnsNumberKey read it.
        for (Integer integer : savedColumnsByType.keySet()) {
            int type = integer;
            ((DataPointsProvider) columnsProvider).setCurrentType(type);
            super.saveColumns(dataStorage, (List) savedColumnsByType.get(type).getColumns());
        }
        ((DataPointsProvider) columnsProvider).setCurrentType(oldType);
        super.saveColumns(dataStorage, selectedColumns);
    }

}
