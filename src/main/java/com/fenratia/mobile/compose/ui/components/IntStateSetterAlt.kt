/*
 * Copies every Int it receives into the shared state. The new value always replaces the old one
 * without comparison.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.MutableState

class IntStateSetterAlt(val state: MutableState<Int>) : Function1<Int, Unit> {
    fun setValueAlt(value: Int) {
        state.value = value
    }

    override operator fun invoke(value: Int) {
        setValueAlt(value)
    }
}
