/*
 * A UI event of type DISMISS_PROGRESS_DIALOG that carries no data. The private constructor keeps
 * INSTANCE as its only object, so all publishers share it.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class DismissProgressEvent implements UiEvent {

    public static final DismissProgressEvent INSTANCE = new DismissProgressEvent();

    private DismissProgressEvent() {}

    @Override
    public UiEventType getType() {
        return UiEventType.DISMISS_PROGRESS_DIALOG;
    }

}
