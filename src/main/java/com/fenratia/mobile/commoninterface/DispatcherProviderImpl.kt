/*
 * Hands out the four standard kotlinx coroutine dispatchers through the DispatcherProvider
 * interface, so code that takes a DispatcherProvider can be given other dispatchers instead.
 */
package com.fenratia.mobile.commoninterface

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The kotlinx Dispatchers.
 */
class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    /**
     * Each getter reads the kotlinx dispatcher on every access instead of storing it in a field.
     */
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main

    override val default: CoroutineDispatcher
        get() = Dispatchers.Default

    override val io: CoroutineDispatcher
        get() = Dispatchers.IO

    override val unconfined: CoroutineDispatcher
        get() = Dispatchers.Unconfined
}
