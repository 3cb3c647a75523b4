/*
 * UI event of type DISMISS_ALERT_DIALOG that carries the title of the dialog to close. The title
 * is stored as given, null included, and exposed both as a public field and through getTitle.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class DismissAlertDialogEvent implements UiEvent {

    public final String title;

    public DismissAlertDialogEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.DISMISS_ALERT_DIALOG;
    }

}
