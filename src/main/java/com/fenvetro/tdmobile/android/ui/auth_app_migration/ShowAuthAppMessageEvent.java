/*
 * Describes the request to open the auth-app migration screen: it names the host activity and
 * fragment classes, tags the launch with request code 85 and reports the SHOW_AUTH_APP_MESSAGE
 * event type.
 */
package com.fenvetro.tdmobile.android.ui.auth_app_migration;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowAuthAppMessageEvent extends ShowActivityEvent {
    public static final int AUTH_APP_MESSAGE_RESULT = 85;

    public static ShowAuthAppMessageEvent loginErrorEvent() {
        return new ShowAuthAppMessageEvent();
    }

    public ShowAuthAppMessageEvent() {
        super(AuthAppMigrationActivity.class, AuthAppMigrationFragment.class);
    }

    @Override
    public int getRequestCode() {
        return AUTH_APP_MESSAGE_RESULT;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_AUTH_APP_MESSAGE;
    }
}
