package com.fenvetro.tdmobile.android.app.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.preference.PreferenceManager
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.security.EncryptionAnalytics
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.FileLoggerImpl
import com.fenratia.IFileLogger
import com.fenratia.thinkorswim.Log
import unnamed.FallbackDecryptor
import unnamed.PrimaryDecryptor

/**
 * This class moves selected SharedPreferences files to custom encrypted storage
 * (see class TosEncryptedSharedPreferences).
 *
 * Use this class to decrypt the data (if it is encrypted), and copy it in the new custom encrypted format;
 * or recover plain text data (if it is not encrypted) and copy it in the new custom encrypted format.
 *
 * Copy is done first. After all data has been copied, then the source file is deleted.
 *
 * Each step runs only once; its completion is recorded in the "_migrations" preferences.
 */
@SuppressLint("AndroidSharedPreferencesDetector")
class EncryptionMigration(
    private val context: Context,
    private val analytics: EncryptionAnalytics,
) {

    private val migrationPrefs = context.getSharedPreferences("_migrations", Context.MODE_PRIVATE)
    private val logger = FileLoggerImpl(context, "migration.log", true)

    /**
     * Copy all values, from one SharedPreferences to another.
     */
    private fun copyPreferences(from: SharedPreferences, to: SharedPreferences): Int {
        val editor = to.edit()
        var n = 0
        for ((k, v) in from.all) {
            Log.d(TAG, "copy: [$k]")
            // Null values are skipped and not counted in the returned total.
            if (v == null)
                continue
            // putValue commits after every entry, so a failure part way through leaves the earlier
            // entries already written.
            putValue(k, v, editor)
            ++n
        }
        return n
    }

    /**
     * Copy all values, from one SharedPreferences to custom SharedPreferences.
     */
    private fun copyPreferencesToTos(from: SharedPreferences, to: TosSharedPreferences): Int {
        var n = 0
        for ((k, v) in from.all) {
            Log.d(TAG, "copy: [$k]")
            if (v == null)
                continue
            copyValueToTos(k, v, to)
            ++n
        }
        return n
    }

    private fun deleteSharedPreferencesFile(context: Context, fileName: String, logger: IFileLogger) =
        try {
            logger.println("delete original file ($fileName))")
            context.deleteSharedPreferences(fileName)
        } catch (e: Exception) {
            logger.exception(e)
            false
        }

    /**
     * This runs the migration procedure, but only if it was not recorded completed during a prior run.
     * It also logs the time it took.
     */
    private fun runOnce(
        migrationFlag: String,
        halTag: String,
        migration: () -> Unit,
    ) {
        if (COMPLETE != migrationPrefs.getString(migrationFlag, null)) {
            var msec: Long = 0
            var end: Long = 0
            try {
                logger.openGrouping(halTag)
                // currentThreadTimeMillis counts only CPU time of this thread, so time spent
                // blocked on disk I/O is not included.
                msec = SystemClock.currentThreadTimeMillis()
                migration()
                end = SystemClock.currentThreadTimeMillis()
                // The step is marked complete only when the migration finished without throwing, so
                // a failing step is retried on a later launch; commit() writes synchronously so the
                // flag is on disk before the next step starts.
                migrationPrefs.edit().putString(migrationFlag, COMPLETE).commit() // flush ensures config data is saved to file
            } catch (e: Exception) {
                logger.exception(e)
            } finally {
                // on failure the end time stays 0
                logger.println("time=${end - msec} milli")
                logger.closeGrouping()
            }
        }
    }

    /**
     * Tries each decryptor in turn.
     * If none of them yields a value, the input is returned unchanged.
     * Validation of the string is left to the caller (whether or not it was encrypted).
     */
    private fun decryptValue(v: String): String? {
        var u: String?
        // try the primary decryptor
        u = PrimaryDecryptor.decrypt(v)
        // An empty result is treated the same as a failure, so an empty decrypted string falls
        // through to the next decryptor.
        if (u.isNullOrEmpty()) {
            // try the legacy decryptor
            u = LegacyEncryption.decryptString(v)
            if (u.isNullOrEmpty()) {
                // try the fallback decryptor
                u = FallbackDecryptor.decrypt(v)
                if (u.isNullOrEmpty()) {
                    // Returning the input keeps plain-text values that no decryptor accepts; with
                    // this path the function never returns null, so callers' null branches do not
                    // run.
                    return v
                }
            }
        }
        return u
    }

    private fun migrateConfiguration() {
        // Must run before the Configuration step, because that step deletes the "Configuration"
        // file this backup reads from.
        backupConfigurationSettings()
        runOnce(STEP_CONFIGURATION, "migrate Configuration") {
            logger.println("org=Configuration")
            logger.println("dst=configuration")
            val src = context.getSharedPreferences("Configuration", Context.MODE_PRIVATE)
            logger.println("no need to backup - was done in migrateConfigurationSettingsSync()")
            val dst = TosEncryptedSharedPreferences.getInstance(context, "configuration")
            val syncFields = Configuration.getSettingsSyncFieldKeysForMigration()
            src.all.forEach {
                val k: String = it.key
                val v = it.value
                // Sync fields are skipped here because the backup step already copied them to
                // "configuration.sync".
                if (!syncFields.contains(k)) {
                    if (v is String) {
                        // this is the only type that could be encrypted
                        val value = src.getString(k, null)
                        if (value != null) {
                            val decrypted = decryptValue(value)
                            if (decrypted == null) {
                                logger.println("failed $k - preference will be removed")
                                dst.setString(k, null)
                            } else {
                                logger.println("success $k")
                                dst.setString(k, decrypted)
                            }
                        }
                    } else if (v != null) {
                        copyValueToTos(k, v, dst)
                    }
                }
            }

            deleteSharedPreferencesFile(context, "Configuration", logger)
        }
    }

    /**
     * Creates a backup of the configuration and copies the values of those configuration settings
     * that support settings synchronization to a separate storage.
     */
    private fun backupConfigurationSettings() {
        val backupSrc = "backup." + "Configuration"
        val backupDst = "configuration.sync"
        runOnce(STEP_CONFIGURATION_SYNC, "migrate configuration settings sync") {
            logger.println("org=Configuration")
            logger.println("dst=$backupDst")
            val backup = context.getSharedPreferences(backupSrc, Context.MODE_PRIVATE)
            val src = context.getSharedPreferences("Configuration", Context.MODE_PRIVATE)

            // create a backup of the configuration
            copyPreferences(src, backup)
            logger.println("backup created")

            val newStorage = context.getSharedPreferences(backupDst, Context.MODE_PRIVATE)
            val syncFields = Configuration.getSettingsSyncFieldKeysForMigration()
            newStorage.edit().apply {
                syncFields.forEach { key ->
                    when {
                        src.contains(key) -> {
                            // The default of true is never used, since contains(key) was checked
                            // first; a stored value that is not a Boolean makes getBoolean throw
                            // and ends this step.
                            val value = src.getBoolean(key, true)
                            putBoolean(key, value)
                            logger.println("copied key=$key as $value")
                        }
                        else -> {
                            logger.println("no value for key=$key")
                        }
                    }
                }
            }.apply()
        }
    }

    /**
     * Copy one value to custom SharedPreferences.
     */
    private fun copyValueToTos(k: String, v: Any?, to: TosSharedPreferences) {
        try {
            // Float is not handled and falls to the else branch, so float preferences are dropped;
            // Double is listed though SharedPreferences does not store it.
            when (v) {
                is Int -> to.setInt(k, v)
                is Long -> to.setLong(k, v)
                is Double -> to.setDouble(k, v)
                is Boolean -> to.setBoolean(k, v)
                is String -> to.setString(k, v)
                else -> Log.d(TAG, "do nothing")
            }
        } catch (e: Exception) {
            Log.d(TAG, "value transform failed: $e")
        }
    }

    /**
     * Put one value and commit it.
     * @return true if successful, or false if failed
     */
    private fun putValue(k: String, v: Any, to: SharedPreferences.Editor) =
        try {
            when (v) {
                is Int -> to.putInt(k, v)
                is Long -> to.putLong(k, v)
                is Boolean -> to.putBoolean(k, v)
                is String -> to.putString(k, v)
                is Set<*> -> @Suppress("UNCHECKED_CAST") to.putStringSet(k, v as Set<String>)
                else -> throw IllegalArgumentException(v.javaClass.canonicalName)
            }
            to.commit()
        } catch (e: Exception) {
            Log.d(TAG, "value transform failed: $e")
            false
        }

    /**
     * Runs all migration steps and reports the total time; errors are reported and logged.
     */
    fun migrate() {
        try {
            var msec: Long = 0
            var end: Long = 0
            try {
                msec = SystemClock.elapsedRealtime()
                logger.openGrouping("migrate all")
                migrateAppSettings()
                migrateConfiguration()
                migrateSecurityModel()
                migrateAccounts()
                migrateNotifications()
                end = SystemClock.elapsedRealtime()
            } catch (e: Exception) {
                // Because runOnce catches its own exceptions, this handler only sees failures from
                // outside the steps, such as opening the log grouping.
                analytics.report("migrate failed", e)
                logger.exception(e)
            } finally {
                // on failure the end time is taken here
                if (end == 0L) end = SystemClock.elapsedRealtime()
                msec = end - msec
                analytics.report("migrate: totalMillis=$msec")
                logger.println("End Migration ($msec milli)")
                logger.close()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Migrate accounts.currentAccountName
     */
    private fun migrateAccounts() {
        runOnce(STEP_ACCOUNTS, "migrate accounts") {
            val from = context.getSharedPreferences("accounts", Context.MODE_PRIVATE)
            val to = TosEncryptedSharedPreferences.getInstance(context, "accounts")

            logger.println("start")

            // Only currentAccountName is migrated; any other keys in this file are lost when it is
            // deleted below.
            if(from.all.size > 1) {
                logger.println("found ${from.all.size} preferences in the original file (expecting at most 1)")
            }
            val key = "currentAccountName"
            val value = from.getString(key, null)
            if (value != null) {
                val decrypted = decryptValue(value)
                if (decrypted == null) {
                    logger.println("decryption failed, removing field")
                    to.setString(key, null)
                } else {
                    to.setString(key, decrypted)
                    logger.println("decryption success")
                }
            }

            deleteSharedPreferencesFile(context, "accounts", logger)
        }
    }

    private fun migrateAppSettings() {
        runOnce(STEP_APP_SETTINGS, "migrate AppSettings") {
            val src = PreferenceManager.getDefaultSharedPreferences(context)
            val dst = DI.getAppComponent().encryptedPreferenceDataStore
            logger.println("dst=${dst.storageId}")

            // create a backup of all the settings
            val backup = context.getSharedPreferences("backup.com", Context.MODE_PRIVATE)
            copyPreferences(src, backup)
            logger.println("backup created")

            val map = src.all
            logger.openGrouping("copy preferences (${map.size} found)")
            map.forEach {
                val k: String = it.key
                val v = it.value
                when {
                    v is Boolean -> {
                        dst.putBoolean(k, v)
                        logger.println("boolean $k")
                    }
                    v is String -> {
                        dst.putString(k, v)
                        logger.println("String $k")
                    }
                    v is Int -> {
                        dst.putInt(k, v)
                        logger.println("Int $k")
                    }
                    v is Long -> {
                        dst.putLong(k, v)
                        logger.println("Long $k")
                    }
                    else -> {
                        // Values such as Float or string sets are logged but not copied, and are
                        // lost when the source file is deleted below.
                        logger.println("*** unknown type *** $k")
                    }
                }
            }
            logger.closeGrouping()

            // The default preferences file is deleted by name, after its contents were copied to
            // both the backup and the encrypted store.
            deleteSharedPreferencesFile(context, ORIGINAL_FILE_NAME, logger)
        }
    }

    /**
     * Notifications.STORED_NOTIFICATIONS_SET
     * Decrypt each stored item, and store it again in encrypted storage.
     */
    private fun migrateNotifications() {
        runOnce(STEP_NOTIFICATIONS, "migrate notifications") {
            val src = TosUnencryptedSharedPreferences.getInstance(context, "NOTIFICATION_STORAGE")
            val dst = TosEncryptedSharedPreferences.getInstance(context, "NOTIFICATION_STORAGE")

            val key = "STORED_NOTIFICATIONS_SET"
            val oldList = src.stringSetListHelper.getListOfSets(key, null)
            if (oldList != null) {
                logger.println("notifications: oldList size=${oldList.size}")
                oldList.forEach { item ->
                    val replacementItem = HashSet<String>()
                    item.forEach { encryptedString ->
                        val decrypted = decryptValue(encryptedString)
                        if (decrypted == null) {
                            logger.println("notifications: item decryption failed")
                        } else {
                            replacementItem.add(decrypted)
                            logger.println("notifications: item added")
                        }
                    }
                    // Sets whose items all failed to decrypt are not added, so the new list can be
                    // shorter than oldList.
                    if (replacementItem.isNotEmpty()) {
                        dst.stringSetListHelper.addToList(key, replacementItem)
                    }
                }
            }
        }
    }

    private fun migrateSecurityModel() {
        runOnce(STEP_SECURITY, "migrate security model") {
            val to = TosEncryptedSharedPreferences.getInstance(context, "security")
            val safeSecurity = "safe-security"
            val safe = context.getSharedPreferences(safeSecurity, Context.MODE_PRIVATE)
            val security = "security"
            val plain = context.getSharedPreferences(security, Context.MODE_PRIVATE)

            // determine which source file has entries
            val safeEntries = safe.all
            // A non-empty "safe-security" file takes priority; the "security" file is then not
            // copied, though both files are deleted afterwards.
            if (safeEntries.isNotEmpty()) {

                // migrate from U
                logger.println("migrating from U release")

                // copy all values (unencrypted)
                val count = copyPreferencesToTos(safe, to)
                logger.println("copied $count preferences")

                // special-case: rememberMe may have been encrypted
                val key = "rememberMe"
                // This value was already copied unchanged by copyPreferencesToTos above and is
                // overwritten with the decrypted form here.
                val value = safe.getString(key, null) // may have been encrypted
                if (value != null) {
                    // note: any decryption failure results in removal
                    val decrypted = decryptValue(value)
                    if (decrypted == null) {
                        logger.println("key=$key: decryption failed, removing field")
                        to.setString(key, null)
                    } else {
                        logger.println("key=$key: re-encryption success")
                        to.setString(key, decrypted)
                    }
                }
            } else {
                // migrate from pre-U
                logger.println("migrating from pre-U release")

                // copy all values (unencrypted)
                val count = copyPreferencesToTos(plain, to)
                logger.println("copied $count preferences")
            }

            deleteSharedPreferencesFile(context, safeSecurity, logger)
            deleteSharedPreferencesFile(context, security, logger)
        }
    }

    companion object {
        private const val TAG = "EncryptionMigration"

        private const val ORIGINAL_FILE_NAME = "com.fenvetro.tdmobile.platform.android.thinkorswim_preferences"

        private const val STEP_APP_SETTINGS = "app.settings.encryption"
        private const val STEP_CONFIGURATION_SYNC = "configuration.sync.encryption"
        private const val STEP_CONFIGURATION = "configuration.encryption"
        private const val STEP_SECURITY = "security.encryption"
        private const val STEP_ACCOUNTS = "accounts.encryption"
        private const val STEP_NOTIFICATIONS = "notifications.encryption"
        private const val COMPLETE = "complete"
    }

}
