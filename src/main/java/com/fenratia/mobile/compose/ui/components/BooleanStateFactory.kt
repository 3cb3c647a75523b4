/*
 * Supplies a new observable Boolean state that starts at false. Each call returns a separate
 * state, and writing an equal value does not count as a change.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object BooleanStateFactory : Function0<MutableState<Boolean>> {
    override operator fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false, structuralEqualityPolicy())
    }
}
