/*
 * Declares keychain storage: reading and writing entry values by item key through RxJava Singles,
 * plus synchronous presence checks and removal, with a settable events field.
 */
package com.fenratia.mobile.commoninterface.data

import io.reactivex.Single

interface Keychain {

    var events: KeychainEvents

    fun <T : KeychainEntryValue> item(key: KeychainItemKey, t: T): Single<T>

    fun set(item: KeychainEntryValue, key: KeychainItemKey): Single<KeychainItemKey>

    fun containsItem(key: KeychainItemKey): Boolean

    fun removeItem(key: KeychainItemKey)
}
