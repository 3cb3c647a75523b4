/*
 * Writes each received Int straight into the shared state, replacing the previous value with no
 * checks.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.MutableState

class IntStateSetter(val state: MutableState<Int>) : Function1<Int, Unit> {
    fun setValue(value: Int) {
        state.value = value
    }

    override operator fun invoke(value: Int) {
        setValue(value)
    }
}
