/*
 * Acts as a semantics block that does nothing. Invoking it leaves every property on the receiver
 * unchanged.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptySemanticsBlock : Function1<SemanticsPropertyReceiver, Unit> {
    fun clearSemantics(it: SemanticsPropertyReceiver) {
    }

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        clearSemantics(receiver)
    }
}
