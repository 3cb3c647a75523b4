package com.fenratia.thinkorswim.guestpass

import androidx.compose.runtime.Composable

// Entry screen with callbacks that do nothing.
internal object GuestpassEntryScreenLambda {
    /**
     * Reusing the same no-op instances keeps the arguments equal across recompositions.
     */
    val instance: @Composable () -> Unit = {
        GuestpassActivityComposeables.EntryScreen(
            EntryScreenNoOpOnContinue.instance,
            EntryScreenNoOpOnLogin.instance
        )
    }
}
