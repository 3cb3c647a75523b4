/*
 * Runs as a suspending coroutine block that reports the counter's element to the callback. It
 * reads the value when the block runs, not when it is created, and ignores the scope.
 */
package com.fenratia.mobile.compose.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class IntRefCallbackSuspend(val callback: Function1<Int, Unit>, val counter: Ref.IntRef) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(counter.element)
    }
}
