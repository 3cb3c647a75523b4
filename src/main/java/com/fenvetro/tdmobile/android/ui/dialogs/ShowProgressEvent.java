/*
 * A UI event of type SHOW_PROGRESS_DIALOG that carries a title resource id, held in a final field
 * and returned by getTitleId.
 */
package com.fenvetro.tdmobile.android.ui.dialogs;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowProgressEvent implements UiEvent {
    public final int titleId;

    public ShowProgressEvent(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_PROGRESS_DIALOG;
    }

}
