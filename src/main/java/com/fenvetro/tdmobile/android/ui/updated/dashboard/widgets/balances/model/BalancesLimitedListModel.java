/*
 * Keeps the balance fields a user has chosen to show and their order. Fields fall into three
 * lists: fixed, visible (user-ordered) and invisible. rebuildFromStorage fills these lists from
 * the saved selection or the defaults, using the data provider's full field list. rebuildGroups
 * then turns the fixed and visible items into sorted display fields and groups by section. Changes
 * to provider data or synced settings call reload, which rebuilds and notifies the single
 * listener. save writes the visible order back as numbered keys plus a count.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFieldsGroup;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalanceItem;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BalancesLimitedListModel implements PersistedVisibilityDataSource<BalanceItem> {

    public interface Listener {

        void loaded();

    }

    public final List<BalanceItem> fixedItems = new ArrayList<>();
    public final List<BalanceItem> visibleItems = new ArrayList<>();
    /**
     * Read-only views of the lists are handed to callers. They always show the current contents,
     * because each rebuild clears and refills the same lists.
     */
    public final List<BalanceItem> visibleItemsView = Collections.unmodifiableList(visibleItems);
    public final List<BalanceItem> invisibleItems = new ArrayList<>();
    public final List<BalanceItem> invisibleItemsView = Collections.unmodifiableList(invisibleItems);
    public final List<BalancesField> dataFields = new ArrayList<>();
    public final List<BalancesField> dataFieldsView = Collections.unmodifiableList(dataFields);
    public final List<BalancesFieldsGroup> groups = new ArrayList<>();
    public final List<BalancesFieldsGroup> groupsView = Collections.unmodifiableList(groups);

    public final BalancesDefaults defaults;
    public final BalancesDataProvider provider;
    public final DataStorage storage;
    public final boolean syncEnabled;

    @Nullable
    public Listener listener;

    /**
     * A sync update or a sync error both trigger a reload, but only when provider data is already
     * current. Otherwise rebuildFromStorage would return without doing anything.
     */
    public final SettingsSyncListener settingsSyncListener = new SettingsSyncListener() {
        @Override
        public void settingsDataUpdated() {
            if (provider.isUpToDate()) {
                reload();
            }
        }

        @Override
        public void settingsSyncError() {
            if (provider.isUpToDate()) {
                reload();
            }
        }

        @Override
        public void settingsUpToDate() {

        }
    };

    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            // Rebuilds whenever the balances provider's data changes.
            reload();
        }
    };

    public static BalancesLimitedListModel create(Context context, BalancesDefaults defaults, boolean syncEnabled,
        String storagePrefix) {

        return new BalancesLimitedListModel(context, defaults, syncEnabled, storagePrefix);
    }

    public BalancesLimitedListModel(Context context, BalancesDefaults defaults, boolean syncEnabled, String storagePrefix) {
        this.defaults = defaults;
        this.syncEnabled = syncEnabled;

        // The provider comes from the application's shared providers cache, keyed by class.
        provider = TDApplication
            .get(context)
            .getProvidersCache()
            .get(BalancesDataProvider.class);

        // Settings are read from and written to the settings-sync storage under the given prefix.
        storage = DI.getAppComponent()
            .getPlatformDependentModel()
            .getSettingsSyncFactory()
            .getStorageFactory()
            .getStorage(storagePrefix);
    }

    private static int compareByValue(ArrayMap<String, Integer> valueOrder,
        BalancesField o1, BalancesField o2) {
        // Both names are present in valueOrder, because rebuildGroups only creates fields whose
        // names it contains. The unboxing therefore gets values. The result is -1, 0 or 1 by rank.
        long index1 = valueOrder.get(o1.getName());
        long index2 = valueOrder.get(o2.getName());
        return index1 < index2 ? -1 : index1 == index2 ? 0 : 1;
    }

    @Override
    public void save() {
        save(storage);
    }

    /**
     * Recomputes the display fields and section groups from the fixed and visible items. Groups
     * keep the provider's section order, while the fields are sorted by each item's rank.
     */
    private void rebuildGroups() {
        // Keep invisible items always sorted
        Collections.sort(invisibleItems);

        // Clear old groups and data fields
        dataFields.clear();
        groups.clear();

        // Ranks by title: fixed items come first, then visible items in user order. For fixed [X]
        // and visible [Y, Z], the ranks are X=0, Y=1, Z=2. A repeated title keeps its later rank.
        ArrayMap<String, Integer> valueOrder = new ArrayMap<>();
        int order = 0;
        for (BalanceItem item : fixedItems) {
            valueOrder.put(item.getTitle(), order++);
        }
        for (BalanceItem item : visibleItems) {
            valueOrder.put(item.getTitle(), order++);
        }

        for (AccountStatementSectionTO section : provider.getData()) {
            BalancesFieldsGroup group = new BalancesFieldsGroup(section.getName());

            for (AccountStatementFieldTO field : section.getFields()) {
                // Only fields whose name matches a fixed or visible item title appear. Invisible
                // items are left out of the display.
                if (valueOrder.containsKey(field.getName())) {
                    BalancesField balancesField = new BalancesField(field);
                    dataFields.add(balancesField);
                    group.addField(balancesField);
                }
            }
            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                if (valueOrder.containsKey(field.getName())) {
                    BalancesField balancesField = new BalancesField(field);
                    dataFields.add(balancesField);
                    group.addField(balancesField);
                }
            }
            // Sections with no matching field are left out.
            if (!group.getFields().isEmpty()) {
                groups.add(group);
            }
        }

        Comparator<BalancesField> comparator = (o1, o2) -> compareByValue(valueOrder, o1, o2);

        Collections.sort(dataFields, comparator);
        for (BalancesFieldsGroup group : groups) {
            group.sortFields(comparator);
        }

    }

    @Nullable
    public final AccountStatementFieldEnum findFieldEnum(String fieldName) {

        // First tries the stored string as an enum constant name. If that fails, it looks the
        // string up as a provider field name and takes that field's enum.
        try {
            return AccountStatementFieldEnum.valueOf(fieldName);
        } catch (IllegalArgumentException e) {
            AccountStatementFieldTO fieldTO = provider.fieldByName(fieldName);
            if (fieldTO != null) {
                return fieldTO.getAccountField();
            }
            return null;
        }
    }

    public final String selectedKey(int index) {
        // Locale.US keeps the digits ASCII whatever the device locale. Index 2 gives "selected_2".
        return String.format(Locale.US, "selected_%d", index);
    }

    public final boolean hasSavedSelection(DataStorage storage) {
        // The presence of the count key marks that a selection has been saved before.
        return storage.hasValue("count");
    }

    public final void rebuildFromStorage(DataStorage storage, boolean resetToDefaults) {
        // With stale provider data nothing is rebuilt, and the current lists are kept.
        if (!provider.isUpToDate()) {
            return;
        }
        List<AccountStatementFieldEnum> accountFields = loadSelectedFields(storage, resetToDefaults);

        fixedItems.clear();
        visibleItems.clear();
        invisibleItems.clear();

        int count = accountFields.size();
        // Each slot matches a position in the saved selection, so visible items come out in saved
        // order, not provider order. A field that is selected but missing from the provider leaves
        // its slot null, and that slot is skipped later.
        BalanceItem[] orderedItems = new BalanceItem[count];
        for (AccountStatementFieldTO field : provider.getAllFields()) {
            AccountStatementFieldEnum accountField = field.getAccountField();
            BalanceItem item = new BalanceItem(field.getName(), accountField);
            // A field that is not selected goes to fixed if the defaults mark it fixed, or else to
            // invisible if it is available. Any other field is dropped.
            int index = accountFields.indexOf(accountField);
            if (index >= 0) {
                orderedItems[index] = item;
            } else if (defaults.isFixed(accountField)) {
                fixedItems.add(item);
            } else if (defaults.isAvailable(accountField)) {
                invisibleItems.add(item);
            }
        }

        // String fields are not part of getAllFields here, so they get the same sorting into lists
        // in a separate pass over each section.
        for (AccountStatementSectionTO section : provider.getData()) {
            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                AccountStatementFieldEnum accountField = field.getAccountField();
                BalanceItem item = new BalanceItem(field.getName(), accountField);
                int index = accountFields.indexOf(accountField);
                if (index >= 0) {
                    orderedItems[index] = item;
                } else if (defaults.isFixed(accountField)) {
                    fixedItems.add(item);
                } else if (defaults.isAvailable(accountField)) {
                    invisibleItems.add(item);
                }
            }
        }

        // Null slots are dropped. If the selection holds the same enum twice, indexOf only ever
        // fills the first slot.
        for (BalanceItem item : orderedItems) {
            if (item != null) {
                visibleItems.add(item);
            }
        }

        rebuildGroups();
    }

    /**
     * Returns the ordered enums to show. Defaults are used when asked for, or when nothing has
     * been saved yet.
     */
    public final List<AccountStatementFieldEnum> loadSelectedFields(DataStorage storage, boolean resetToDefaults) {
        List<AccountStatementFieldEnum> result = new ArrayList<>();

        if (resetToDefaults || !hasSavedSelection(storage)) {
            // Defaults follow the provider's field order, not the order in the defaults set. An
            // empty defaults set gives an empty selection.
            if (!defaults.getDefaults().isEmpty()) {
                // Use defaults
                // Use ordered fields from provider to respect data order
                for (AccountStatementFieldTO field : provider.getAllFields()) {
                    if (defaults.isDefault(field.getAccountField())) {
                        result.add(field.getAccountField());
                    }
                }
            }
        } else {
            // Use persisted selection
            int count = storage.getInt("count");
            for (int i = 0; i < count; i++) {
                String key = selectedKey(i);
                // Missing keys, names that match no enum or provider field, and fields the
                // defaults no longer mark as available are all skipped. The result can therefore
                // be shorter than count.
                if (storage.hasValue(key)) {
                    String fieldEnumName = storage.getString(key);
                    AccountStatementFieldEnum fieldEnum = findFieldEnum(fieldEnumName);

                    if (fieldEnum == null || !defaults.isAvailable(fieldEnum)) {
                        continue;
                    }

                    result.add(fieldEnum);
                }
            }
        }

        return result;
    }

    public List<BalancesFieldsGroup> getBalancesGroups() {
        return groupsView;
    }

    public List<BalancesField> getData() {
        return dataFieldsView;
    }

    @Override
    public List<BalanceItem> getFixed() {
        return fixedItems;
    }

    @Override
    public List<BalanceItem> getInvisible() {
        return invisibleItemsView;
    }

    public BalancesDataProvider getProvider() {
        return provider;
    }

    public int getSelectedCount() {
        return visibleItems.size();
    }

    @Override
    public List<BalanceItem> getVisible() {
        return visibleItemsView;
    }

    @Override
    public boolean reload() {
        return reload(null);
    }

    @Override
    public boolean reload(DataStorage storage) {
        // Always rebuilds from the model's own storage and then notifies the listener. It returns
        // true even when stale provider data kept the rebuild from running.
        rebuildFromStorage(this.storage, false);

        if (listener != null) {
            listener.loaded();
        }

        return true;
    }

    @Override
    public void resetToDefaults() {
        // Ignores the saved selection, but writes nothing. Only a later save persists the
        // defaults.
        rebuildFromStorage(this.storage, true);
    }

    @Override
    public void save(DataStorage storage) {
        int i = 0;
        for (BalanceItem item : visibleItems) {
            // Keys are numbered from 0 in visible order. loadSelectedFields reads them back
            // through count.
            storage.setString(selectedKey(i++), item.getAccountField().name());
        }
        storage.setInt("count", visibleItems.size());
        // The model's own storage is always flushed.
        this.storage.flush();
    }

    /**
     * Setting a listener subscribes to provider changes, and passing null unsubscribes. The
     * settings-sync listener is added or removed the same way, but only when sync is enabled.
     */
    public void setListener(@Nullable Listener l) {
        listener = l;

        if (l != null) {
            provider.addListener(liveObjectListener);

            // Reloads right away when data is current and either sync is on or no items have been
            // loaded yet.
            if (provider.isUpToDate() &&
                (syncEnabled || (visibleItems.isEmpty() && invisibleItems.isEmpty()))) {
                reload();
            }

        } else {
            provider.removeListener(liveObjectListener);
        }

        if (syncEnabled) {
            SettingsSyncModel syncModel = (SettingsSyncModel) DI.getAppComponent()
                .getPlatformDependentModel()
                .getSettingsSyncFactory()
                .getModel();
            if (l != null) {
                syncModel.addListener(settingsSyncListener);
            } else {
                syncModel.removeListener(settingsSyncListener);
            }
        }

    }

    @Override
    public void move(int from, int to) {
        // Out-of-range indices are ignored. Moving from 0 to 2 in [A, B, C] removes A to give [B,
        // C] and then inserts it at 2, giving [B, C, A].
        if (from < 0 || to < 0 || from >= getSelectedCount() || to >= getSelectedCount()) {
            return;
        }
        visibleItems.add(to, visibleItems.remove(from));
        rebuildGroups();
    }

    @Override
    public void toggleVisible(BalanceItem item) {
        // Moves the item to the other list. rebuildGroups then re-sorts the invisible list and
        // refreshes the display.
        if (visibleItems.contains(item)) {
            visibleItems.remove(item);
            invisibleItems.add(item);
        } else {
            visibleItems.add(item);
            invisibleItems.remove(item);
        }

        rebuildGroups();
    }

}
