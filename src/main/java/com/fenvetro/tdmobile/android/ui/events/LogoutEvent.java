/*
 * UI event of type LOGOUT that records the reason for the logout as a LogoutType. Shared instances
 * exist for four of the five reasons. CONNECTIVITY_ERROR has none, so it must be created through
 * the public constructor.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class LogoutEvent implements UiEvent {

    public enum LogoutType {
        BUTTON,
        TIMEOUT,
        EXIT,
        PASSWORD_CHANGED,
        CONNECTIVITY_ERROR;

        /**
         * Builds a new array on each call, so a caller can modify the result without affecting
         * other callers. It lists the constants in declaration order.
         */
        public static LogoutType[] getAllTypes() {
            return new LogoutType[] { BUTTON, TIMEOUT, EXIT, PASSWORD_CHANGED, CONNECTIVITY_ERROR };
        }
    }

    public static final LogoutEvent TIMEOUT_INSTANCE = new LogoutEvent(LogoutType.TIMEOUT);
    public static final LogoutEvent BUTTON_INSTANCE = new LogoutEvent(LogoutType.BUTTON);
    public static final LogoutEvent EXIT_INSTANCE = new LogoutEvent(LogoutType.EXIT);
    public static final LogoutEvent PASSWORD_CHANGED_INSTANCE = new LogoutEvent(LogoutType.PASSWORD_CHANGED);

    public final LogoutType logoutType;

    public LogoutEvent(LogoutType logoutType) {
        this.logoutType = logoutType;
    }

    public LogoutType getLogoutType() {
        return logoutType;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.LOGOUT;
    }

}
