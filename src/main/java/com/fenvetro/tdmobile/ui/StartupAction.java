/*
 * Base for named start-up steps that run with a context and a typed parameter. Subclasses
 * implement execute, and the helpers show or dismiss a progress dialog by publishing events on the
 * application's UI event bus.
 */
package com.fenvetro.tdmobile.ui;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.dialogs.DismissProgressEvent;
import com.fenvetro.tdmobile.android.ui.dialogs.ShowProgressEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;

public abstract class StartupAction<T> {
    protected final String name;

    public StartupAction(String name) {
        this.name = name;
    }

    public abstract void execute(Context ctx, T param);

    public String getName() {
        return name;
    }

    public void showProgressDialog(Context ctx) {
        fireUiEvent(ctx, new ShowProgressEvent(R.string.please_wait));
    }

    /**
     * Static, so code without an action instance can close the dialog; it publishes the shared
     * dismiss event instance.
     */
    public static void dismissProgressDialog(Context ctx) {
        fireUiEvent(ctx, DismissProgressEvent.INSTANCE);
    }

    public static void fireUiEvent(Context ctx, UiEvent pce) {
        TDApplication.get(ctx).getUiEventBus().publishEvent(pce);
    }
}
