/*
 * Runs the action carried by a notification's extras. NotificationActionBuilder unpacks the action
 * and its parameters, and validateParameters must pass before execute is called. Any
 * NotificationActionException from validation reaches the caller, and nothing is executed.
 * handleDefaultAction skips unpacking and validation and runs ViewMessagesNotificationAction with
 * an empty parameter array.
 */
package com.fenvetro.tdmobile.android.ui.messages.actions;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.messages.NotificationActionBuilder;

/**
 * This class provides actions handling for notification messages.
 */
public class NotificationActionHandler {

    /**
     * One shared zero-length array is used for the default action, which never reads its
     * parameters.
     */
    public static final String[] emptyParams = {};

    public static final NotificationAction defaultAction = new ViewMessagesNotificationAction();

    public static void handleAction(Context ctx, Bundle extras) {
        NotificationAction action = NotificationActionBuilder.unpackAction(extras);
        String[] parameters = NotificationActionBuilder.unpackParameters(extras);

        // Validation comes before execute, so an action never runs with parameters its own checks
        // reject.
        action.validateParameters(parameters);

        String actionName = action.getName();
        String actionDescription = NotificationActionBuilder.buildNotificationDesc(actionName, parameters);

        new StringBuilder()
                .append("Start to handle notification action ")
                .append(actionDescription);
        action.execute(ctx, parameters);
        new StringBuilder()
                .append("Finish to handle notification action ")
                .append(actionName);
    }

    public static void handleDefaultAction(Context ctx) {
        new StringBuilder().append("Start to handle default notification action ").append(defaultAction.getName());
        // No validateParameters call is made here; the empty array works because the default
        // action ignores its parameters.
        defaultAction.execute(ctx, emptyParams);
        new StringBuilder().append("Finish to handle default notification action ").append(defaultAction.getName());
    }

}
