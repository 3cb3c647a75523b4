/*
 * Stores global strings through PreferencesStorage opened with the suffix "global" and keeps track
 * of user names. The constructor calls the base migrate routine, with the class name of
 * PreferencesGlobalStorageService, when the storage is empty, and then caches the last logged user
 * name. String reads, writes and removals go straight to the preferences. getAll exposes the whole
 * map, which PreferencesGlobalStorageService copies into its encrypted store. The known names come
 * from a stored string set, which is rebuilt from the shared-preferences folder when it is empty.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ts.common.api.core.common.PreferencesStorage;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.logger.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * GlobalStorageService based on shared preferences
 */
@Deprecated
public class LegacyPreferencesGlobalStorageService extends PreferencesStorage implements GlobalStorageService {
    public static final String logTag = Log.getLogTag(LegacyPreferencesGlobalStorageService.class);

    private static final String prefsFileSuffix = "global";
    private static final String currentUserUsernamePrefsKey = ".pref.last_username";
    private static final String knownUsernamesPrefsKeySetKey = ".pref.known_usernames";

    /**
     * The constructor fills this from the last-username key and clearAll sets it to null; nothing
     * in this class writes it back to the preferences.
     */
    public String currentUsername;

    public void setCurrentUsername(String currentUsername) {
        this.currentUsername = currentUsername;
    }

    @Inject
    public LegacyPreferencesGlobalStorageService(@NonNull Context context) {
        super(context, prefsFileSuffix);

        if (isEmpty()) {
            migrate("com.ts.common.internal.core.storage.PreferencesGlobalStorageService");
        }

        // Read after the migrate step, so a value brought in by that step is seen.
        currentUsername = getLastLoggedUsername();
    }

    public Map<String, ?> getAll() {
        return getPreferences().getAll();
    }

    @Override
    public String readString(@NonNull String alias) {
        return getStringPref(alias);
    }

    @Override
    public void writeString(@NonNull String alias, @NonNull String value) {
        setStringPref(alias, value);
    }

    @Override
    public void removeString(@NonNull String alias) {
        removeStringPref(alias);
    }

    @Override
    public void clearAll() {
        clearAllPrefs();
        // Resets the cached name so that it matches the emptied preferences.
        currentUsername = null;
    }

    @NonNull
    public Set<String> getKnownUsernames() {
        // When the stored set is empty, the preference files are scanned instead. A non-empty scan
        // result is saved so later calls skip the scan, but an empty result is not saved, so every
        // call rescans until a bound user is found.
        Set<String> usernames = getStringSetPref(knownUsernamesPrefsKeySetKey);
        if (usernames.isEmpty()) {
            Log.d(logTag, "No known usernames in preferences, checking individual files");
            usernames = findUsernamesFromPrefsFiles();

            if (!usernames.isEmpty()) {
                setStringSetPref(knownUsernamesPrefsKeySetKey, usernames);
            }
        }
        return usernames;
    }

    /**
     * Scans the shared preference files for users marked as bound.
     * @return - set of found usernames
     */
    public final Set<String> findUsernamesFromPrefsFiles() {
        final Set<String> result = new HashSet<String>();
        // Uses <app data dir>/shared_prefs; if it is missing or is not a directory, the result
        // stays empty.
        final File packageDir = new File(mContext.getApplicationInfo().dataDir, "shared_prefs");
        if (packageDir.exists() && packageDir.isDirectory()) {
            for (String filename : packageDir.list()) {
                Log.d(logTag, "Inspecting preferences file " + filename);
                // Strips ".xml" because getSharedPreferences takes the bare name, so
                // "com.ts.prefs.user.alice.xml" becomes "com.ts.prefs.user.alice".
                if( filename.endsWith(".xml")) {
                    filename = filename.substring(0, filename.length() - 4);
                    Log.d(logTag, "Suspect ends with xml, normalized to " + filename);
                }

                String username = filename;
                if( filename.startsWith("com.ts.prefs.user.")) {
                    // 18 is the length of "com.ts.prefs.user.", so "com.ts.prefs.user.alice"
                    // yields "alice"; a file without the prefix keeps its whole name as the user
                    // name.
                    username = filename.substring(18, filename.length());
                    Log.d(logTag, "Suspect starts with prefix, normalized to " + username);
                }

                // Opens the file by its full name, prefix kept. Only a file whose boolean "bound"
                // is true adds its name, and a missing key counts as false.
                final boolean isBound = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE).getBoolean("bound", false);
                if( isBound ) {
                    Log.d(logTag, "Suspect is a bound user: " + username);

                    result.add(username);
                }
            }
        }
        return result;
    }

    public String getLastLoggedUsername() {
        return getStringPref(currentUserUsernamePrefsKey);
    }

    /**
     * Writes the set back only when the name was present; removing an absent name changes nothing.
     */
    public void removeKnownUsername(String mUsername) {
        Set<String> usernames = getStringSetPref(knownUsernamesPrefsKeySetKey);
        if (usernames.contains(mUsername)) {
            usernames.remove(mUsername);
            setStringSetPref(knownUsernamesPrefsKeySetKey, usernames);
        }
    }
}
