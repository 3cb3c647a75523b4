/*
 * Base type for push notification actions: a StartupAction whose argument is the notification's
 * String[] parameters. Its default validation rejects only a null array, and subclasses add their
 * own checks after calling it.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import com.fenvetro.tdmobile.ui.StartupAction;

/**
 * Abstract base class for all notification actions.
 */
public abstract class NotificationAction extends StartupAction<String[]> {

    public NotificationAction(String name) {
        super(name);
    }

    @SuppressWarnings("all")
    public void validateParameters(String[] parameters) {
        if (parameters == null) {
            throw new NotificationActionException(getName(), "Invalid parameters");
        }
    }
}
