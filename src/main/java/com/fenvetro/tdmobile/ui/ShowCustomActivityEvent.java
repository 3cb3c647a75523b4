/*
 * UI event asking to start an activity from a ready intent, with optional launch options and a
 * request code. Subclasses can override getIntent(Context) to build the intent instead.
 * requestCode and allowCallWhenNotLoggedIn can be changed after construction, while the other
 * fields are fixed.
 */
package com.fenvetro.tdmobile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowCustomActivityEvent implements UiEvent {

    /**
     * A negative value, which the platform's startActivityForResult treats as not expecting a
     * result.
     */
    protected static final int DEFAULT_REQUEST_CODE = -1;

    /**
     * Starts false and is changed only through setAllowCallWhenNotLoggedIn.
     */
    public boolean allowCallWhenNotLoggedIn;

    // Fields
    public final Intent intent;
    public final Bundle options;
    public int requestCode;
    public final boolean warnOfIntent;

    public ShowCustomActivityEvent(Intent intent, int requestCode, Bundle options) {
        // warnOfIntent defaults to false.
        this(intent, requestCode, options, false);
    }

    public ShowCustomActivityEvent(Intent intent, int requestCode, Bundle options, boolean warnOfIntent) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.options = options;
        this.warnOfIntent = warnOfIntent;
    }

    /**
     * The context is ignored here but lets subclasses build intents that need one.
     */
    public Intent getIntent(Context context) {
        return intent;
    }

    public Bundle getOptions() {
        return options;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_ACTIVITY;
    }

    public boolean getWarnOfIntent() {
        return warnOfIntent;
    }

    public boolean isAllowCallWhenNotLoggedIn() {
        return allowCallWhenNotLoggedIn;
    }

    public void setAllowCallWhenNotLoggedIn(boolean allowCallWhenNotLoggedIn) {
        this.allowCallWhenNotLoggedIn = allowCallWhenNotLoggedIn;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
