/*
 * Creates a fresh builder, runs the optional initializer on it, then builds. With the empty
 * default lambda, the provider keeps the standard IO, Default, Main and Unconfined dispatchers.
 */
@file:JvmName("CoroutineDispatcherProviderBuilderKt")

package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commoninterface.DispatcherProvider

/**
 * Builds a DispatcherProvider.
 */
@MarsBuilderDsl
@JvmOverloads
public fun CoroutineDispatchers(
    initializer: CoroutineDispatcherProviderBuilder.() -> Unit = {},
): DispatcherProvider {
    val dispatcherProviderBuilder = CoroutineDispatcherProviderBuilder()
    initializer(dispatcherProviderBuilder)
    return dispatcherProviderBuilder.build()
}
