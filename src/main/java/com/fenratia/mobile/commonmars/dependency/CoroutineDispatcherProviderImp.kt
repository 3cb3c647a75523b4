/*
 * Supplies the four standard kotlinx.coroutines dispatchers (main, default, IO and unconfined)
 * through the deprecated provider interface. The no-argument @Inject constructor lets a dependency
 * injection container build it.
 */
package com.fenratia.mobile.commonmars.dependency

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * A class which provides instances of Coroutine dispatchers
 *
 */
@Deprecated("com.fenratia.mobile.commoninterface.DispatcherProviderImpl instead")
class CoroutineDispatcherProviderImp @Inject constructor() : CoroutineDispatcherProvider {

    /**
     * Each dispatcher is read once at construction, and the getters below return those same
     * references.
     */
    private val ioDispatcher = Dispatchers.IO
    private val defaultDispatcher = Dispatchers.Default
    private val mainDispatcher = Dispatchers.Main
    private val unconfinedDispatcher = Dispatchers.Unconfined

    override val main: MainCoroutineDispatcher
        get() = mainDispatcher

    override val default: CoroutineDispatcher
        get() = defaultDispatcher

    override val io: CoroutineDispatcher
        get() = ioDispatcher

    override val unconfined: CoroutineDispatcher
        get() = unconfinedDispatcher
}
