/*
 * Opens a shared Boolean flag by setting it to true. It writes only when the flag is currently
 * false.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.MutableState

class OpenStateSetter(val state: MutableState<Boolean>) : Function0<Unit> {
    fun openIfClosed() {
        if (!state.value) {
            state.value = true
        }
    }

    override operator fun invoke(): Unit {
        openIfClosed()
    }
}
