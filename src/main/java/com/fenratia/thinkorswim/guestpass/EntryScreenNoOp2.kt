package com.fenratia.thinkorswim.guestpass

/**
 * Separate no-op type from EntryScreenNoOp1, with the same single shared instance.
 */
internal class EntryScreenNoOp2 private constructor() : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance = EntryScreenNoOp2()
    }
}
