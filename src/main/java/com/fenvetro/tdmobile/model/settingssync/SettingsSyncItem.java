/*
 * Immutable category, key and value triple for the sync model, with the combined category-and-key
 * string built once.
 */
package com.fenvetro.tdmobile.model.settingssync;

import javax.annotation.Nonnull;

public class SettingsSyncItem {
    public final String persistentId;
    public final String key;
    public final String value;
    public final String categoryAndKey;

    public SettingsSyncItem(String persistentId, String key, String value) {
        this.persistentId = persistentId;
        this.key = key;
        this.value = value.isEmpty() ? "" : value;
        // Joins the two parts with "##", so category "chart" and key "zoom" give "chart##zoom".
        this.categoryAndKey = persistentId + "##" + key;
    }

    /**
     * Gives an empty value, which is the form used for lookups and deletes.
     */
    public SettingsSyncItem(String category, String key) {
        this(category, key, "");
    }

    @Nonnull
    public String getCategoryAndKey() {
        return categoryAndKey;
    }

    @Nonnull
    public String getKey() {
        return key;
    }

    @Nonnull
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("SettingsSyncItem { persistentId=%s key=%s value=%s catAndKey=%s }", persistentId, key, value, getCategoryAndKey());
    }
}
