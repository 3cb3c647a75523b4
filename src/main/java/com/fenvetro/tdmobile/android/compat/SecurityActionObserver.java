/*
 * Lets an observer of a three-value triple receive the values as separate arguments. The default
 * onChanged unpacks the first, second and third values in order and passes them to
 * onSecurityActionChanged.
 */
package com.fenvetro.tdmobile.android.compat;

import androidx.lifecycle.Observer;

import kotlin.Triple;

public interface SecurityActionObserver extends Observer<Triple<Integer, SecurityActionResult, SecurityActionPayload>> {

    void onSecurityActionChanged(
            Integer securityActionEnum,
            SecurityActionResult securityActionResult,
            SecurityActionPayload securityActionPayload);

    @Override
    default void onChanged(Triple<Integer, SecurityActionResult, SecurityActionPayload> securityActionResultSecurityHandleProgressTriple) {
        // Implementors only need to provide onSecurityActionChanged.
        onSecurityActionChanged(securityActionResultSecurityHandleProgressTriple.getFirst(),
                securityActionResultSecurityHandleProgressTriple.getSecond(),
                securityActionResultSecurityHandleProgressTriple.getThird());
    }
}
