/*
 * Creates a shared flow that replays its latest value to new collectors.
 */
package com.fenratia.mobile.commonmars.v2.extension

import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> sharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(
    replay = 1,
    extraBufferCapacity = 0
)
