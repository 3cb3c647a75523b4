/*
 * On click, plays a text-handle-move haptic and then passes the stored value to the stored
 * callback.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class HapticClickAction(val feedback: HapticFeedback, val function: ((Any) -> Unit)?,
    val value: Any?
) : Function0<Unit> {
    fun performClick() {
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // Both function and value must be non-null by now; if either is null, this line throws
        // after the haptic has already played.
        function!!.invoke(value!!)
    }

    override operator fun invoke(): Unit {
        performClick()
    }
}
