/*
 * Bundles the keychain's Reactive streams: log lines, per-key retrieval and set failures, and
 * successful set, retrieve and remove notifications.
 */
package com.fenratia.mobile.commoninterface.data

import io.reactivex.Flowable

data class KeychainEvents(val log: Flowable<String>,
						  val errorRetrievingItem: Flowable<Pair<KeychainItemKey, Throwable>>,
						  val errorSettingItem: Flowable<Pair<KeychainItemKey, Throwable>>,
						  val itemSetForKey: Flowable<Pair<KeychainItemKey, Any>>,
						  val itemRetrievedForKey: Flowable<Pair<KeychainItemKey, Any>>,
						  val itemRemovedForKey: Flowable<KeychainItemKey>)
