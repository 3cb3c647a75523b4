/*
 * Holds the keys and typed accessors for debug-screen settings kept in the encrypted preference
 * store. Each key is resolved once from string resources when the object is built, and the
 * properties read and write the store on every access with no caching. The environment URL passes
 * through the domain validator on both read and write.
 */
package com.fenvetro.tdmobile.android.app

import android.content.res.Resources
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore
import com.fenvetro.tdmobile.net.domain.DomainSelectionValidatorImpl

class DebugScreenPreferences(
        appResources: Resources,
        val storage: TosEncryptedPreferenceDataStore
) {
    /**
     * Checks the environment URL in both the getter and the setter of lmsEnv.
     */
    private val domainValidator = DomainSelectionValidatorImpl()
    val schwabRegionPrefKey: String = appResources.getString(R.string.schwab_region_key)
    val apiTokenTogglePrefKey: String = appResources.getString(R.string.non_prod_api_token_toggle)
    val lmsEnvPrefKey: String = appResources.getString(R.string.url_title)
    val lmsInactiveProdEnvPrefKey: String = appResources.getString(R.string.inactive_url_title)
    val lmsRegionPrefKey: String = appResources.getString(R.string.schwab_region_key)
    val transmitTokenValuePrefKey: String = appResources.getString(R.string.token_value_title)
    val transmitTokenNamePrefKey: String = appResources.getString(R.string.token_title)
    val inactiveProdEnvTogglePrefKey: String = appResources.getString(R.string.inactive_prod_env_toggle)
    val inactiveProdEnvMoveMoneyTogglePrefKey: String = appResources.getString(R.string.inactive_prod_env_move_money_toggle)
    val useExpiredAuthVerifyEatToggleKey: String = appResources.getString(R.string.use_expired_authverify_eat_toggle)
    /**
     * Defaults to false until something stores a value under this key.
     */
    var inactiveProdEnvMoveMoneyToggle: Boolean
        get() = storage.getBoolean(inactiveProdEnvMoveMoneyTogglePrefKey, false)
        set(value) = storage.putBoolean(inactiveProdEnvMoveMoneyTogglePrefKey, value)
    var inactiveProdEnvToggle: Boolean
        get() = storage.getBoolean(inactiveProdEnvTogglePrefKey, false)
        set(value) = storage.putBoolean(inactiveProdEnvTogglePrefKey, value)
    var lmsEnv: String
        get() {
            // A missing value becomes an empty string, so the validator always receives a non-null
            // input.
            val env = storage.getString(lmsEnvPrefKey, null) ?: ""
            // Anything the validator rejects, including a missing entry, falls back to this fixed
            // gateway URL rather than being returned.
            return if (domainValidator.isValidDomain(env)) env else "https://api-gateway.example"
        }
        set(url) {
            // A rejected URL is dropped without an error, so the earlier stored value, or the
            // fallback, stays in effect.
            if (domainValidator.isValidDomain(url)) {
                storage.putString(lmsEnvPrefKey, url)
            }
        }
    var schwabRegion: String
        get() = storage.getString(schwabRegionPrefKey, null) ?: ""
        set(value) = storage.putString(schwabRegionPrefKey, value)

    /**
     * Only a missing entry falls back to defValue; a stored empty string is returned as it is.
     */
    fun transmitTokenName(defValue: String): String {
        return storage.getString(transmitTokenNamePrefKey, null) ?: defValue
    }

    fun transmitTokenValue(defValue: String): String {
        return storage.getString(transmitTokenValuePrefKey, null) ?: defValue
    }


    fun useExpiredAuthVerifyEat(): Boolean {
        return storage.getBoolean(useExpiredAuthVerifyEatToggleKey, false)
    }
}
