package com.fenratia.thinkorswim.guestpass

/**
 * Separate no-op type from EntryScreenNoOpOnContinue, with the same single shared instance.
 */
internal class EntryScreenNoOpOnLogin private constructor() : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance = EntryScreenNoOpOnLogin()
    }
}
