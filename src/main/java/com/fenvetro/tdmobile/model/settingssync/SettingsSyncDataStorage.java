/*
 * Storage for one category that writes each value both to a sync model and to a local DataStorage.
 * On reads it prefers the synced value when syncing is active and the model holds that key. Synced
 * values are held as text, so the typed getters parse them and fall back to the local value when
 * parsing fails. flush forwards only to the sync model.
 */
package com.fenvetro.tdmobile.model.settingssync;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

import javax.annotation.Nonnull;

public class SettingsSyncDataStorage implements DataStorage
{
    public final DataStorage localStorage;
    public final String category;
    public final SettingsSyncModel syncModel;

    public SettingsSyncDataStorage(SettingsSyncModel settingsSyncModel, String category, DataStorage localStorage) {
        this.category = category;
        this.localStorage = localStorage;
        this.syncModel = settingsSyncModel;
    }

    public SettingsSyncDataStorage(SettingsSyncModel settingsSyncModel, String category) {
        // Without an explicit local store, uses the platform factory's storage for the same
        // category.
        this(settingsSyncModel, category, PlatformDependentModelFactory.getInstance().getStorage(category));
    }

    @Override
    public void setString(String key, String value) {
        // Makes a non-forced write; only the String setter passes a force flag through to the sync
        // model.
        this.setString(key, value, false);
    }

    public void setString(String key, String value, boolean force) {
        SettingsSyncItem syncItem = new SettingsSyncItem(category, key, value);
        // The sync model is written before local storage, with the same key and value.
        syncModel.writeValueForItem(syncItem, force);
        localStorage.setString(key, value);
    }

    public final SettingsSyncItem itemFor(String key) {
        // Builds an item with an empty value that serves only as the category-and-key lookup for
        // the sync model.
        return new SettingsSyncItem(category, key);
    }

    @Override
    public void flush() {
        syncModel.flush();
    }

    @Override
    public boolean getBoolean(String key) {
        // The local value is read first, even when the synced value ends up being returned.
        boolean localValue = localStorage.getBoolean(key);
        SettingsSyncItem item = itemFor(key);
        if (syncModel.isSyncing() && syncModel.hasValue(item)) {
            String syncedValueText = syncModel.getValueForItem(item);
            // parseBoolean never throws: any text other than "true" (ignoring case) reads as
            // false, so unlike the numeric getters this one has no local fallback.
            return Boolean.parseBoolean(syncedValueText);
        } else {
            return localValue;
        }
    }

    @Override
    public double getDouble(@Nonnull String key) {
        double localValue = localStorage.getDouble(key);
        SettingsSyncItem item = itemFor(key);
        if (syncModel.isSyncing() && syncModel.hasValue(item)) {
            String syncedValueText = syncModel.getValueForItem(item);
            // Synced text that is not a valid number, such as "abc" or "", falls through to the
            // local value.
            try {
                double value = Double.parseDouble(syncedValueText);
                return value;
            } catch (NumberFormatException e) {}
        }
        return localValue;
    }

    @Override
    public int getInt(String key) {
        int localValue = localStorage.getInt(key);
        SettingsSyncItem item = itemFor(key);
        if (syncModel.isSyncing() && syncModel.hasValue(item)) {
            String syncedValueText = syncModel.getValueForItem(item);
            try {
                // Text such as "3.5", or a number outside int range, fails to parse here, and the
                // local int is returned instead.
                int value = Integer.parseInt(syncedValueText);
                return value;
            } catch (NumberFormatException e) {}
        }
        return localValue;
    }

    @Override
    public long getLong(String key) {
        long localValue = localStorage.getLong(key);
        SettingsSyncItem item = itemFor(key);
        if (syncModel.isSyncing() && syncModel.hasValue(item)) {
            String syncedValueText = syncModel.getValueForItem(item);
            try {
                long value = Long.parseLong(syncedValueText);
                return value;
            } catch (NumberFormatException e) {}
        }
        return localValue;
    }

    @Override
    public String getString(String key) {
        SettingsSyncItem item = itemFor(key);
        if (syncModel.isSyncing() && syncModel.hasValue(item)) {
            // Strings need no parsing, so the synced text is returned as it is, including an empty
            // string.
            return syncModel.getValueForItem(item);
        } else {
            return localStorage.getString(key);
        }
    }

    @Override
    public boolean hasValue(String key) {
        // When syncing is off, only local storage decides.
        boolean syncedValueExists = syncModel.isSyncing() && syncModel.hasValue(itemFor(key));
        return syncedValueExists || localStorage.hasValue(key);
    }

    @Override
    public void remove(String key) {
        // Removes the key from both stores.
        syncModel.deleteItem(itemFor(key));
        localStorage.remove(key);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        // The typed setters turn the value into text for the sync model, keep the native type
        // locally, and call writeValueForItem without a force flag.
        SettingsSyncItem syncItem = new SettingsSyncItem(category, key, Boolean.toString(value));
        syncModel.writeValueForItem(syncItem);
        localStorage.setBoolean(key, value);
    }

    @Override
    public void setDouble(String key, double value) {
        SettingsSyncItem syncItem = new SettingsSyncItem(category, key, String.valueOf(value));
        syncModel.writeValueForItem(syncItem);
        localStorage.setDouble(key, value);

    }

    @Override
    public void setInt(@Nonnull String key, int value) {
        SettingsSyncItem syncItem = new SettingsSyncItem(category, key, Integer.toString(value));
        syncModel.writeValueForItem(syncItem);
        localStorage.setInt(key, value);
    }

    @Override
    public void setLong(String key, long value) {
        SettingsSyncItem syncItem = new SettingsSyncItem(category, key, Long.toString(value));
        syncModel.writeValueForItem(syncItem);
        localStorage.setLong(key, value);
    }

}
