/*
 * Singleton UI event with no data, known only by its SHOW_LOGIN_PAGE type; the private constructor
 * keeps INSTANCE the only one.
 */
package com.fenvetro.tdmobile.android.ui.login;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowLoginPage implements UiEvent {
    public static final ShowLoginPage INSTANCE = new ShowLoginPage();

    private ShowLoginPage() {
    }

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_LOGIN_PAGE;
    }
}
