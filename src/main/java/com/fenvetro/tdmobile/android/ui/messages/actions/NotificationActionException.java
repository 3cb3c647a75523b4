/*
 * Unchecked exception whose message joins the action name and reason, for example "Cannot execute
 * action TRADE. Reason: Invalid parameters".
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

public class NotificationActionException extends RuntimeException {
    public NotificationActionException(String actionName, String details) {
        super(String.format("Cannot execute action %s. Reason: %s", actionName, details));
    }
}
