/*
 * Callbacks for the three outcomes of a security action: approved, canceled or rejected.
 */
package com.fenvetro.tdmobile.model;

@SuppressWarnings("UnusedDeclaration")
public interface AuthenticationProcessListener {
    void securityActionApproved();
    void securityActionCanceled();
    void securityActionRejected();
}
