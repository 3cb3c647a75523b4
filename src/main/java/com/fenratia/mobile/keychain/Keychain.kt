/*
 * Module-wide RxJava subjects through which the keychain publishes log lines and set/remove
 * outcomes; a PublishSubject delivers only to observers subscribed at emission time, so earlier
 * events are not replayed.
 */
package com.fenratia.mobile.keychain

import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.data.KeychainItemKey
import io.reactivex.subjects.PublishSubject

/**
 * Also passed as the file name of the encrypted preferences created in KeychainProvider.
 */
const val ANDROID_KEYSTORE = "AndroidKeyStore"

internal val logEvents: PublishSubject<String> = PublishSubject.create()
internal val retrieveEvents: PublishSubject<Any> = PublishSubject.create()
internal val setErrorEvents: PublishSubject<Pair<KeychainItemKey, Exception>> = PublishSubject.create()
internal val setSuccessEvents: PublishSubject<Pair<KeychainItemKey, KeychainEntryValue>> = PublishSubject.create()
internal val removeErrorEvents: PublishSubject<Any> = PublishSubject.create()
internal val removeSuccessEvents: PublishSubject<KeychainItemKey> = PublishSubject.create()
