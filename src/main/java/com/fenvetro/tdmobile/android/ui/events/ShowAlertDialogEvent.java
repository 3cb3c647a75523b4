/*
 * UI event of type SHOW_ALERT_DIALOG that carries a dialog title and message. Both are stored as
 * given, null included, and are readable through public fields or getters.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowAlertDialogEvent implements UiEvent {

    public final String title;
    public final String message;

    public ShowAlertDialogEvent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_ALERT_DIALOG;
    }

}
