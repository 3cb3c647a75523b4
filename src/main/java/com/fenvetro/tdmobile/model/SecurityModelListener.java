/*
 * Callback pair for the two outcomes of a security action: approved or canceled.
 */
package com.fenvetro.tdmobile.model;

public interface SecurityModelListener {

    void securityActionApproved();

    void securityActionCanceled();

}
