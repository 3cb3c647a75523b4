package com.fenratia.mobile.cache

import io.reactivex.subjects.PublishSubject

/**
 * logSubject can be used to observe strings which describe the current operation occurring on the cache
 */
val logSubject: PublishSubject<String> = PublishSubject.create()
