/*
 * Persists pinned-account settings in a DataStorage under fixed keys: the pinned and unpinned
 * account codes as comma-joined strings, the platform type by enum name, and a separate enabled
 * flag. loadData reads the three data keys into a PinnedAccountsData. saveData compares against a
 * fresh load, so storage is written and flushed only when something changed. The enabled flag has
 * its own getter and setter, which also write only on change and default to true when the flag was
 * never stored.
 */
package com.fenvetro.tdmobile.model.pinnedaccounts;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class PinnedAccountsSettingsSyncModel {

    public static final String STORAGE_ID = "pinned.accounts.state";

    private static final String KEY_PINNED_CODES = "pinned.codes";

    private static final String KEY_DATA_PLATFORM_TYPE = "platform.type";

    private static final String KEY_UNPINNED_CODES = "unpinned.codes";

    private static final String KEY_ACCOUNTS_ENABLED = "enabled";

    public final DataStorage storage;

    /**
     * Lookup from enum name to constant, built once in the constructor and used to turn the stored
     * name back into a PlatformTypeEnum.
     */
    public final Map platformTypesByName;

    public PinnedAccountsSettingsSyncModel(@Nonnull DataStorage storage) {
        this.storage = storage;
        this.platformTypesByName = createPlatformTypeMap();
    }

    public final Map createPlatformTypeMap() {
        return PlatformTypeEnum.VALUES.stream()
                .collect(Collectors.toMap(PlatformTypeEnum::name, Function.identity()));
    }

    public final String joinCodes(List list) {
        return String.join(",", list);
    }

    public final List readPinnedCodes() {
        String pinned = storage.getString(KEY_PINNED_CODES);
        return pinned == null || pinned.isEmpty()
                ? Collections.emptyList()
                : splitCodes(pinned);
    }

    public final PlatformTypeEnum readPlatformType() {
        String platformType = storage.getString(KEY_DATA_PLATFORM_TYPE);
        // A missing key or a name that matches no constant yields null rather than an error.
        return (PlatformTypeEnum) platformTypesByName.get(platformType);
    }

    public final List readUnpinnedCodes() {
        String unpinned = storage.getString(KEY_UNPINNED_CODES);
        return unpinned == null || unpinned.isEmpty()
                ? Collections.emptyList()
                : splitCodes(unpinned);
    }

    /**
     * Pieces are trimmed and blank ones dropped, so a stored "A,,B " reads back as [A, B].
     */
    public final List splitCodes(String s) {
        String[] elements = s.split(",");
        List result = new ArrayList();

        for (String e : elements) {
            if (e != null && !e.trim().isEmpty()) {
                result.add(e.trim());
            }
        }

        return result;
    }

    /**
     * True if any of the three data keys exists; the enabled flag is not counted.
     */
    public boolean hasSavedData() {
        return storage.hasValue(KEY_PINNED_CODES)
                || storage.hasValue(KEY_UNPINNED_CODES)
                || storage.hasValue(KEY_DATA_PLATFORM_TYPE);
    }

    /**
     * Defaults to true when the flag was never stored.
     */
    public boolean isPinnedAccountsEnabled() {
        return storage.hasValue(KEY_ACCOUNTS_ENABLED)
                ? storage.getBoolean(KEY_ACCOUNTS_ENABLED)
                : true;
    }

    @Nonnull
    public PinnedAccountsData loadData() {
        return new PinnedAccountsData(readPinnedCodes(), readUnpinnedCodes(), readPlatformType());
    }

    public void saveData(@Nonnull PinnedAccountsData data) {
        // Skipping identical data avoids a needless write and flush; a null platform type is
        // stored as a null name.
        if (!Objects.equals(loadData(), data)) {
            String typeName = data.getPlatformType() != null
                    ? data.getPlatformType().name()
                    : null;
            storage.setString(KEY_PINNED_CODES, joinCodes(data.getPinned()));
            storage.setString(KEY_UNPINNED_CODES, joinCodes(data.getUnpinned()));
            storage.setString(KEY_DATA_PLATFORM_TYPE, typeName);
            storage.flush();
        }
    }

    public void setPinnedAccountsEnabled(boolean enabled) {
        if (!storage.hasValue(KEY_ACCOUNTS_ENABLED)
                || storage.getBoolean(KEY_ACCOUNTS_ENABLED) != enabled) {
            storage.setBoolean(KEY_ACCOUNTS_ENABLED, enabled);
            storage.flush();
        }
    }
}
