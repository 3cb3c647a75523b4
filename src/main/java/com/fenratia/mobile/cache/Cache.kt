package com.fenratia.mobile.cache

import io.reactivex.subjects.PublishSubject

/**
 * An item was added to the cache
 */
val itemAddedSubject: PublishSubject<Any> = PublishSubject.create()

/**
 * An item has been removed from the cache
 */
val itemRemovedSubject: PublishSubject<Any> = PublishSubject.create()

/**
 * An item was removed from the cache because it has expired
 */
val itemExpiredSubject: PublishSubject<Any> = PublishSubject.create()

/**
 * The cache has been cleared
 */
val cacheClearedSubject: PublishSubject<Any> = PublishSubject.create()
