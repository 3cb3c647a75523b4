package com.fenratia.mobile.commoninterface

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers modules run on, replaceable in tests.
 */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
