/*
 * Sets an account row's accessibility and test semantics. When run as a semantics block, it copies
 * values from the row's view data onto the receiver.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class AccountSemanticsApplier(val data: SchwabUIAccount.SchwabUIAccountViewData) : Function1<SemanticsPropertyReceiver, Unit> {
    fun applySemantics(it: SemanticsPropertyReceiver) {
        // The row's id becomes the test tag, so tests can find each row by its account data.
        it.testTag = data.id
        it.contentDescription = data.accountRowContentDescription
    }

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        applySemantics(receiver)
    }
}
