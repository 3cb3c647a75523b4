/*
 * Keeps the ordered set of balance fields the user shows, persists it, and turns it into display
 * lists grouped by section. loadSelection picks names from storage, the caller's defaults or the
 * provider's defaults, and splits the provider's fields into selected and hidden items.
 * rebuildLists then derives selectedFields and the per-section groups, both ordered by selection
 * position. toggleVisible and move change the lists in memory only; nothing is persisted until
 * save runs. The saved selection is a run of keys numbered from 0, plus a flag recording that a
 * selection was ever saved.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFieldsGroup;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BalancesListModel implements PersistedVisibilityDataSource<BalanceItem> {

    /**
     * Keys must be numbered with no gap; both clearSavedSelection and loadSelection stop at the
     * first missing index, so entries after a gap are never read.
     */
    private static final String SELECTED_VALUE_KEY = "selected_%d";
    /**
     * Only the presence of this key matters; markChanged stores the key name as its own value.
     */
    private static final String WAS_CHANGED = "MODEL_WAS_CHANGED";

    public final DataStorage storage;

    public final List<BalanceItem> selectedItems = new ArrayList<>();
    /**
     * Read-only views over the backing lists; callers see every later change but cannot modify the
     * lists.
     */
    public final List<BalanceItem> selectedItemsView = Collections.unmodifiableList(selectedItems);
    public final List<BalanceItem> hiddenItems = new ArrayList<>();
    public final List<BalanceItem> hiddenItemsView = Collections.unmodifiableList(hiddenItems);
    public final List<BalancesField> selectedFields = new ArrayList<>();
    public final List<BalancesField> selectedFieldsView = Collections.unmodifiableList(selectedFields);
    public final List<BalancesFieldsGroup> groups = new ArrayList<>();
    public final List<BalancesFieldsGroup> groupsView = Collections.unmodifiableList(groups);
    @NonNull
    public final List<String> defaultFields;
    /**
     * Once set, an empty saved selection stays empty instead of falling back to defaults: save
     * with nothing selected writes no keys but sets this flag, so loadSelection takes the empty
     * branch.
     */
    public boolean wasChanged;

    public final BalancesDataProvider dataProvider;


    public BalancesListModel(Context context, @NonNull List<String> defaultFields, String storageId) {
        this.defaultFields = defaultFields;
        dataProvider = TDApplication.get(context).getProvidersCache().get(BalancesDataProvider.class);
        storage = TosUnencryptedSharedPreferences.Companion.getInstance(context, storageId);
        // The flag must be read before reload, because loadSelection consults it; if the provider
        // is not up to date, reload returns false and the lists stay empty.
        wasChanged = storage.hasValue(WAS_CHANGED);
        reload();
    }

    public static BalancesListModel create(Context context) {
        // With no default fields given, the first load falls back to the provider's default field
        // enums.
        return new BalancesListModel(context, Collections.emptyList(), "BALANCES_SCREEN");
    }

    /**
     * Compares fields by their position in the selection order, which is the order in which data will be displayed
     */
    public static int compareFields(ArrayMap<String, Integer> indexMap, BalancesField field1, BalancesField field2) {
        // Both names must be keys of indexMap, or unboxing the null lookup throws; rebuildLists
        // only compares fields it found in that map.
        long index1 = indexMap.get(field1.getName());
        long index2 = indexMap.get(field2.getName());
        return index1 < index2 ? -1 : index1 == index2 ? 0 : 1;
    }

    public BalancesDataProvider getProvider() {
        return dataProvider;
    }

    public List<BalancesField> getData() {
        return selectedFieldsView;
    }

    public List<BalancesFieldsGroup> getBalancesGroups() {
        return groupsView;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    @Override
    public List<BalanceItem> getVisible() {
        return selectedItemsView;
    }

    @Override
    public List<BalanceItem> getInvisible() {
        return hiddenItemsView;
    }

    @Override
    public void save() {
        save(storage);
    }

    @Override
    public void resetToDefaults() {
        loadSelection(storage, true);
    }

    @Override
    public void toggleVisible(BalanceItem item) {
        // Matching is by title, so an item rebuilt from fresh provider data still counts as
        // selected.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            hiddenItems.add(item);
        } else {
            selectedItems.add(item);
            hiddenItems.remove(item);
        }
        // New selections go to the end of the order; the change is not stored until save is
        // called.
        rebuildLists();
    }

    @Override
    public boolean reload() {
        return loadSelection(storage, false);
    }

    @Override
    public void save(@NonNull DataStorage dataStorage) {
        // Clearing first removes stale keys when the selection shrank: with five names saved and
        // three now, selected_3 and selected_4 would otherwise stay and be loaded again.
        clearSavedSelection(dataStorage);
        int index = 0;
        for (BalanceItem item : selectedItems) {
            String key = String.format(SELECTED_VALUE_KEY, index);
            dataStorage.setString(key, item.getTitle());
            ++index;
        }
        // The flag is always written to the model's own storage, even when dataStorage is a
        // different one.
        markChanged();
    }

    @Override
    public boolean reload(@NonNull DataStorage dataStorage) {
        return loadSelection(dataStorage, false);
    }

    @Override
    public void move(int from, int to) {
        // Indices at or past the selected count are ignored without error.
        if (from >= getSelectedCount() || to >= getSelectedCount()) {
            return;
        }

        // Remove then insert: moving 0 to 2 in [A, B, C, D] gives [B, C, D], then [B, C, A, D].
        BalanceItem balanceItem = selectedItems.remove(from);
        selectedItems.add(to, balanceItem);
        rebuildLists();
    }

    public final void clearSavedSelection(@NonNull DataStorage dataStorage) {
        int index = 0;
        String key = String.format(SELECTED_VALUE_KEY, index);
        while (dataStorage.hasValue(key)) {
            dataStorage.remove(key);
            key = String.format(SELECTED_VALUE_KEY, ++index);
        }
    }

    /**
     * Names come from the first of these that applies: the saved keys, then an empty selection if
     * one was saved before, then defaultFields, then the provider's default enums.
     * forceLoadDefault skips the first two. Returns false and leaves the lists untouched while the
     * provider's data is not up to date.
     */
    public final boolean loadSelection(@NonNull DataStorage dataStorage, boolean forceLoadDefault) {
        if (!dataProvider.isUpToDate()) {
            return false;
        }

        List<String> selected = new ArrayList<>();
        String key = String.format(SELECTED_VALUE_KEY, 0);
        if (!forceLoadDefault && dataStorage.hasValue(key)) {
            int index = 0;
            while (dataStorage.hasValue(key)) {
                selected.add(dataStorage.getString(key));
                key = String.format(SELECTED_VALUE_KEY, ++index);
            }
        } else if (!forceLoadDefault && wasChanged) {
            // do nothing
        } else if (!defaultFields.isEmpty()) {
            selected.addAll(defaultFields);
        } else {
            // Maps each account field enum to its field name; if two fields share an enum, the
            // later one wins, and a default enum with no field adds null, which matches no title
            // and is dropped below.
            ArrayMap<AccountStatementFieldEnum, String> tickerFieldMap = new ArrayMap<>();
            for (AccountStatementFieldTO field : dataProvider.getAllFields()) {
                tickerFieldMap.put(field.getAccountField(), field.getName());
            }
            for (AccountStatementFieldEnum field : dataProvider.getDefaultFieldEnums()) {
                selected.add(tickerFieldMap.get(field));
            }
        }
        selectedItems.clear();
        hiddenItems.clear();

        // Slots are indexed by position in the saved order, so items land in that order whatever
        // order the provider uses. Saved [X, Y, Z] with Y no longer provided gives [X, null, Z],
        // and then the selected items X and Z.
        BalanceItem[] selectedArray = new BalanceItem[selected.size()];

        for (AccountStatementFieldTO field : dataProvider.getAllFields()) {
            BalanceItem item = new BalanceItem(field.getName(), field.getAccountField());
            // indexOf returns the first match only, so a name saved twice fills one slot and
            // leaves the other null.
            int index = selected.indexOf(item.getTitle());
            if (index >= 0) {
                selectedArray[index] = item;
            } else {
                hiddenItems.add(item);
            }
        }

        // String fields of each section are matched the same way, so they can be selected too.
        for (AccountStatementSectionTO section : dataProvider.getData()) {
            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                BalanceItem item = new BalanceItem(field.getName(), field.getAccountField());
                int index = selected.indexOf(item.getTitle());
                if (index >= 0) {
                    selectedArray[index] = item;
                } else {
                    hiddenItems.add(item);
                }
            }
        }

        for (BalanceItem item : selectedArray) {
            if (item != null) {
                selectedItems.add(item);
            }
        }

        // Derived lists must follow every reload, or getData and getBalancesGroups would show the
        // previous selection.
        rebuildLists();
        return true;
    }

    public final void markChanged() {
        wasChanged = true;
        storage.setString(WAS_CHANGED, WAS_CHANGED);
    }

    /**
     * Must run after any change to selectedItems, since selectedFields and groups are only derived
     * here.
     */
    public final void rebuildLists() {
        Collections.sort(hiddenItems);

        selectedFields.clear();
        groups.clear();
        // Maps each selected title to its position; it both filters the provider's fields and
        // drives the sort below.
        ArrayMap<String, Integer> selectedField2Index = new ArrayMap<>();
        for (int index = 0; index < selectedItems.size(); ++index) {
            BalanceItem titleItem = selectedItems.get(index);
            selectedField2Index.put(titleItem.getTitle(), index);
        }

        // Sections keep the provider's order; a section becomes a group only if at least one of
        // its fields is selected.
        for (AccountStatementSectionTO section : dataProvider.getData()) {
            BalancesFieldsGroup group = new BalancesFieldsGroup(section.getName());
            for (AccountStatementFieldTO field : section.getFields()) {
                if (selectedField2Index.containsKey(field.getName())) {
                    BalancesField balancesField = new BalancesField(field);
                    selectedFields.add(balancesField);
                    group.addField(balancesField);
                }
            }
            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                if (selectedField2Index.containsKey(field.getName())) {
                    BalancesField balancesField = new BalancesField(field);
                    selectedFields.add(balancesField);
                    group.addField(balancesField);
                }
            }

            if (!group.getFields().isEmpty()) {
                groups.add(group);
            }
        }
        // Sorting by selection position makes the flat list and each group's fields follow the
        // user's order, e.g. selected [Cash, Equity] lists Cash first even if the section declares
        // Equity first.
        Comparator<BalancesField> fieldComparator = (o1, o2) -> compareFields(selectedField2Index, o1, o2);
        Collections.sort(selectedFields, fieldComparator);
        for (BalancesFieldsGroup group : groups) {
            group.sortFields(fieldComparator);
        }
    }

}
