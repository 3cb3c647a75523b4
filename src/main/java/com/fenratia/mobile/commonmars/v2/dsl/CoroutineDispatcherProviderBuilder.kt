/*
 * Holds four coroutine dispatchers in mutable properties, each set by default to the matching
 * kotlinx Dispatchers object, and turns them into a DispatcherProvider with build(). The setter
 * extensions and plain property assignment write to the same fields, so whichever change runs last
 * before build() is the one kept.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commoninterface.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@MarsBuilderDsl
public class CoroutineDispatcherProviderBuilder {
    /**
     * Dispatchers.IO
     */
    public var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.Default
     */
    public var defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Dispatchers.Main
     */
    public var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Dispatchers.Unconfined
     */
    public var unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    @MarsBuilderDsl
    internal fun build(): DispatcherProvider {
        // The object's vals copy each property once, at build() time, so changing the builder
        // afterwards does not alter a provider already returned.
        return object: DispatcherProvider {
            override val default: CoroutineDispatcher = defaultDispatcher
            override val io: CoroutineDispatcher = ioDispatcher
            override val main: CoroutineDispatcher = mainDispatcher
            override val unconfined: CoroutineDispatcher = unconfinedDispatcher
        }
    }

    /**
     * This has the same effect as assigning defaultDispatcher; io, main and unconfined below
     * follow the same pattern for their own properties.
     */
    @MarsBuilderDsl
    public fun CoroutineDispatcherProviderBuilder.default(init: CoroutineDispatcher) {
        this.defaultDispatcher = init
    }

    @MarsBuilderDsl
    public fun CoroutineDispatcherProviderBuilder.io(init: CoroutineDispatcher) {
        this.ioDispatcher = init
    }

    @MarsBuilderDsl
    public fun CoroutineDispatcherProviderBuilder.main(init: CoroutineDispatcher) {
        this.mainDispatcher = init
    }

    @MarsBuilderDsl
    public fun CoroutineDispatcherProviderBuilder.unconfined(init: CoroutineDispatcher) {
        this.unconfinedDispatcher = init
    }
}
