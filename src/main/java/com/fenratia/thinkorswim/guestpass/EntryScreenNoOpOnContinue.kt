/*
 * One shared, privately constructed zero-argument callback whose invoke does nothing.
 */
package com.fenratia.thinkorswim.guestpass

internal class EntryScreenNoOpOnContinue private constructor() : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance = EntryScreenNoOpOnContinue()
    }
}
