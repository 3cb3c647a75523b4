/*
 * An event carrying one of three action codes, whose fire method calls the matching
 * AuthenticationProcessListener callback.
 */
package com.fenvetro.tdmobile.model;

public class SecurityModelEvent implements ModelEvent<AuthenticationProcessListener> {

    public static final int ACTION_APPROVED = 0;
    public static final int ACTION_CANCELED = 1;
    public static final int ACTION_REJECTED = 2;

    public final int actionType;

    public SecurityModelEvent(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public void fire(AuthenticationProcessListener data) {
        // A code outside 0 to 2 is accepted at construction and fails only when fired, so new
        // SecurityModelEvent(3).fire(listener) throws IllegalStateException.
        switch (actionType) {
            case ACTION_APPROVED: data.securityActionApproved(); break;
            case ACTION_CANCELED: data.securityActionCanceled(); break;
            case ACTION_REJECTED: data.securityActionRejected(); break;
            default:
                throw new IllegalStateException("Unexpected event type: " + actionType);
        }
    }
}
