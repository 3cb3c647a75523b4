package com.fenratia.mobile.commoninterface

/**
 * Implementations own the session state; callers only signal the timeout and never read it back
 * here.
 */
interface Session {
    /**
     * Sets timed out state for this session.
     */
    fun timeOut()
}
