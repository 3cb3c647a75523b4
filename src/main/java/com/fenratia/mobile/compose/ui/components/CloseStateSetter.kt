/*
 * Closes a shared Boolean open flag by setting it to false. It writes only when the flag is
 * currently true.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.MutableState

class CloseStateSetter(val state: MutableState<Boolean>) : Function0<Unit> {
    fun closeIfOpen() {
        // Skipping the write when the flag is already false leaves the state untouched for
        // observers.
        if (state.value) {
            state.value = false
        }
    }

    override operator fun invoke(): Unit {
        closeIfOpen()
    }
}
