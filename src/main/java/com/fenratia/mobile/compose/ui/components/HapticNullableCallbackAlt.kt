/*
 * Handles a guarded tap with the same rules as its sibling. It needs a non-null value and a false
 * disabled flag, then plays a text-handle-move haptic and forwards the value.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class HapticNullableCallbackAlt(val value: Any?, val disabled: Boolean,
    val feedback: HapticFeedback, val callback: ((Any) -> Unit)?) :
    Function0<Unit> {
    fun performHapticActionAlt() {
        // If either check fails, the method does nothing at all.
        if (value != null && !disabled) {
            feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            val ifNotNull = callback
            // A missing callback is skipped silently after the haptic has played.
            ifNotNull?.invoke(value)
        }
    }

    override operator fun invoke(): Unit {
        performHapticActionAlt()
    }
}
