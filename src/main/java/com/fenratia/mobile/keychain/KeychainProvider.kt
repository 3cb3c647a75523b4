package com.fenratia.mobile.keychain

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * This class is solely responsible for creating our Prefs instance
 * It holds onto the valid MasterKey as well as our Prefs until they fall out of memory
 */
class KeychainProvider(private val context: Context) {

	/**
	 * Built eagerly when the provider is constructed, while the encrypted file is opened only on
	 * first use.
	 */
	private val masterKey =
		MasterKey.Builder(context)
			.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
			.build()

	/**
	 * Deferred so the encrypted preferences are created on the first read of encryptedPrefs and
	 * reused afterwards.
	 */
	private val encryptedPrefsLazy = lazy {
		createEncryptedPrefs(
			appContext = context,
			masterKey = masterKey
		)
	}

	val encryptedPrefs by encryptedPrefsLazy

	private companion object {
		private fun createEncryptedPrefs(appContext: Context, masterKey: MasterKey): SharedPreferences {
			// SIV encrypts key names deterministically, so the same key name always maps to the
			// same stored entry and lookups work.
			return EncryptedSharedPreferences.create(
				appContext,
				ANDROID_KEYSTORE,
				masterKey,
				EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
				EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
			)
		}
	}
}
