/*
 * Stores and reads keychain entries as encoded strings in the encrypted preferences supplied by
 * KeychainProvider, keyed by each key's stringIdentifier. Reads and writes are wrapped in
 * Single.create, so storage is only touched once the Single is subscribed; the companion helpers
 * do the work and report through the emitter and the shared subjects. Presence checks and removal
 * run synchronously instead. Observers follow outcomes through the buffered Flowables exposed in
 * events.
 */
package com.fenratia.mobile.keychain

import com.fenratia.mobile.commoninterface.data.Keychain
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.data.KeychainEvents
import com.fenratia.mobile.commoninterface.data.KeychainItemKey
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeystoreKeychainImpl @Inject constructor(private val provider: KeychainProvider) : Keychain {
	/**
	 * Each subject is bridged with a BUFFER strategy, so a slow subscriber queues events rather
	 * than losing them.
	 */
	override var events = KeychainEvents(
		log = logEvents.toFlowable(BackpressureStrategy.BUFFER),
		// Nothing reports retrieval errors or retrieved items yet, so those streams stay empty.
		errorRetrievingItem = Flowable.empty(),
		errorSettingItem = setErrorEvents.toFlowable(BackpressureStrategy.BUFFER).map { it },
		itemSetForKey = setSuccessEvents.toFlowable(BackpressureStrategy.BUFFER).map { it },
		itemRetrievedForKey = Flowable.empty(),
		itemRemovedForKey = removeSuccessEvents.toFlowable(BackpressureStrategy.BUFFER)
	)

	override fun containsItem(key: KeychainItemKey): Boolean {
		val prefs = provider.encryptedPrefs
		val found = prefs.contains(key.stringIdentifier)
		if (found) {
			logEvents.onNext("KEYCHAIN: Item found in keychain for key ${key.stringIdentifier}")
		} else {
			logEvents.onNext("KEYCHAIN: Item not found in keychain for key ${key.stringIdentifier}")
		}
		return found
	}

	/**
	 * The default is handed to KeychainEntryValue.decode rather than returned on a miss; a missing
	 * or empty stored value fails the Single instead.
	 */
	override fun <T : KeychainEntryValue> item(key: KeychainItemKey, default: T): Single<T> {
		return Single.create { emitter ->
			retrieveItem(key, this, default, emitter)
		}
	}

	override fun removeItem(key: KeychainItemKey) {
		// apply() writes in the background, so the success event below fires before the write is
		// known to have reached storage.
		provider.encryptedPrefs.edit().remove(key.stringIdentifier).apply()
		removeSuccessEvents.onNext(key)
		logEvents.onNext("KEYCHAIN: Remove item for key ${key.stringIdentifier}")
	}

	override fun set(item: KeychainEntryValue, key: KeychainItemKey): Single<KeychainItemKey> {
		return Single.create { emitter ->
			storeItem(item, this, key, emitter)
		}
	}

	private companion object {
		fun <T: KeychainEntryValue>retrieveItem(
			key: KeychainItemKey,
			impl: KeystoreKeychainImpl,
			value: T,
			emitter: SingleEmitter<T>
		){
			logEvents.onNext("KEYCHAIN: Attempting to retrieve item for key ${key.stringIdentifier}")
			try{
				// A stored empty string is treated the same as a missing key: both take the error
				// path below.
				val result = impl.provider.encryptedPrefs.getString(key.stringIdentifier, "")
				if (result.isNullOrEmpty())
				{
					throw IllegalStateException("KEYCHAIN: " +
							"Encountered issue when retrieving item for key ${key.stringIdentifier}: unexpected or missing value")
				}
				val item = KeychainEntryValue.decode(result, value)
				emitter.onSuccess(item)
			} catch (e: Exception){
				logEvents.onNext("KEYCHAIN: Encountered issue when retrieving item for key ${key.stringIdentifier}: unexpected or missing value")
				emitter.onError(e)
			}
		}

		fun storeItem(value: KeychainEntryValue, impl: KeystoreKeychainImpl, key: KeychainItemKey, emitter: SingleEmitter<KeychainItemKey>) {
			try {
				val valueString = value.encode()
				// commit() is synchronous so its result can decide success; it runs on whichever
				// thread subscribes to the Single.
				val saved = impl.provider.encryptedPrefs
					.edit()
					.putString(key.stringIdentifier, valueString)
					.commit() // Returns true if the new values were written to storage, otherwise false

				// A false commit becomes an exception so it shares the catch path with encode()
				// failures: error event, log line, then onError.
				if (!saved) {
					throw Exception("KEYCHAIN: Error setting item for key ${key.stringIdentifier}")
				}

				emitter.onSuccess(key)
				setSuccessEvents.onNext(key to value)
				logEvents.onNext("KEYCHAIN: Successfully set item for key ${key.stringIdentifier}")
			} catch (e: Exception) {
				setErrorEvents.onNext(key to e)
				logEvents.onNext("KEYCHAIN: Error setting item for key ${key.stringIdentifier}")
				emitter.onError(e)
			}
		}
	}
}
