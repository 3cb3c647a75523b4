/*
 * Builds and stores the ordered set of balance fields shown in a balances view, split into
 * unchangeable, selected and unselected items, from a BalancesDataProvider's fields and sections.
 * rebuild reads the stored order from keys "selected_0", "selected_1", and so on, or falls back to
 * defaults, and then fills the item lists. rebuildLists derives the field list and the per-section
 * groups, sorted by position in the selected list, and save writes that order back. setListener
 * starts or stops listening to the provider and, when settings sync is on, to the sync model;
 * those events reload from storage and call Listener.loaded. Keys containing "widget" or "ORDER"
 * change which fields are fixed and which are offered.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesDataProvider;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesField;
import com.fenvetro.tdmobile.android.ui.positions.balances.BalancesFieldsGroup;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalanceItem;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementSectionTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Balance Widget
 */

public class BalancesWidgetListModel {

    /**
     * Fields selected by default when no stored selection exists; constructors pass this set for
     * any key without "ORDER".
     */
    public final static Set<TOSDecimalFieldEnum> defaultDecimalFields;

    static {
        defaultDecimalFields = createDefaultDecimalFields();
    }

    public static Set<TOSDecimalFieldEnum> createDefaultDecimalFields() {
        Set<TOSDecimalFieldEnum> result = new HashSet<>();
        result.add(TOSDecimalFieldEnum.AVAILABLE_FUNDS_FOR_TRADING);
        result.add(TOSDecimalFieldEnum.OPTION_BP);
        return result;
    }

    public final DataStorage storage;
    public final String storageKey;
    public final Context context;
    public final BalancesDataProvider provider;
    public final Set<TOSDecimalFieldEnum> decimalFields;
    @Nullable
    public Listener listener;

    /**
     * Uses sync storage, so the constructor does not load; the lists stay empty until a later
     * load, for example one started by setListener.
     */
    public static BalancesWidgetListModel create(Context context, boolean settingsSync, String key) {
        return new BalancesWidgetListModel(context, defaultDecimalFields, key, true, settingsSync);
    }

    /**
     * Items the user can neither hide nor move; rebuild always places them at the head of
     * selectedItems.
     */
    public final List<BalanceItem> unchangeableItems = new ArrayList<>();

    public final List<BalanceItem> selectedItems = new ArrayList<>();
    /**
     * The view fields are read-only wrappers handed out by the getters; they show later changes to
     * the backing lists.
     */
    public final List<BalanceItem> selectedItemsView = Collections.unmodifiableList(selectedItems);

    public final List<BalanceItem> unselectedItems = new ArrayList<>();
    public final List<BalanceItem> unselectedItemsView = Collections.unmodifiableList(unselectedItems);

    public final List<BalanceItem> allItems = new ArrayList<>();
    public final List<BalanceItem> allItemsView = Collections.unmodifiableList(allItems);

    public final List<BalancesField> dataFields = new ArrayList<>();
    public final List<BalancesField> dataFieldsView = Collections.unmodifiableList(dataFields);

    public final List<BalancesFieldsGroup> groups = new ArrayList<>();
    public final List<BalancesFieldsGroup> groupsView = Collections.unmodifiableList(groups);
    public final boolean syncSettings;

