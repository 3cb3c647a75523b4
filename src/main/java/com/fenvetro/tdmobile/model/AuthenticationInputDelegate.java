/*
 * Callbacks for password entry, cancellation and successful local authentication.
 */
package com.fenvetro.tdmobile.model;

public interface AuthenticationInputDelegate {
    void onPasswordEntered(String enteredPassword);
    void onAuthenticationCanceled();
    void onLocalAuthenticationSucceeded();
}
