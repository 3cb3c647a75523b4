/*
 * Holds the user's choice and order of balance fields, built from a BalancesDataProvider and saved
 * in a DataStorage under indexed keys. loadSelection reads the saved titles, or falls back to
 * defaults, and splits the provider's fields into ordered selected items and sorted unselected
 * items. rebuildLists then derives the combined item list and the selected BalancesField objects,
 * grouped by provider section and ordered by selection position. swap, toggleSelected and
 * loadSelection all finish in rebuildLists so the derived lists stay consistent. Callers get only
 * the unmodifiable views, which always reflect the backing lists.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFieldsGroup;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BalancesFragmentListModel {

    /**
     * One and only source of data for this list model.
     */
    @NonNull
    public final BalancesDataProvider provider;
    /**
     * Titles selected when nothing has been saved and no save has ever happened, or on reset. When
     * this list is empty, the provider's default fields are used instead.
     */
    public final List<String> defaultSelection;

    /**
     * True once any save has happened (persisted under KEY_WAS_CHANGED), so an empty saved
     * selection loads as empty instead of falling back to defaults.
     */
    public boolean wasChanged;

    @NonNull
    public final List<BalanceItem> selectedItems = new ArrayList<>();
    @NonNull
    public final List<BalanceItem> selectedItemsReadOnly = Collections.unmodifiableList(selectedItems);

    @NonNull
    public final List<BalanceItem> unselectedItems = new ArrayList<>();
    @NonNull
    public final List<BalanceItem> unselectedItemsReadOnly = Collections.unmodifiableList(unselectedItems);

    @NonNull
    public final List<BalanceItem> allItems = new ArrayList<>();
    @NonNull
    public final List<BalanceItem> allItemsReadOnly = Collections.unmodifiableList(allItems);

    @NonNull
    public final List<BalancesField> fields = new ArrayList<>();
    @NonNull
    public final List<BalancesField> fieldsReadOnly = Collections.unmodifiableList(fields);

    @NonNull
    public final List<BalancesFieldsGroup> groups = new ArrayList<>();
    @NonNull
    public final List<BalancesFieldsGroup> groupsReadOnly = Collections.unmodifiableList(groups);

    @NonNull
    public final DataStorage storage;

    public BalancesFragmentListModel(Context context, List<String> defaultSelection, String persistedFileName) {
        this.defaultSelection = defaultSelection;
        this.provider = TDApplication.get(context).getProvidersCache().get(BalancesDataProvider.class);
        this.storage = TosUnencryptedSharedPreferences.Companion.getInstance(context, persistedFileName);
        // Read before reload so that loadSelection can tell a deliberately emptied selection apart
        // from a first run.
        this.wasChanged = storage.hasValue(KEY_WAS_CHANGED);
        reload();
    }

    public static BalancesFragmentListModel create(Context context) {
        // No explicit default titles, so the provider's default fields apply; the selection is
        // stored in the BALANCES_SCREEN preferences file.
        return new BalancesFragmentListModel(context, Collections.emptyList(), "BALANCES_SCREEN");
    }

    public void save() {
        save(storage);
    }

    public void reload() {
        loadSelection(storage, false);
    }

    public void swap(int first, int second) {
        // Both indices must fall inside the selected list, otherwise the call does nothing.
        // Remove-then-insert moves an item rather than exchanging two: with [A, B, C], swap(0, 2)
        // gives [B, C, A].
        if (first < getSelectedCount() && second < getSelectedCount()) {
            selectedItems.add(second, selectedItems.remove(first));
            rebuildLists();
        }
    }

    @NonNull
    public List<BalanceItem> getAllFields() {
        return allItemsReadOnly;
    }

    @NonNull
    public List<BalanceItem> getUnselectedFields() {
        return unselectedItemsReadOnly;
    }

    @NonNull
    public List<BalanceItem> getSelectedFields() {
        return selectedItemsReadOnly;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Toggle visibility of field represented by given item.
     */
    public void toggleSelected(BalanceItem item) {
        // contains and remove rely on BalanceItem's equals. A newly selected item goes to the end
        // of the selection.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            unselectedItems.add(item);
        } else {
            selectedItems.add(item);
            unselectedItems.remove(item);
        }
        rebuildLists();
    }

    public void reload(DataStorage storage) {
        loadSelection(storage, false);
    }

    public void save(DataStorage storage) {
        // Old keys are cleared first; otherwise a shorter selection would leave stale
        // higher-indexed titles, and loadSelection would read them back.
        clearSavedSelection(storage);

        int index = 0;
        for (BalanceItem item : selectedItems) {
            // Titles go under selected_0, selected_1 and onward in selection order, without gaps.
            storage.setString(String.format(SELECTED_ITEM_KEY, index), item.getTitle());
            index += 1;
        }
        // The model is marked changed even when nothing is selected, so an empty selection stays
        // empty on the next load.
        markModelChanged();
    }

    public boolean isSelected(BalanceItem item) {
        return selectedItems.contains(item);
    }

    @NonNull
    public BalancesDataProvider getProvider() {
        return provider;
    }

    public void resetToDefault() {
        loadSelection(storage, true);
    }

    public final void loadSelection(final DataStorage storage, boolean resetToDefault) {

        // Until the provider has current data, the lists keep their previous contents.
        if (!provider.isUpToDate()) {
            return;
        }

        List<String> selected = new ArrayList<>();

        String key = String.format(SELECTED_ITEM_KEY, 0);
        // Order of precedence: saved titles, then an empty selection if a save ever happened, then
        // defaultSelection, then the provider's default enums. A reset skips the first two.
        if (!resetToDefault && storage.hasValue(key)) {
            int index = 0;
            // Reads consecutive keys from selected_0 up to the first missing index.
            do {
                selected.add(storage.getString(key));
                key = String.format(SELECTED_ITEM_KEY, index += 1);
            } while (storage.hasValue(key));
        } else if (!resetToDefault && wasChanged) {
            // Nothing should be added to 'selected'
        } else if (!defaultSelection.isEmpty()) {
            selected.addAll(defaultSelection);
        } else {
            // Maps each provider field's account enum to its display name so that the default
            // enums can be turned into titles.
            SimpleArrayMap<Object, String> aliases = new ArrayMap<>();
            for (AccountStatementFieldTO field : provider.getAllFields()) {
                aliases.put(field.getAccountField(), field.getName());
            }
            for (AccountStatementFieldEnum nativeField : provider.getDefaultFieldEnums()) {
                selected.add(aliases.get(nativeField));
            }
        }

        selectedItems.clear();
        unselectedItems.clear();

        // Keep the saved order of the selected items after load.
        String[] selectedArray = new String[selected.size()];
        // Each provider field fills the slot of its position in selected or else goes to the
        // unselected list. With selected ["B", "A"] and fields A, B, C, selectedArray becomes [B,
        // A] and unselected holds [C].
        for (AccountStatementFieldTO field : provider.getAllFields()) {
            String name = field.getName();
            // indexOf returns the first match, so a title listed twice fills only one slot; the
            // other slot stays null and is dropped below.
            int index = selected.indexOf(name);
            if (index >= 0) {
                selectedArray[index] = name;
            } else {
                unselectedItems.add(new BalanceItem(name));
            }
        }
        // String fields of each section are placed the same way as the fields above.
        for (AccountStatementSectionTO section : provider.getData()) {
            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                String name = field.getName();
                int index = selected.indexOf(name);
                if (index >= 0) {
                    selectedArray[index] = name;
                } else {
                    unselectedItems.add(new BalanceItem(name));
                }
            }
        }
        for (String name : selectedArray) {
            // Saved fields that the data provider no longer has stay null and are skipped
            if (name != null) {
                selectedItems.add(new BalanceItem(name));
            }
        }

        rebuildLists();
    }

    public final void clearSavedSelection(DataStorage storage) {
        // Removes keys from selected_0 upward and stops at the first gap, the same span that
        // loadSelection reads.
        String key = String.format(SELECTED_ITEM_KEY, 0);
        for (int index = 1; storage.hasValue(key); index += 1) {
            storage.remove(key);
            key = String.format(SELECTED_ITEM_KEY, index);
        }
    }

    public final void markModelChanged() {
        wasChanged = true;
        // The key is stored as its own value, and only its presence is ever checked.
        storage.setString(KEY_WAS_CHANGED, KEY_WAS_CHANGED);
    }

    public final void rebuildLists() {
        // Unselected items use BalanceItem's natural order, while selected items keep the user's
        // order.
        Collections.sort(unselectedItems);

        allItems.clear();
        fields.clear();
        groups.clear();

        // Put all selected fields there to easily determine order
        ArrayMap<String, Integer> fieldOrder = new ArrayMap<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            // Maps each selected title to its position; a selection [B, A] gives B to 0 and A to
            // 1.
            fieldOrder.put(selectedItems.get(i).getTitle(), i);
        }

        // Sort fields the same way as items
        for (AccountStatementSectionTO section : provider.getData()) {
            // Groups follow the provider's section order. A group is kept only if it received at
            // least one selected field.
            BalancesFieldsGroup group = new BalancesFieldsGroup(section.getName());

            for (AccountStatementFieldTO field : section.getFields()) {
                if (fieldOrder.containsKey(field.getName())) {
                    BalancesField f = new BalancesField(field);
                    fields.add(f);
                    group.addField(f);
                }
            }

            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                if (fieldOrder.containsKey(field.getName())) {
                    BalancesField f = new BalancesField(field);
                    fields.add(f);
                    group.addField(f);
                }
            }

            if (!group.getFields().isEmpty()) {
                groups.add(group);
            }
        }

        Comparator<BalancesField> comparator = (o1, o2) -> compareFields(fieldOrder, o1, o2);

        // The flat list and each group are sorted by selection position, so the flat list can mix
        // fields from different sections.
        Collections.sort(fields, comparator);
        for (BalancesFieldsGroup group : groups) {
            group.sortFields(comparator);
        }

        // allItems holds the selected items first, in user order, followed by the sorted
        // unselected ones.
        allItems.addAll(selectedItems);
        allItems.addAll(unselectedItems);
    }

    @NonNull
    public List<BalancesFieldsGroup> getBalancesGroups() {
        return groupsReadOnly;
    }

    public List<BalancesField> getData() {
        return fieldsReadOnly;
    }

    public static int compareFields(ArrayMap<String, Integer> fieldOrder, BalancesField o1, BalancesField o2) {
        // A field reaches here only when its name was in fieldOrder, so both lookups find a
        // position, and the comparison follows the user's order.
        long i1 = fieldOrder.get(o1.getName());
        long i2 = fieldOrder.get(o2.getName());
        return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
    }

    private static final String KEY_WAS_CHANGED = "MODEL_WAS_CHANGED";
    private static final String SELECTED_ITEM_KEY = "selected_%d";
}
