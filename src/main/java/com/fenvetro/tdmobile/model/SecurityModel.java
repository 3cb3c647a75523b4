/*
 * Holds the signed-in user's identity, the per-platform login tokens and the auth-request timeout
 * policy, and persists them through DataStorage. One shared instance comes from getInstance.
 * Construction fills the timeout list, opens storage, subscribes to settings sync and loads the
 * username and tokens. User-specific keys exist only after onUserChanged sets uniqueUserId, and
 * the methods that build those keys throw IllegalStateException until then. Each timeout selection
 * is written back to storage at once, and sync updates re-apply the stored choice.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tdmobile.model.settingssync.SettingsSyncFactory;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.util.Date;

public class SecurityModel extends DataModel {
    /**
     * Set lazily by getInstance; because it is public, other code can also assign it directly.
     */
    public static SecurityModel instance;

    public final DataStorage storage;
    /**
     * Set once migrateLegacyKeys has run with a user id present and never cleared in this class,
     * so migration happens at most once per instance.
     */
    public boolean legacyMigrated;

    public String username;
    /**
     * Suffix for the per-user storage keys; it stays null until onUserChanged runs.
     */
    public String uniqueUserId;
    /**
     * Slot 0 holds the token obtained without two-factor auth and slot 1 the one obtained with it;
     * the slot number is also the media index in tokenKey.
     */
    public final String[] demoTokens = new String[2];
    public final String[] prodTokens = new String[2];

    /**
     * Starts as UNDEFINED, for which tokensForPlatform returns no array.
     */
    public PlatformTypeEnum platformType = PlatformTypeEnum.UNDEFINED;
    public boolean mandatoryAutoLock;
    public boolean insecureMode;

    public long authTimestamp;
    public final ListWithSelectionTO<AuthRequestTimeoutItem> authRequestTimeouts = 
    	new ListWithSelectionTO<AuthRequestTimeoutItem>();

    public final SettingsSyncListener settingsListener = new SettingsSyncListener() {
        @Override
        public void settingsDataUpdated() {
            // A sync update that arrives before a user is set is ignored, since the timeout key is
            // user specific.
            if (uniqueUserId == null) return;
            // The stored value is one more than the storage index, so 1 is subtracted before it is
            // mapped to a display position; a result outside the current list leaves the selection
            // unchanged.
            int index = AuthRequestTimeoutItem.getDisplayIndex(storage.getInt(timeoutIndexKey()) - 1);
            if(index >= 0 && index < authRequestTimeouts.size()) {
                setCurrentTimeoutIndex(index);
            }
        }

        @Override
        public void settingsUpToDate() {
        }

        @Override
        public void settingsSyncError() {
        }
    };
    
    public SecurityModel() {
        super("security");
        
        // The list must be filled before any selection is made, since setCurrentTimeoutIndex
        // checks indices against its size.
        authRequestTimeouts.setList(AuthRequestTimeoutItem.getDisplayTimeoutList());
        
        SettingsSyncFactory factory = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory();
        // Reads and writes of the timeout index use this store, while the other values go through
        // getDataStorage().
        storage = factory.getStorageFactory().getStorage(getPersistentId());
        ((SettingsSyncModel) factory.getModel()).addListener(settingsListener);
        
        // Only the username and tokens load here; user-specific values wait for onUserChanged.
        load();
    }
    
    /**
     * synchronized stops two concurrent first calls from each building an instance, which would
     * register two sync listeners.
     */
    public static synchronized SecurityModel getInstance() {
        if (instance == null) {
            instance = new SecurityModel();
        }
        return instance;
    }

    /**
     * Builds the key for one token slot, e.g. tokenKey(PROD, 1) gives
     * "token_platform:PROD_media:1".
     */
    public static String tokenKey(PlatformTypeEnum platformType, int mediaType) {
        return "token_platform:" + platformType.name() + "_media:" + mediaType;
    }

    @Override
    public void load() {
        DataStorage dataStorage = getDataStorage();

        username = dataStorage.getString("username");
        loadTokens(PlatformTypeEnum.DEMO);
        loadTokens(PlatformTypeEnum.PROD);
    }

    /**
     * Fills both slots of the platform's array in place; any platform other than DEMO or PROD
     * throws through requireTokens.
     */
    public final void loadTokens(PlatformTypeEnum platformType) {
        DataStorage dataStorage = getDataStorage();
        String[] tokens = requireTokens(platformType);
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = dataStorage.getString(tokenKey(platformType, i));
        }
    }

    @Override
    public void save() {
        DataStorage dataStorage = getDataStorage();

        // A null username is stored as an empty string.
        dataStorage.setString("username", username == null ? "" : username);

        saveTokens(PlatformTypeEnum.PROD);
        saveTokens(PlatformTypeEnum.DEMO);
        
        // One flush covers the username and both platforms' tokens, because saveTokens does not
        // flush.
        dataStorage.flush();
    }

    /**
     * Writes without flushing, so a caller outside save must flush for itself.
     */
    public final void saveTokens(PlatformTypeEnum platformType) {
        DataStorage dataStorage = getDataStorage();
        String[] tokens = requireTokens(platformType);
        for (int i = 0; i < tokens.length; i++) {
            dataStorage.setString(tokenKey(platformType, i), tokens[i]);
        }
    }

    /**
     * Replaces one slot and then persists everything through save; e.g. a PROD token obtained with
     * two-factor auth goes into prodTokens[1].
     */
    public void setToken(String token, PlatformTypeEnum platformType, boolean twoFactorAuthUsed) {
        requireTokens(platformType)[twoFactorAuthUsed ? 1 : 0] = token;
        save();
    }

    /**
     * Nulls both slots, and save then writes those nulls to storage.
     */
    public void clearTokensForPlatform(PlatformTypeEnum platformType) {
        String[] platformTokens = requireTokens(platformType);
        for (int i = 0; i < platformTokens.length; i++)
            platformTokens[i] = null;
        save();
    }

    /**
     * Throws IllegalArgumentException for any platform other than DEMO or PROD, including the
     * UNDEFINED default.
     */
    public final String[] requireTokens(PlatformTypeEnum platformType) {
        String[] tokens = tokensForPlatform(platformType);
        if (tokens == null)
            throw new IllegalArgumentException("Token cannot be stored for platform: " + platformType);
        return tokens;
    }

    /**
     * Checks only the PROD token that was obtained without two-factor auth.
     */
    public boolean canAutoLogin() {
    	return !isNullOrEmpty(getToken(PlatformTypeEnum.PROD, false));
    }

    public boolean canAutoLogin(PlatformTypeEnum platformType) {
        return !isNullOrEmpty(getToken(platformType, false));
    }

    /**
     * Unlike requireTokens, an unsupported platform returns null here instead of throwing.
     */
    public String getToken(PlatformTypeEnum platformType, boolean twoFactorAuthUsed) {
        String[] tokens = tokensForPlatform(platformType);
        return tokens == null ? null : tokens[twoFactorAuthUsed ? 1 : 0];
    }

    public final String[] tokensForPlatform(PlatformTypeEnum platformType) {
        if (platformType == PlatformTypeEnum.DEMO)
            return demoTokens;
        if (platformType == PlatformTypeEnum.PROD)
            return prodTokens;
        return null;
    }

    public boolean isMandatoryAutoLock() {
        return mandatoryAutoLock;
    }

    public boolean isInsecureMode() {
        return insecureMode;
    }

    public void setInsecureMode(boolean insecureMode) {
        this.insecureMode = insecureMode;
    }

    /**
     * Turning the lock on swaps in the auto-lock timeout list and needs a user id, because
     * refreshTimeoutsForAutoLock builds the per-user key; turning it off puts back the full
     * display list.
     */
    public void setMandatoryAutoLock(boolean mandatoryAutoLock) {
        this.mandatoryAutoLock = mandatoryAutoLock;
        if (this.mandatoryAutoLock)
            refreshTimeoutsForAutoLock();
        else
            authRequestTimeouts.setList(AuthRequestTimeoutItem.getDisplayTimeoutList());
    }

    public String getUsername() {
        return username;
    }
    public String getUniqueUserId() {
    	return uniqueUserId;
    }

    public void setUsername(final String username) {
        // The username itself becomes the unique user id.
        onUserChanged(username, username.toCharArray());
    }

    public PlatformTypeEnum getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformTypeEnum platformType) {
    	// Rejecting null keeps the field a real constant, with UNDEFINED as the unset value.
    	if (platformType == null) throw new NullPointerException();
        this.platformType = platformType;
    }

    public ListWithSelectionTO<AuthRequestTimeoutItem> getAuthRequestTimeouts() {
    	return authRequestTimeouts;
    }

    public AuthRequestTimeoutItem getCurrentTimeoutItem() {
    	return authRequestTimeouts.getSelectedObject();
    }
    
    /*************************************************************************************
     * Methods for user-specific security settings. Should be used with caution.         *
     *************************************************************************************/
    public final String authTimestampKey() {
        // These keys are per user, so they cannot be built before onUserChanged sets the id.
        if (uniqueUserId == null)
            throw new IllegalStateException("this is a user specific setting, username must be set at this time");
        return "key001-" + uniqueUserId;
    }

    public final String timeoutIndexKey() {
        if (uniqueUserId == null)
            throw new IllegalStateException("this is a user specific setting, username must be set at this time");
        return "key002-" + uniqueUserId;
    }

    public final void resetRememberMe() {
        final DataStorage dataStorage = getDataStorage();
        
        // Acts only when remember-me is stored as on and auto-lock is not mandatory; otherwise
        // nothing changes.
        if (dataStorage.getInt("rememberMe") != 0 && !mandatoryAutoLock) {
            
        	dataStorage.setInt("rememberMe", 0);
        	
            // we disabled remember me, set no remember me timeout
            if (authRequestTimeouts.size() > 0)
                setCurrentTimeoutIndex(authRequestTimeouts.size() - 1);
        }
    }
       
    /**
     * The order of steps matters. The id is set first because every key method needs it. Migration
     * runs before the stored values are read. resetRememberMe may write a new timeout index, which
     * is then read back below.
     */
    public void onUserChanged(String username, char[] uniqueUserId) {
        this.username = username;
        this.uniqueUserId = new String(uniqueUserId);

        final DataStorage dataStorage = getDataStorage();
        
        migrateLegacyKeys(dataStorage);
        dataStorage.flush();
        
        resetRememberMe();

    	this.authTimestamp = dataStorage.getLong(authTimestampKey());
    	
    	// Uses the same shifted decoding as the sync listener.
    	int index = AuthRequestTimeoutItem.getDisplayIndex(storage.getInt(timeoutIndexKey()) - 1);
        if (index >= 0 && index < authRequestTimeouts.size()) {
            setCurrentTimeoutIndex(index);
        } else {
            // When the stored value maps outside the list, the entry at display index 1 is
            // selected and persisted.
            setCurrentTimeoutIndex(1);            
        }
        
        // Persists the new username together with the tokens.
        save();
    }

    public final void migrateLegacyKeys(DataStorage dataStorage) {
        // Returns without marking migration done while no user is set, so a later call can still
        // migrate.
        if (legacyMigrated) return;
        if (uniqueUserId == null) return;

        // move values from the old global keys to the user-specific keys
        migrateLongStorageKey(dataStorage, "tradingPasswordTS", authTimestampKey());
        migrateIntStorageKey(dataStorage, "currentTimeoutIndex", timeoutIndexKey());

        // move values from keys built on the hex-decoded user id
        String totalEscaped = hexLowCapsTextToBytes(uniqueUserId);
        // Keys built from the decoded id are moved after the global ones, so when both old forms
        // exist, these values overwrite the ones moved just above.
        migrateLongStorageKey(dataStorage, "key001-" + totalEscaped, authTimestampKey());
        migrateIntStorageKey(dataStorage, "key002-" + totalEscaped, timeoutIndexKey());

        legacyMigrated = true;
    }

    /**
     * Copies the int to the new key, overwriting any value already there, and then deletes the old
     * key; when the old key is absent it changes nothing and returns false.
     */
    public static boolean migrateIntStorageKey(DataStorage dataStorage, String keyLegacy, String key) {
        if (dataStorage.hasValue(keyLegacy)) {
            dataStorage.setInt(key, dataStorage.getInt(keyLegacy));
            dataStorage.remove(keyLegacy);
            return true;
        }
        return false;
    }

    /**
     * Works like migrateIntStorageKey, but for long values.
     */
    public static boolean migrateLongStorageKey(DataStorage dataStorage, String keyLegacy, String key) {
        if (dataStorage.hasValue(keyLegacy)) {
            dataStorage.setLong(key, dataStorage.getLong(keyLegacy));
            dataStorage.remove(keyLegacy);
            return true;
        }
        return false;
    }

    /**
     * Reloads the timestamp from storage so the field matches what was last persisted.
     */
    public boolean isAuthenticationTimeoutExpired() {
    	final String authTimeStampKey = authTimestampKey();
    	
    	this.authTimestamp = getDataStorage().getLong(authTimeStampKey);
        // The selected item's timeout is treated as minutes: 5 becomes 5 * 60 * 1000 = 300000 ms,
        // and the request counts as expired once that much time has passed since the timestamp.
        long timeoutMillis = getCurrentTimeoutItem().getTimeout() * 60L * 1000L;
        
        return (new Date().getTime() - authTimestamp >= timeoutMillis);
    }

    /**
     * Stamps the current time and flushes at once so the value is persisted.
     */
    public void resetAuthRequestTimestamp() {
    	final String authTimeStampKey = authTimestampKey();
    	this.authTimestamp = new Date().getTime();
    	getDataStorage().setLong(authTimeStampKey, authTimestamp);
    	getDataStorage().flush();
    }

    public void setCurrentTimeoutIndex(int timeoutIndex) {
        // Valid indices run from 0 to size - 1.
        if (timeoutIndex < 0 || timeoutIndex >= authRequestTimeouts.size()) {
            throw new IllegalArgumentException("auth request timeout index is out of bounds");
        }
        
        authRequestTimeouts.setSelection(timeoutIndex);

        // the storage index is kept shifted by one; readers subtract 1
        int timeoutSeconds = AuthRequestTimeoutItem.getStorageIndex(timeoutIndex);

        // For example, a storage index of 3 is written as 4.
        storage.setInt(timeoutIndexKey(), timeoutSeconds + 1);
        // The immediate flush lets the sync listener or a later onUserChanged read the new value.
        storage.flush();
    }


    public final boolean isNullOrEmpty(final String str) {
    	return str == null || str.isEmpty();
    }


    /**
     * Refreshes current auth timeout selection for AutoLock mode if selected
     * timeout item is not available anymore.
     */
    public final void refreshTimeoutsForAutoLock() {
        // Replaces the list; the checks below then test the stored choice against the new size.
        authRequestTimeouts.setList(AuthRequestTimeoutItem.getDisplayTimeoutList(true));

        String timeoutIndexKey = timeoutIndexKey();
        // authTimeoutIndex holds the new list size and serves as the upper bound.
        int authTimeoutIndex = authRequestTimeouts.size();
        int index = AuthRequestTimeoutItem.getDisplayIndex(storage.getInt(timeoutIndexKey) - 1);
        // Only a stored choice that falls outside the new list is replaced, by display index 1,
        // followed by save; a valid choice is left as it is.
        if (index < 0 || index >= authTimeoutIndex) {
            setCurrentTimeoutIndex(1);
            save();
        }
    }
    
    /**
     * Characters from 'a' upward map to 10 and above, and all others are counted from '0'; e.g.
     * 'f' gives 15 and '7' gives 7.
     */
    public static byte hexLowCapCharToInt(char c) {
        return (byte) (c >= 'a' ? c - 'a' + 10 : c - '0');
    }

    // decodes a lowercase hex string; returns "" on failure
    public static String hexLowCapsTextToBytes(String uniqueUserId) {
        String ret = "";

        try {
            // Each pair of characters makes one byte, so an odd trailing character is dropped;
            // e.g. "4a" gives (4 << 4) | 10 = 74.
            byte buf[] = new byte[uniqueUserId.length() / 2];

            for (int i = 0; i < buf.length; ++i) {
                buf[i] = (byte) ((hexLowCapCharToInt(uniqueUserId.charAt(i * 2)) << 4) |
                    hexLowCapCharToInt(uniqueUserId.charAt(i * 2 + 1)));
            }

            // new String(byte[]) decodes using the platform default charset.
            ret = new String(buf);
        } catch (Exception e) {
        }
    	
        return ret;
    }
}
