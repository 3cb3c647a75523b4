/*
 * Carries a result code and an optional result Intent for an activity to close with;
 * LandscapeActivity.onCloseActivity hands both to setResult and then finishes.
 */
package com.fenvetro.tdmobile.android.ui.widget.fullscreen;

import android.content.Intent;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class CloseActivityEvent implements UiEvent {

    public final Intent data;
    public final int result;

    /**
     * Leaves data null, so the closing activity returns only the code and no result Intent.
     */
    public CloseActivityEvent(int result) {
        this(result, null);
    }

    public CloseActivityEvent(int result, Intent data) {
        this.result = result;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.CLOSE_ACTIVITY;
    }
}
