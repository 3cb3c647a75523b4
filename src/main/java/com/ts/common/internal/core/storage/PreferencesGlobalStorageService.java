/*
 * Keeps global strings in an in-memory JSONObject that is saved as one master-key-encrypted string
 * under a single preference key. Construction first migrates the
 * LegacyPreferencesGlobalStorageService entries if that key is absent, then decrypts and parses it
 * into data. A JSON or master-key failure wipes everything. Each write or removal updates data,
 * then re-encrypts and saves the whole object, under a static lock shared by all instances.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ts.common.api.core.common.PreferencesStorage;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.encryption.MasterKeyException;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.logger.Log;

import java.nio.charset.Charset;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GlobalStorageService based on shared preferences
 */
public class PreferencesGlobalStorageService extends PreferencesStorage implements GlobalStorageService {
    public static final String logTag = Log.getLogTag(PreferencesGlobalStorageService.class);

    /**
     * Static, so every instance serializes migration, clearing and access to data against the
     * others.
     */
    public static final Object lock = new Object();

    private static final String prefsFileSuffix = "global";
    private static final String masterJsonStorage = ".pref.master.v1";


    public Encryptor encryptor;
    public JSONObject data;

    @Inject
    public PreferencesGlobalStorageService(@NonNull Context context, @NonNull Encryptor encryptor) {
        super(context, prefsFileSuffix);

        this.encryptor = encryptor;
        // Must run before loadData, because it creates the encrypted key that loadData decrypts;
        // on a first run it also sets data and saves it.
        migrateToSecureStorage();

        loadData();
    }

    public final void persistData() {
        String encrypted = this.encryptor.encryptWithMasterKey(data.toString());
        setStringPref(masterJsonStorage, encrypted);
    }

    public final void migrateToSecureStorage() {
        synchronized (lock) {
            if(!containsPref(masterJsonStorage)) {
                Log.d(logTag, "preforming migration to secure storage");

                JSONObject json = new JSONObject();
                // Building the legacy store can run its own migrate call and username read before
                // getAll is taken.
                LegacyPreferencesGlobalStorageService storage = new LegacyPreferencesGlobalStorageService(mContext);

                Map<String, ?> allPreferences = storage.getAll();

                try {
                    for(Map.Entry<String, ?> entry: allPreferences.entrySet()) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    Log.e(logTag, "failed to secure storage", e);
                    throw new RuntimeException("Failed to secure storage", e);
                }
                data = json;
                // The encrypted copy is saved before the legacy keys are removed. An interrupted
                // cleanup therefore loses no data, and migration is not repeated because the
                // master key now exists.
                persistData();

                // Cleaning up old preferences.

                for(Map.Entry<String, ?>  key: allPreferences.entrySet()) {
                    storage.removeString(key.getKey());
                }

            }
        }
    }

    public final void loadData() {
        try {
            String rawJson = getStringPref(masterJsonStorage);
            // The stored string is decrypted with the master key and read as UTF-8 JSON. A
            // JSONException or MasterKeyException ends in clearAll, which leaves data as an empty
            // object rather than null.
            String decrypted = new String(encryptor.decryptWithMasterKey(rawJson), Charset.forName("UTF-8"));

            data = new JSONObject(decrypted);
        } catch (JSONException | MasterKeyException e) {
            // something horrible happened, try cleaning up.
            Log.e(logTag, "failed to read storage, clearing", e);
            clearAll();

        }
    }

    @Override
    public void clearAll() {
        synchronized (lock) {
            // Nothing is re-encrypted here; the next writeString or removeString saves the empty
            // object together with its change.
            data = new JSONObject();
            clearAllPrefs();
        }
    }

    @Override
    public String readString(@NonNull String alias) {
        synchronized (lock) {
            // A missing alias gives null, not an empty string; a non-string value under the alias
            // comes back in its string form.
            return data.optString(alias, null);
        }
    }

    @Override
    public void writeString(@NonNull String alias, @NonNull String value) {
        synchronized (lock) {
            try {
                data.put(alias, value);
            } catch (JSONException e) {
                Log.e(logTag, "Failed to store value for key: " + alias, e);
                // Rethrown unchecked before persistData, so no save happens for that alias.
                throw new RuntimeException("Failed to store value for key: " + alias, e);
            }
            persistData();
        }
    }

    @Override
    public void removeString(@NonNull String alias) {
        synchronized (lock) {
            data.remove(alias);
            // Removing an absent alias still re-encrypts and saves the whole object.
            persistData();
        }
    }
}
