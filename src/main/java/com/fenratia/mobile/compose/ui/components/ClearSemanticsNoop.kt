/*
 * Semantics block as an object that leaves the receiver unchanged when invoked.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsNoop : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