    /**
     * Reloads only when the provider has current data, since rebuild returns early otherwise.
     */
    public final SettingsSyncListener settingsSyncListener = new SettingsSyncListener() {
        @Override
        public void settingsUpToDate() {

        }

        @Override
        public void settingsDataUpdated() {
            if (provider.isUpToDate()) {
                reloadData(true);
            }
        }

        @Override
        public void settingsSyncError() {
            if (provider.isUpToDate()) {
                reloadData(true);
            }
        }
    };


    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject obj) {
            reloadData(true);
        }
    };

    public BalancesWidgetListModel(Context context, Set<TOSDecimalFieldEnum> decimalFields, String storageKey,
            boolean useSyncStorage, boolean syncSettings) {
        // Keys with "ORDER" get no decimal fields, and rebuild's default branch then selects
        // nothing beyond the unchangeable items.
        if (!storageKey.contains("ORDER")) {
            this.decimalFields = decimalFields;
        } else {
            this.decimalFields = Collections.emptySet();
        }
        provider = TDApplication.get(context).getProvidersCache().get(BalancesDataProvider.class);
        this.syncSettings = syncSettings;
        this.context = context;
        this.storageKey = storageKey;
        if (useSyncStorage) {
            storage = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getStorageFactory()
                    .getStorage(storageKey);
        } else {
            // Only this path loads at once; load does nothing if the provider is not yet up to
            // date.
            storage = TosUnencryptedSharedPreferences.getInstance(context, storageKey);
            load();
        }
    }

    public final void rebuild(DataStorage storage, boolean useDefaultFields) {
        // Without current provider data, all lists keep their previous contents.
        if (!provider.isUpToDate()) {
            return;
        }

        String FIELD_KEY_TEMPLATE = "selected_%d"; //NO18N
        String COUNT_KEY = "count";

        List<String> forbiddenChangingItems;
        // The "widget" test ignores case and the "ORDER" test does not. Widget keys fix the
        // net-liq section, ORDER keys fix net liq and OBP, and other keys fix nothing.
        if (storageKey.toLowerCase().contains("widget")) {
            forbiddenChangingItems =
                    Arrays.asList(TDApplication.get(context).getString(R.string.balances_net_liq_section));
        } else if (storageKey.contains("ORDER")) {
            forbiddenChangingItems =
                    Arrays.asList(TDApplication.get(context).getString(R.string.balances_net_liq_section),
                            TDApplication.get(context).getString(R.string.balances_obp_selection));
        } else {
            forbiddenChangingItems = new ArrayList<>();
        }

        List<String> selectedItems = new ArrayList<>();
        int index = 0;
        String key = String.format(Locale.US, FIELD_KEY_TEMPLATE, index);
        // Defaults apply when requested or when the first key is missing. Example: with the
        // default decimal fields, each provider field whose enum is AVAILABLE_FUNDS_FOR_TRADING or
        // OPTION_BP is selected, in provider order.
        if (useDefaultFields || !storage.hasValue(key)) {
            if (!decimalFields.isEmpty()) {
                for (AccountStatementFieldTO field : provider.getAllFields()) {
                    if (decimalFields.contains(field.getField())) {
                        selectedItems.add(field.getName());
                    }
                }
            } else if (!storageKey.contains("ORDER")) {
                // Maps each account field enum to its name, then selects names in the provider's
                // default-enum order. An enum with no field gives a null entry, whose slot later
                // stays empty and is skipped.
                SimpleArrayMap<AccountStatementFieldEnum, String> accountStatementFieldsMap = new ArrayMap<>();
                for (AccountStatementFieldTO accountStatementFieldTO : provider.getAllFields()) {
                    accountStatementFieldsMap
                            .put(accountStatementFieldTO.getAccountField(), accountStatementFieldTO.getName());
                }
                for (AccountStatementFieldEnum accountStatementFieldEnum : provider.getDefaultFieldEnums()) {
                    selectedItems.add(accountStatementFieldsMap.get(accountStatementFieldEnum));
                }
            }
        } else {
            // Reads consecutive keys until one is missing or the stored count is reached. Example:
            // count 2 with selected_0 to selected_3 present reads only the first two. Fixed names
            // are skipped because they are added separately at the front.
            int limit = Integer.MAX_VALUE;
            if (storage.hasValue(COUNT_KEY)) {
                limit = storage.getInt(COUNT_KEY);
            }

            int iterator = 0;
            while (iterator < limit && storage.hasValue(key)) {
                if (!forbiddenChangingItems.contains(storage.getString(key))) {
                    selectedItems.add(storage.getString(key));
                }
                // index and iterator advance together, so key always names the next slot.
                index = ++iterator;
                key = String.format(Locale.US, FIELD_KEY_TEMPLATE, index);
            }
        }

        unchangeableItems.clear();
        this.selectedItems.clear();
        this.unselectedItems.clear();

        // For ORDER keys, only these three provider fields may be offered as unselected.
        List<String> excludedOtherOrderItems = Arrays
                .asList(TDApplication.get(context).getString(R.string.balances_sbp_selection),
                        TDApplication.get(context).getString(R.string.balances_csv_selection),
                        TDApplication.get(context).getString(R.string.balances_tcf_selection));
        // Adding fields from provider
        String[] srtArray = new String[selectedItems.size()];
        // srtArray keeps the stored positions, so the selected order follows storage, not provider
        // order. Example: stored [B, A] with the provider listing A then B gives [B, A]. A stored
        // name the provider no longer has leaves a null slot.
        for (AccountStatementFieldTO field : provider.getAllFields()) {
            String name = field.getName();
            index = selectedItems.indexOf(name);
            if (index >= 0) {
                srtArray[index] = name;
            } else if (!forbiddenChangingItems.contains(name) && (!storageKey.contains("ORDER") || excludedOtherOrderItems.contains(name))) {
                unselectedItems.add(new BalanceItem(name));
            }
        }

        // Adding string fields from sections
        for (AccountStatementSectionTO section : provider.getData()) {
            // Section string fields are never offered as unselected for ORDER keys.
            for (AccountStatementStringFieldTO field : section.getStringFields()) {
                String name = field.getName();
                index = selectedItems.indexOf(name);
                if (index >= 0) {
                    srtArray[index] = name;
                } else if (!forbiddenChangingItems.contains(name) && !storageKey.contains("ORDER")) {
                    unselectedItems.add(new BalanceItem(name));
                }
            }
        }

        // Adding immutable fields
        for (String st : forbiddenChangingItems) {
            // A missing resource string would leave a null name, which this check keeps out.
            if (st != null) {
                unchangeableItems.add(new BalanceItem(st));
            }
        }

        // Adding selected fields
        this.selectedItems.addAll(unchangeableItems);
        // Unchangeable items come first and stored positions follow; swap's lower bound relies on
        // this order.
        for (String st : srtArray) {
            if (st != null) {
                this.selectedItems.add(new BalanceItem(st));
            }
        }

        rebuildLists();
    }

    // Rebuilds the derived balance lists and groups from the selected items
    public final void rebuildLists() {
        // Unselected items are kept in their natural order, so toggled-off items find their sorted
        // place.
        Collections.sort(unselectedItems);

        allItems.clear();
        dataFields.clear();
        groups.clear();
        ArrayMap<String, Integer> positions = new ArrayMap<>();
        // j always equals i; each selected title maps to its index. A repeated title keeps its
        // last index.
        for (int i = 0, j = 0; i < selectedItems.size(); i++, j++) {
            positions.put(selectedItems.get(i).getTitle(), j);
        }

        for (AccountStatementSectionTO sectionTO : provider.getData()) {
            BalancesFieldsGroup data = new BalancesFieldsGroup(sectionTO.getName());
            for (AccountStatementFieldTO field : sectionTO.getFields()) {
                // A field enters the data only if selected; each section adds numeric fields
                // before string fields until the sort below.
                if (positions.containsKey(field.getName())) {
                    BalancesField dataField = new BalancesField(field);
                    dataFields.add(dataField);
                    data.addField(dataField);
                }
            }
            for (AccountStatementStringFieldTO stringField : sectionTO.getStringFields()) {
                if (positions.containsKey(stringField.getName())) {
                    BalancesField dataField = new BalancesField(stringField);
                    dataFields.add(dataField);
                    data.addField(dataField);
                }
            }
            // Sections with no selected field are left out of groups.
            if (!data.getFields().isEmpty()) {
                groups.add(data);
            }
        }
        // Every field compared was added because its name is in positions, so each lookup in
        // compareFieldPositions finds a value.
        Comparator<BalancesField> comparator =
                (field1, field2) -> compareFieldPositions(positions, field1, field2);
        Collections.sort(dataFields, comparator);
        for (BalancesFieldsGroup group : groups) {
            group.sortFields(comparator);
        }

        // allItems lists selected items in display order, then unselected ones sorted.
        allItems.addAll(selectedItems);
        allItems.addAll(unselectedItems);
    }

    public static int compareFieldPositions(ArrayMap<String, Integer> positions, BalancesField lhs,
            BalancesField rhs) {
        int left = positions.get(lhs.getName());
        int right = positions.get(rhs.getName());
        // Example: positions 3 and 1 return 1, so the field at 1 sorts first.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Always reloads from storage; the listener is told only when useDefaults is true.
     */
    public final void reloadData(boolean useDefaults) {
        load();
        if (useDefaults && listener != null) {
            listener.loaded();
        }
    }

    public List<BalanceItem> getUnselectedFields() {
        return unselectedItemsView;
    }

    public List<BalanceItem> getUnchangeableFields() {
        return unchangeableItems;
    }

    public List<BalanceItem> getSelectedFields() {
        return selectedItemsView;
    }

    public List<BalanceItem> getAllFields() {
        return allItemsView;
    }

    public List<BalancesField> getData() {
        return dataFieldsView;
    }

    public List<BalancesFieldsGroup> getBalancesGroups() {
        return groupsView;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
        if (listener != null) {
            provider.addListener(liveObjectListener);
            // On attach, reloads if the provider is current and either sync is on or nothing has
            // been built yet.
            if (provider.isUpToDate() && (syncSettings || selectedItems.isEmpty() && unselectedItems.isEmpty())) {
                reloadData(true);
            }
        } else {
            provider.removeListener(liveObjectListener);
        }
        // Registers with the sync model or removes from it, as the provider registration above
        // does.
        if (syncSettings) {
            SettingsSyncModel model =
                    (SettingsSyncModel) DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel();
            if (listener != null) {
                model.addListener(settingsSyncListener);
            } else {
                model.removeListener(settingsSyncListener);
            }
        }
    }

    public void load() {
        rebuild(storage, false);
    }

    public void resetToDefault() {
        rebuild(storage, true);
    }


    /**
     * Moves an item rather than exchanging two. Example: with one unchangeable item and four
     * selected, both indexes must be 1 to 3; swap(1,3) turns [N,A,B,C] into [N,B,C,A], and
     * swap(0,2) does nothing.
     */
    public void swap(int from, int to) {
        if (from < getUnchangeableFields().size() || to < getUnchangeableFields().size() ||
                from >= getSelectedCount() || to >= getSelectedCount()) {
            return;
        }

        BalanceItem value = selectedItems.remove(from);
        selectedItems.add(to, value);
        rebuildLists();
    }

    public void toggleSelected(BalanceItem item) {
        // Membership relies on BalanceItem equality; rebuildLists re-sorts the item appended to
        // unselectedItems.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            unselectedItems.add(item);
        } else {
            selectedItems.add(item);
            unselectedItems.remove(item);
        }
        rebuildLists();
    }

    public void save() {
        save(storage);
    }

    /**
     * Also writes the unchangeable items, which rebuild skips when reading back. The count written
     * afterwards limits later reads, so higher selected_N keys left from a longer earlier list are
     * ignored.
     */
    public void save(DataStorage storage) {
        String key = "count";
        int index = 0;
        for (BalanceItem st : selectedItems) {
            storage.setString(String.format(Locale.US, "selected_%d", index), st.getTitle());
            index++;
        }
        storage.setInt(key, selectedItems.size());
        this.storage.flush();
    }

    public BalancesDataProvider getProvider() {
        return provider;
    }

    public boolean isChangeable(BalanceItem item) {
        // Matches by BalanceItem equality against the current unchangeable items.
        return !this.unchangeableItems.contains(item);
    }

    public boolean isSelected(BalanceItem item) {
        return this.selectedItems.contains(item);
    }

    public interface Listener {

        void loaded();
    }
}
