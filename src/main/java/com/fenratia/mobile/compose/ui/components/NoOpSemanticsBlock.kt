/*
 * Serves as a semantics block with an empty body. Invoking it leaves the receiver's semantics
 * exactly as they were.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    fun clearSemanticsAlt(it: SemanticsPropertyReceiver) {
    }

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        clearSemanticsAlt(receiver)
    }
}
